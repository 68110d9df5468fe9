/*
 * A previous price is either a BigDecimal or the single shared Empty instance when absent.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

import java.math.BigDecimal

sealed class PreviousPrice {
    data class HasValue(
        val value: BigDecimal
    ) : PreviousPrice()

    class Empty private constructor() : PreviousPrice(){
        companion object {
            val empty = Empty()
        }
    }
}
