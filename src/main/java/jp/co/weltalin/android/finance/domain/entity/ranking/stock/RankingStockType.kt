/*
 * Lists each kind of Japanese stock ranking as a sealed hierarchy, and fixes which period each
 * kind can be asked for. The constructor parameter type enforces the period: some kinds take any
 * RankingTerm.RepeatPeriodic, some take only RankingTerm.RepeatPeriodic.Daily, two take only
 * RankingTerm.PreviousDaily, and the singleton objects take no term. Because the class is sealed,
 * a `when` over it with no else branch must name every subtype, so adding a kind makes each such
 * `when` fail to compile until it handles the new case.
 */
package jp.co.weltalin.android.finance.domain.entity.ranking.stock

/**
 * 日本株のランキングの種類
 */
sealed class RankingStockType {
    // 日本株 / 値上がり・値下がり -------------
    data class RisingPriceRate(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    /**
     * Data class equality includes the term, so two FallingPriceRate values with different terms
     * are unequal and act as distinct map or set keys.
     */
    data class FallingPriceRate(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    /**
     * The parameter is declared as RepeatPeriodic.Daily, not RepeatPeriodic, so passing any other
     * term is a compile error rather than a runtime check.
     */
    data class StopHighPrice(val rankingTerm: RankingTerm.RepeatPeriodic.Daily): RankingStockType()

    // 日本株 / ストップ安・年初来高値・年初来安値 -------------
    data class StopLowPrice(val rankingTerm: RankingTerm.RepeatPeriodic.Daily): RankingStockType()

    data class YearHighPrice(val rankingTerm: RankingTerm.RepeatPeriodic.Daily): RankingStockType()

    data class YearLowPrice(val rankingTerm: RankingTerm.RepeatPeriodic.Daily): RankingStockType()

    // 日本株 / 売買高 -------------
    data class Volume(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    data class PerUnit(val rankingTerm: RankingTerm.RepeatPeriodic.Daily): RankingStockType()

    /**
     * This kind and VolumeDecreaseRate take RankingTerm.PreviousDaily, a separate term type from
     * RepeatPeriodic, so a RepeatPeriodic value will not compile here.
     */
    data class VolumeGrowthRate(val rankingTerm: RankingTerm.PreviousDaily): RankingStockType()

    data class VolumeDecreaseRate(val rankingTerm: RankingTerm.PreviousDaily): RankingStockType()

    // 日本株 / 売買代金 -------------
    data class HighTradingPrice(val rankingTerm: RankingTerm.RepeatPeriodic.Daily): RankingStockType()

    data class LowTradingPrice(val rankingTerm: RankingTerm.RepeatPeriodic.Daily): RankingStockType()

    // 日本株 / 時価総額 -------------
    data class HighTotalPrice(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    data class LowTotalPrice(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    data class HighUnitPrice(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    data class LowUnitPrice(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    // 日本株 / 利回り -------------
    data class ShareDividedYield(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    // 日本株 / 指標 -------------
    data class HighPer(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    data class LowPer(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    data class HighPbr(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    data class LowPbr(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    // 日本株 / 掲示板投稿数 -------------
    data class NumberOfBbsPosts(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    // 日本株 / 乖離率 -------------
    data class HighBias25DayPlus(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    /**
     * Each bias kind stores only its term, and the 25/75-day and plus/minus distinction exists
     * only as the class itself. For example, HighBias25DayMinus(t) never equals
     * HighBias25DayPlus(t), even though t is the same.
     */
    data class HighBias25DayMinus(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    data class HighBias75DayPlus(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    data class HighBias75DayMinus(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    data class LowBias25DayPlus(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    data class LowBias25DayMinus(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    data class LowBias75DayPlus(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    data class LowBias75DayMinus(val rankingTerm: RankingTerm.RepeatPeriodic): RankingStockType()

    // 日本株 / ゴールデン・デッドクロス -------------
    data class GoldenCross(val rankingTerm: RankingTerm.RepeatPeriodic.Daily): RankingStockType()

    data class DeadCross(val rankingTerm: RankingTerm.RepeatPeriodic.Daily): RankingStockType()

    // 業績 -------------
    object EstablishedIn: RankingStockType()

    /**
     * Each object is a single instance with no term, so it equals only itself, and callers can
     * match it with `is` or `==`.
     */
    object ListedDate: RankingStockType()

    object ConsolidatedEmployee: RankingStockType()

    object SingleEmployee: RankingStockType()

    object AverageAge: RankingStockType()

    object AverageAnnualIncome: RankingStockType()

    object Sales: RankingStockType()

    object OperatingProfit: RankingStockType()

    object CurrentProfit: RankingStockType()

    object NetProfit: RankingStockType()

    object EarningPerShare: RankingStockType()

    object TotalAssets: RankingStockType()

    object Borrowings: RankingStockType()

    object CapitalStocks: RankingStockType()

    object Roa: RankingStockType()

    object Roe: RankingStockType()

    // 信用 -------------
    object MarginTransactionBuyIncrease: RankingStockType()

    /**
     * The margin kinds are also term-free objects, so their period cannot be chosen through this
     * type.
     */
    object MarginTransactionBuyDecrease: RankingStockType()

    object MarginTransactionSellIncrease: RankingStockType()

    object MarginTransactionSellDecrease: RankingStockType()

    object HighMarginRatio: RankingStockType()

    object LowMarginRatio: RankingStockType()
}
