/*
 * Holds an optional BigDecimal; parse builds one from text, turning null, empty or unparsable
 * input into Empty.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

import java.math.BigDecimal

sealed class PurchasePrice {
    data class HasValue(val value: BigDecimal) : PurchasePrice()
    object Empty : PurchasePrice()
    companion object {
        fun parse(stringValue: String?): PurchasePrice {
            stringValue ?: return Empty
            if (stringValue.isEmpty()) return Empty
            // For example "12.50" yields HasValue(12.50), while "abc" makes the BigDecimal
            // constructor throw NumberFormatException and returns Empty.
            return try {
                val bidValue = BigDecimal(stringValue)
                HasValue(bidValue)
            } catch (e: NumberFormatException) {
                Empty
            }
        }
    }
}
