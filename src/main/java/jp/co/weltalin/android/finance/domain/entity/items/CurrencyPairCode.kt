/*
 * Wraps a non-null currency pair code string; equality compares that string.
 */
package jp.co.weltalin.android.finance.domain.entity.items

data class CurrencyPairCode(
    val value: String
)
