/*
 * Maps a StockDetailType to one of three log categories by its ordinal, so reordering
 * StockDetailType entries changes the result.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.add

import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType

enum class PortfolioAddLogType {
    STOCK,
    US_STOCK,
    FUND;

    companion object {
        fun fromStockDetailType(stockType: StockDetailType): PortfolioAddLogType {
            // Grouped by the position of the entry in StockDetailType.
            return when (stockType.ordinal) {
                // Ordinals 4 and 5 give US_STOCK, and 12 and 13 give FUND; for example, ordinal 0
                // falls through to STOCK.
                4, 5 -> US_STOCK

                12, 13 -> FUND

                else -> STOCK
            }
        }
    }
}
