/*
 * Tells the page-view lookup whether the screen shows stock or US stock.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail

enum class StockDetailPerformanceLogType {
    STOCK,
    US_STOCK;

    companion object
}
