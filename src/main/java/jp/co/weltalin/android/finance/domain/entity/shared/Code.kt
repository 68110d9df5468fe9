/*
 * Tags a code string with its kind so callers branch by subtype instead of parsing the text.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

sealed class Code {

    abstract val value: String

    /**
     * Groups the recognised kinds, so a check against Identified matches these six and excludes
     * NoExtension and UnIdentified.
     */
    sealed class Identified : Code()

    data class Stock(override val value: String) : Identified()

    data class Fund(override val value: String) : Identified()

    data class Index(override val value: String) : Identified()

    data class CurrencyPair(override val value: String) : Identified()
    data class UsStock(override val value: String) : Identified()

    data class FxCurrencyPairCode(override val value: String) : Identified()

    data class NoExtension(override val value: String) : Code()
    data class UnIdentified(override val value: String) : Code()

}
