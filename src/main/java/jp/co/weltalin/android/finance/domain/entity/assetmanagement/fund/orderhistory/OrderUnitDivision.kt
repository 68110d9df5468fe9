/*
 * Integer keys for order units, named to match the OrderMethod subtypes, with 9 as Unknown.
 */
package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.orderhistory

enum class OrderUnitDivision(val key: Int) {
    GrossDisposableOrder(0),
    AmountOrder(1),
    QuantityOrder(2),
    Unknown(9),
    ;

    companion object
}
