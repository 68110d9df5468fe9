/*
 * Maps the detail-type strings to enum constants and converts between those constants and the
 * domain StocksType. Parsing with fromValue falls back to EMPTY for unknown strings. toStocksType
 * accepts more constants than toStocksTypeOf does. toStocksTypeOf is the reverse of
 * fromStocksType, so each StocksType round-trips when the FX code is supplied.
 */
package jp.co.weltalin.android.finance.data.portfolio.chart

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType

enum class StockDetailType(val value: String) {
    STOCK("STOCK"),

    STOCK_ETF("STOCK-ETF"),
    STOCK_REIT("STOCK-REIT"),
    STOCK_PTS("STOCK-PTS"),
    STOCK_US("STOCK-US"),
    STOCK_US_AD("STOCK-US-ADR"),
    PFD_STOCK("PFD-STOCK"),
    STOCK_IDX("STOCK-IDX"),
    STOCK_FOREIGN_IDX("STOCK-FOREIGN-IDX"),
    STOCK_IDX_FT("STOCK-IDX-FT"),
    STOCK_FOREIGN_TREASURY("STOCK-FOREIGN-TREASURY"),
    STOCK_FOREIGN_COMMODITY("STOCK-FOREIGN-COMMODITY"),
    MUTUAL("MUTUAL"),
    FUND("FUND"),
    FX_REU("FX-REU"),
    CURRENCY("CURRENCY"),
    FX_CAFX("FX-CAFX"),
    FX("FX"),
    EMPTY("");

    /**
     * Several constants merge here: MUTUAL and FUND both become FUND, FX_REU and CURRENCY both
     * become CURRENCY, and FX and FX_CAFX both become FX. STOCK_PTS, STOCK_FOREIGN_COMMODITY and
     * EMPTY throw IllegalArgumentException. Every branch either returns a value or throws, so the
     * declared nullable result is never null.
     */
    fun toStocksType(code: String?): StocksType? = when (this) {
        STOCK -> StocksType.STOCK
        STOCK_ETF -> StocksType.STOCK_ETF
        STOCK_REIT -> StocksType.STOCK_REIT
        STOCK_PTS -> throw IllegalArgumentException("存在しないデータです(STOCK_PTS)")
        STOCK_US -> StocksType.US_STOCK
        STOCK_US_AD -> StocksType.US_ADR_STOCK
        PFD_STOCK -> StocksType.PFD_STOCK
        STOCK_IDX -> StocksType.DOMESTIC_INDEX
        STOCK_FOREIGN_IDX -> StocksType.FOREIGN_INDEX
        STOCK_IDX_FT -> StocksType.DOMESTIC_INDEX_FUTURE
        STOCK_FOREIGN_TREASURY -> StocksType.FOREIGN_BOND
        STOCK_FOREIGN_COMMODITY -> throw IllegalArgumentException("存在しないデータです(STOCK_FOREIGN_COMMODITY)")
        MUTUAL -> StocksType.FUND
        FUND -> StocksType.FUND
        FX_REU -> StocksType.CURRENCY
        CURRENCY -> StocksType.CURRENCY
        // The code is required for FX: with "USDJPY" the result is StocksType.FX wrapping that
        // pair code, while a null code throws.
        FX_CAFX -> code?.let { StocksType.FX(Code.FxCurrencyPairCode(it)) }
            ?: throw IllegalArgumentException("FXなのにcodeが存在しない")
        FX -> code?.let { StocksType.FX(Code.FxCurrencyPairCode(it)) }
            ?: throw IllegalArgumentException("FXなのにcodeが存在しない")
        EMPTY -> throw IllegalArgumentException("存在しないデータです(EMPTY)")
    }

    /**
     * This is true for exactly the two constants that toStocksType turns into StocksType.FX.
     * FX_REU is not counted, even though it shares a prefix with them.
     */
    fun isFx(): Boolean = this == FX || this == FX_CAFX

    companion object {
        /**
         * FX is chosen for every StocksType.FX whatever its code, and FUTURE maps to EMPTY. This
         * function never yields MUTUAL, FX_REU, FX_CAFX, STOCK_PTS or STOCK_FOREIGN_COMMODITY.
         */
        fun fromStocksType(stocksType: StocksType): StockDetailType = when (stocksType) {
            is StocksType.STOCK -> STOCK
            is StocksType.STOCK_ETF -> STOCK_ETF
            is StocksType.STOCK_REIT -> STOCK_REIT
            is StocksType.PFD_STOCK -> PFD_STOCK
            is StocksType.DOMESTIC_INDEX -> STOCK_IDX
            is StocksType.DOMESTIC_INDEX_FUTURE -> STOCK_IDX_FT
            is StocksType.FOREIGN_INDEX -> STOCK_FOREIGN_IDX
            is StocksType.FOREIGN_BOND -> STOCK_FOREIGN_TREASURY
            is StocksType.US_STOCK -> STOCK_US
            is StocksType.US_ADR_STOCK -> STOCK_US_AD
            is StocksType.FUND -> FUND
            is StocksType.CURRENCY -> CURRENCY
            is StocksType.FX -> FX
            is StocksType.FUTURE -> EMPTY
        }

        /**
         * Unlike toStocksType, this maps EMPTY back to FUTURE and throws for MUTUAL, FX_REU and
         * FX_CAFX. Every constant that fromStocksType can return converts back to the same
         * StocksType; for example, FUTURE becomes EMPTY and then FUTURE again.
         */
        fun toStocksTypeOf(stockType: StockDetailType, code: String?): StocksType? = when (stockType) {
            STOCK -> StocksType.STOCK
            STOCK_ETF -> StocksType.STOCK_ETF
            STOCK_REIT -> StocksType.STOCK_REIT
            STOCK_PTS -> throw IllegalArgumentException("割り当て先が存在しません")
            STOCK_US -> StocksType.US_STOCK
            STOCK_US_AD -> StocksType.US_ADR_STOCK
            PFD_STOCK -> StocksType.PFD_STOCK
            STOCK_IDX -> StocksType.DOMESTIC_INDEX
            STOCK_FOREIGN_IDX -> StocksType.FOREIGN_INDEX
            STOCK_IDX_FT -> StocksType.DOMESTIC_INDEX_FUTURE
            STOCK_FOREIGN_TREASURY -> StocksType.FOREIGN_BOND
            STOCK_FOREIGN_COMMODITY -> throw IllegalArgumentException("割り当て先が存在しません")
            MUTUAL -> throw IllegalArgumentException("割り当て先が存在しません")
            FUND -> StocksType.FUND
            FX_REU -> throw IllegalArgumentException("割り当て先が存在しません")
            CURRENCY -> StocksType.CURRENCY
            FX_CAFX -> throw IllegalArgumentException("割り当て先が存在しません")
            FX -> code?.let { StocksType.FX(Code.FxCurrencyPairCode(it)) }
                ?: throw IllegalArgumentException("FXなのにcodeが存在しない")
            EMPTY -> StocksType.FUTURE
        }

        /**
         * Matches value exactly and case-sensitively; for example, "STOCK-US-ADR" gives
         * STOCK_US_AD, but "stock" gives EMPTY.
         */
        fun fromValue(value: String): StockDetailType = values().firstOrNull { it.value == value } ?: EMPTY
    }
}
