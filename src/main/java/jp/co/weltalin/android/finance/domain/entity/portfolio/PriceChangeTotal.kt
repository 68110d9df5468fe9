/*
 * Wraps a present BigDecimal in HasValue; the Empty object stands for none.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

import java.math.BigDecimal

sealed class PriceChangeTotal {
    data class HasValue(val value: BigDecimal) : PriceChangeTotal()
    object Empty : PriceChangeTotal()
}
