/*
 * Quantity and amount orders each carry a BigDecimal that may be null, while gross disposal and
 * Unknown are singletons.
 */
package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.orderhistory

import java.math.BigDecimal

sealed class OrderMethod {
    object GrossDisposableOrder : OrderMethod()
    data class QuantityOrder(val quantity: BigDecimal?) : OrderMethod()
    data class AmountOrder(val price: BigDecimal?) : OrderMethod()

    // 予期しない区分値
    object Unknown : OrderMethod()
}
