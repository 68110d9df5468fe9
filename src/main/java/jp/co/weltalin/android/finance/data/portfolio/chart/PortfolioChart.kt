/*
 * Describes one portfolio chart as a data class: its code, its cache key, the lowercase symbol,
 * the detail type and the term, together with the sort orders and chart terms. The constructor
 * does not check that cacheKey was built from the same symCodeLowerCase and term.
 */
package jp.co.weltalin.android.finance.data.portfolio.chart

data class PortfolioChart(
    val code: String,
    val cacheKey: ChartCacheKey,
    val symCodeLowerCase: String,
    val type: StockDetailType,
    val term: Term
) {

    /**
     * The numbers passed to these constants do not follow declaration order (PROFIT_ASCENDING is 1
     * but is declared after PRICE_DECREASE, which is 4), so ordinal cannot stand in for them.
     */
    enum class SortType(value: Int) {
        // 何もソートしない
        DEFAULT(0),

        // 現在値が昇順の時
        PRICE_INCREASE(3),

        // 現在値が降順の時
        PRICE_DECREASE(4),

        // 評価額けが昇順の時
        PROFIT_ASCENDING(1),

        // 評価額けが降順の時
        PROFIT_DESCENDING(2),

        // 銘柄コードが昇順の時
        CODE_ASCENDING(5),

        // 銘柄コードが降順の時
        CODE_DESCENDING(6)
    }

    /**
     * ChartCacheKey appends this key to the symbol, so changing a key string changes every cache
     * key built from that term.
     */
    enum class Term(val key: String) {
        ONE_DAY("one_day"),
        ONE_WEEK("one_week"),
        ONE_MONTH("one_month"),
        THREE_MONTH("three_month"),
        SIX_MONTH("six_month"),
        ONE_YEAR("one_year"),
        TWO_YEAR("two_year"),
        FIVE_YEAR("five_year"),
        TEN_YEAR("ten_year"),
        ALL("all");

        companion object
    }
}
