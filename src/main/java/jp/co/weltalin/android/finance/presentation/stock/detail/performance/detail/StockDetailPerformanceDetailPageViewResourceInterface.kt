/*
 * Supplies the page-view log resources for a stock or US-stock log type.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail

interface StockDetailPerformanceDetailPageViewResourceInterface {
    fun getPageViewResource(logType: StockDetailPerformanceLogType): StockDetailPerformancePageViewResource
}
