/*
 * Maps each kind of quoted instrument to a pair of java.text.DecimalFormat patterns: one plain and
 * one that always shows a sign. Most kinds are fixed singleton objects. FX is built per
 * currency-pair code, because its precision depends on that code. The companion function picks the
 * plain format from a Code.Identified without needing a StocksType first. Patterns are built with
 * the DecimalFormat(String) constructor, so the grouping and decimal symbols follow the default
 * locale.
 */
package jp.co.weltalin.android.finance.domain.entity.welnovan

import jp.co.weltalin.android.finance.domain.entity.items.Code
import java.text.DecimalFormat

sealed class StocksType {

    /**
     * The plain pattern is unsigned for positives. For example, "#,##0.##" prints 1234.5 as
     * "1,234.5", and "#,##0.00" prints it as "1,234.50".
     */
    abstract val normalFormat: PriceDecimalFormat.Normal
    /**
     * A two-part pattern: the part before ";" is used for positives and zero, the part after for
     * negatives. So "+#,##0.00;-#,##0.00" prints 3.1 as "+3.10", 0 as "+0.00" and -3.1 as "-3.10".
     */
    abstract val signedFormat: PriceDecimalFormat.Signed

    /**
     * "#,##0.##" keeps at most two decimals and drops trailing zeros: 12.0 prints as "12" and
     * 12.345 rounds to two places.
     */
    object STOCK : StocksType() {

        override val normalFormat =
            PriceDecimalFormat.Normal(DecimalFormat("#,##0.##"))

        override val signedFormat =
            PriceDecimalFormat.Signed(DecimalFormat("+#,##0.##;-#,##0.##"))
    }

    object STOCK_ETF : StocksType() {

        override val normalFormat =
            PriceDecimalFormat.Normal(DecimalFormat("#,##0.##"))

        override val signedFormat =
            PriceDecimalFormat.Signed(DecimalFormat("+#,##0.##;-#,##0.##"))
    }

    object STOCK_REIT : StocksType() {

        override val normalFormat =
            PriceDecimalFormat.Normal(DecimalFormat("#,##0.##"))

        override val signedFormat =
            PriceDecimalFormat.Signed(DecimalFormat("+#,##0.##;-#,##0.##"))
    }
    object PFD_STOCK : StocksType() {
        override val normalFormat =
            PriceDecimalFormat.Normal(DecimalFormat("#,##0.##"))

        override val signedFormat =
            PriceDecimalFormat.Signed(DecimalFormat("+#,##0.##;-#,##0.##"))
    }

    /**
     * "0.00" always shows two decimals, so 100 prints as "100.00".
     */
    object DOMESTIC_INDEX : StocksType() {

        override val normalFormat = PriceDecimalFormat.Normal(DecimalFormat("#,##0.00"))

        override val signedFormat =
            PriceDecimalFormat.Signed(DecimalFormat("+#,##0.00;-#,##0.00"))
    }

    object DOMESTIC_INDEX_FUTURE : StocksType() {
        override val normalFormat =
            PriceDecimalFormat.Normal(DecimalFormat("#,##0.00"))

        override val signedFormat =
            PriceDecimalFormat.Signed(DecimalFormat("+#,##0.00;-#,##0.00"))
    }

    object FOREIGN_INDEX : StocksType() {

        override val normalFormat =
            PriceDecimalFormat.Normal(DecimalFormat("#,##0.00"))

        override val signedFormat =
            PriceDecimalFormat.Signed(DecimalFormat("+#,##0.00;-#,##0.00"))
    }

    /**
     * Four fixed decimals, so 1.5 prints as "1.5000".
     */
    object FOREIGN_BOND : StocksType() {

        override val normalFormat =
            PriceDecimalFormat.Normal(DecimalFormat("#,##0.0000"))

        override val signedFormat =
            PriceDecimalFormat.Signed(DecimalFormat("+#,##0.0000;-#,##0.0000"))
    }
    object FUTURE : StocksType() {
        override val normalFormat =
            PriceDecimalFormat.Normal(DecimalFormat("#,##0.00"))

        override val signedFormat =
            PriceDecimalFormat.Signed(DecimalFormat("+#,##0.00;-#,##0.00"))
    }

    object US_STOCK : StocksType() {

        override val normalFormat =
            PriceDecimalFormat.Normal(DecimalFormat("#,##0.00"))

        override val signedFormat =
            PriceDecimalFormat.Signed(DecimalFormat("+#,##0.00;-#,##0.00"))
    }

    object US_ADR_STOCK : StocksType() {
        override val normalFormat =
            PriceDecimalFormat.Normal(DecimalFormat("#,##0.00"))

        override val signedFormat =
            PriceDecimalFormat.Signed(DecimalFormat("+#,##0.00;-#,##0.00"))
    }

    object FUND : StocksType() {

        override val normalFormat =
            PriceDecimalFormat.Normal(DecimalFormat("#,##0.##"))

        override val signedFormat =
            PriceDecimalFormat.Signed(DecimalFormat("+#,##0.##;-#,##0.##"))
    }

    /**
     * Also four fixed decimals, the same patterns as FOREIGN_BOND.
     */
    object CURRENCY : StocksType() {
        override val normalFormat =
            PriceDecimalFormat.Normal(DecimalFormat("#,##0.0000"))

        override val signedFormat =
            PriceDecimalFormat.Signed(DecimalFormat("+#,##0.0000;-#,##0.0000"))
    }

    /**
     * Not a singleton: each instance builds its own formatters from the code it wraps. Two FX
     * values are equal when their codes are equal.
     */
    data class FX(val code: Code.FxCurrencyPairCode) : StocksType() {
        /**
         * A code whose value contains "JPY" gets three decimals and any other gets five. For
         * example, 150.12345 prints as "150.123" for a JPY pair, while 1.0823456 prints as
         * "1.08235" otherwise.
         */
        override val normalFormat =
            if (code.value.contains("JPY")) {
                PriceDecimalFormat.Normal(DecimalFormat("#,##0.000"))
            } else {
                PriceDecimalFormat.Normal(DecimalFormat("#,##0.00000"))
            }

        override val signedFormat =
            if (code.value.contains("JPY")) {
                PriceDecimalFormat.Signed(DecimalFormat("+#,##0.000;-#,##0.000"))
            } else {
                PriceDecimalFormat.Signed(DecimalFormat("+#,##0.00000;-#,##0.00000"))
            }
    }

    /**
     * True only for the US_STOCK and US_ADR_STOCK objects; all other kinds, including FX, give
     * false.
     */
    val isUsStock: Boolean
        get() = this is US_STOCK || this is US_ADR_STOCK

    companion object {
        /**
         * The when has no else branch, so it compiles only while these cases cover every
         * Code.Identified. A Code.Stock always gets the STOCK pattern and a Code.UsStock always
         * gets the US_STOCK pattern. A Code.FxCurrencyPairCode builds a new FX on each call.
         */
        fun normalFormatFor(code: Code.Identified) = when (code) {
            is Code.Stock -> STOCK.normalFormat
            is Code.CurrencyPair -> CURRENCY.normalFormat
            is Code.FxCurrencyPairCode -> FX(code).normalFormat
            // Indices other than foreign bonds use the domestic index format
            is Code.Index -> if (code.stocksType == FOREIGN_BOND) {
                FOREIGN_BOND.normalFormat
            } else {
                DOMESTIC_INDEX.normalFormat
            }
            is Code.Fund -> FUND.normalFormat
            is Code.UsStock -> US_STOCK.normalFormat
        }

    }
}
