/*
 * Holds string resource ids for one page view's screen name and hierarchy ids.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail

data class StockDetailPerformancePageViewResource(
    val screenNameRes: Int,
    val vipHierarchyId: Int,
    val nonVipHierarchyId: Int,
)
