/*
 * Concrete page view holding a screen name, hierarchy id and content; equality compares all three,
 * and toMap comes from IUALPageView.
 */
package jp.co.weltalin.android.finance.domain.entity.logging.ual

import jp.co.weltalin.android.finance.domain.entity.logging.ScreenName

data class UALPageViewWithHierarchyId(
    override val screenName: ScreenName,
    override val hierarchyId: String,
    override val content: UALPageViewContent
) : IUALPageViewWithHierarchyId
