/*
 * Models security codes as a sealed hierarchy in which every kind exposes its raw string as value.
 * UnIdentified and NoExtension extend Code directly. Index, Stock, UsStock, Fund, CurrencyPair and
 * FxCurrencyPairCode sit under Identified, so a when over Identified needs only those six
 * branches.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType

sealed class Code {
    abstract val value: String

    /**
     * A direct Code subtype outside Identified; a when that handles only Identified never reaches
     * it.
     */
    data class UnIdentified(override val value: String) : Code()

    /**
     * 取引所・上場市場に含まれる銘柄
     */
    sealed class Identified : Code()

    /**
     * 取引所・上場市場に含まれない
     */
    data class NoExtension(override val value: String) : Code()

    /**
     * 東証、TOPIXコアなど
     */
    data class Index(override val value:String, val stocksType: StocksType): Identified()

    /**
     * 東証、トヨタなど
     */
    data class Stock(override val value:String): Identified()

    /**
     * US市場、ダウ平均など
     */
    data class UsStock(override val value: String): Identified()

    /**
     * 投資信託
     */
    data class Fund(override val value: String): Identified()

    /**
     * FXの通貨ペア
     */
    data class CurrencyPair(override val value: String): Identified()

    /**
     * Fxの通貨ペアコード
     */
    data class FxCurrencyPairCode(override val value: String): Identified()
}
