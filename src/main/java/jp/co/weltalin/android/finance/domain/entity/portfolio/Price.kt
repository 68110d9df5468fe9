/*
 * A price is either a BigDecimal or the sole Empty instance. Empty compares by identity, which
 * works because only one instance can exist.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

import java.math.BigDecimal

sealed class Price {
    data class HasValue(
        val value: BigDecimal
    ) : Price()

    class Empty private constructor() : Price(){
        companion object {
            val empty = Empty()
        }
    }
}
