/*
 * Pairs two string resource ids: a screen name and a hierarchy id.
 */
package jp.co.weltalin.android.finance.presentation.ranking.fund

import androidx.annotation.StringRes

data class RankingFundPageViewResource(
    @StringRes val screenName: Int,
    @StringRes val hierarchyId: Int
)
