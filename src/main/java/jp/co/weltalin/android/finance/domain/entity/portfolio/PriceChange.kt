/*
 * A price change is either a BigDecimal or Empty, so callers matching this sealed class must
 * handle both cases.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

import java.math.BigDecimal

sealed class PriceChange {
    data class HasValue(
        val value: BigDecimal
    ) : PriceChange()

    class Empty private constructor() : PriceChange(){
        companion object {
            val empty = Empty()
        }
    }
}
