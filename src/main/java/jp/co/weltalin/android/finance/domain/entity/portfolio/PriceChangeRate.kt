/*
 * Holds a BigDecimal in HasValue, or marks its absence with Empty.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

import java.math.BigDecimal

sealed class PriceChangeRate {
    data class HasValue(val value: BigDecimal) : PriceChangeRate()
    object Empty : PriceChangeRate()
}
