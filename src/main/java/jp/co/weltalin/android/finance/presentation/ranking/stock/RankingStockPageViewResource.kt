/*
 * Carries three string resource ids for a stock ranking page: a screen name, a VIP hierarchy id
 * and a non-VIP hierarchy id.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

import androidx.annotation.StringRes

data class RankingStockPageViewResource(@StringRes val screenNameRes: Int,
                                        @StringRes val vipHierarchyId: Int,
                                        @StringRes val nonVipHierarchyId: Int)
