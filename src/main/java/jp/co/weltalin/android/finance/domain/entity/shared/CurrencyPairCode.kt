/*
 * Wraps a currency pair code as a plain, non-null string value.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

data class CurrencyPairCode(val value: String)
