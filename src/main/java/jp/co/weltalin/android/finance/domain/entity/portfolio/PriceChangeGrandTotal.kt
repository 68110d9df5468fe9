/*
 * Price-change grand total used by PortfolioDetail, holding either a BigDecimal or the single
 * shared Empty instance.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

import java.math.BigDecimal

sealed class PriceChangeGrandTotal {
    data class HasValue(
        val value: BigDecimal
    ) : PriceChangeGrandTotal()

    class Empty private constructor() : PriceChangeGrandTotal(){
        companion object {
            val empty = Empty()
        }
    }
}
