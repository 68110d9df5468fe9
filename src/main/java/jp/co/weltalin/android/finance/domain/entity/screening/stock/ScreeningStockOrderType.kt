/*
 * Sort direction for a stock screening, held in ScreeningStockSetting.orderType.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.stock

enum class ScreeningStockOrderType {
    ASC,
    DESC
}
