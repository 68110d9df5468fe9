/*
 * Price-event conditions that a stock screening can filter by, set through
 * ScreeningStockSetting.priceLimitType.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.stock

enum class ScreeningPriceLimitType {
    STOP_HIGH,
    STOP_LOW,
    YEAR_HIGH,
    YEAR_LOW,
    GOLDEN_CROSS,
    DEAD_CROSS,
}
