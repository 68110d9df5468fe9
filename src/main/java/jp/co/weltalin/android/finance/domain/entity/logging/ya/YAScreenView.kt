/*
 * Screen-view log entry that holds only a screen name of the VIP-suffix type.
 */
package jp.co.weltalin.android.finance.domain.entity.logging.ya

import jp.co.weltalin.android.finance.domain.entity.logging.ScreenName

data class YAScreenView(val screenName: ScreenName.WithVipSuffix)
