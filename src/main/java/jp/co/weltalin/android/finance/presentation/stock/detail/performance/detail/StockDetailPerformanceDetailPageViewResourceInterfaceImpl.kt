/*
 * Maps each log type to the string resource ids used for its page-view screen name and its two
 * hierarchy ids.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail

class StockDetailPerformanceDetailPageViewResourceInterfaceImpl :
    StockDetailPerformanceDetailPageViewResourceInterface {
    override fun getPageViewResource(logType: StockDetailPerformanceLogType): StockDetailPerformancePageViewResource {
        // The when is exhaustive over StockDetailPerformanceLogType, so a new log type won't
        // compile until it gets its own resource set.
        return when(logType) {
            StockDetailPerformanceLogType.STOCK -> StockDetailPerformancePageViewResource(
                screenNameRes = 2131756629,
                vipHierarchyId = 2131757094,
                nonVipHierarchyId = 2131757091
            )
            StockDetailPerformanceLogType.US_STOCK -> StockDetailPerformancePageViewResource(
                screenNameRes = 2131756636,
                vipHierarchyId = 2131757093,
                nonVipHierarchyId = 2131757092
            )
        }
    }
}
