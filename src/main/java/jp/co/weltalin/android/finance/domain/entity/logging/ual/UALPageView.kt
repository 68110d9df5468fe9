/*
 * Pairs a screen name with page-view content as a data-class implementation of IUALPageView.
 */
package jp.co.weltalin.android.finance.domain.entity.logging.ual

import jp.co.weltalin.android.finance.domain.entity.logging.ScreenName

data class UALPageView(
    override val screenName: ScreenName,
    override val content: UALPageViewContent
) : IUALPageView
