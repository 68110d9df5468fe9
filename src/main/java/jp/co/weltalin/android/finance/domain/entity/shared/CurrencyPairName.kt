/*
 * Wraps a currency pair name held as a StringEither.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

data class CurrencyPairName(val value: StringEither)
