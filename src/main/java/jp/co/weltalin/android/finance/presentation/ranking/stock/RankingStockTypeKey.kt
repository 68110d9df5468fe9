/*
 * Maps each stock ranking type to a fixed integer code and back. The codes form four groups,
 * 100–109, 10–21, 22–37 and 40–55, across 54 entries with no repeats, so any code matches at most
 * one entry. The codes 38 and 39, and anything outside these ranges, match nothing.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

/**
 * Store or send value, not ordinal, because the declaration order does not follow the numeric
 * order: the 100-range entries come first.
 */
enum class RankingStockTypeKey(val value: Int) {
    RISING_PRICE_RATE(100),
    FALLING_PRICE_RATE(101),
    STOP_HIGH_PRICE(102),
    STOP_LOW_PRICE(103),
    YEAR_HIGH_PRICE(104),
    YEAR_LOW_PRICE(105),
    VOLUME(106),
    PER_UNIT(107),
    VOLUME_GROWTH_RATE(108),
    VOLUME_DECREASE_RATE(109),

    HIGH_TRADING_PRICE(10),
    LOW_TRADING_PRICE(11),
    HIGH_TOTAL_PRICE(12),
    LOW_TOTAL_PRICE(13),
    HIGH_UNIT_PRICE(14),
    LOW_UNIT_PRICE(15),
    SHARE_DIVIDEND_YIELD(16),
    HIGH_PER(17),
    LOW_PER(18),
    HIGH_PBR(19),
    LOW_PBR(20),
    NUMBER_OF_BBS_POSTS(21),

    ESTABLISHED_IN(22),
    LISTED_DATE(23),
    CONSOLIDATED_EMPLOYEE(24),
    SINGLE_EMPLOYEE(25),
    AVERAGE_AGE(26),
    AVERAGE_ANNUAL_INCOME(27),
    SALES(28),
    OPERATING_PROFIT(29),
    CURRENT_PROFIT(30),
    NET_PROFIT(31),
    EARNINGS_PER_SHARE(32),
    TOTAL_ASSETS(33),
    BORROWINGS(34),
    CAPITAL_STOCKS(35),
    ROA(36),
    ROE(37),

    MARGIN_TRANSACTION_BUY_INCREASE(40),
    MARGIN_TRANSACTION_BUY_DECREASE(41),
    MARGIN_TRANSACTION_SELL_INCREASE(42),
    MARGIN_TRANSACTION_SELL_DECREASE(43),
    HIGH_MARGIN_RATIO(44),
    LOW_MARGIN_RATIO(45),
    HIGH_BIAS_RATIO_25_DAY_PLUS(46),
    HIGH_BIAS_RATIO_25_DAY_MINUS(47),
    HIGH_BIAS_RATIO_75_DAY_PLUS(48),
    HIGH_BIAS_RATIO_75_DAY_MINUS(49),
    LOW_BIAS_RATIO_25_DAY_PLUS(50),
    LOW_BIAS_RATIO_25_DAY_MINUS(51),
    LOW_BIAS_RATIO_75_DAY_PLUS(52),
    LOW_BIAS_RATIO_75_DAY_MINUS(53),
    GOLDEN_CROSS(54),
    DEAD_CROSS(55);

    /**
     * fromValue scans values() linearly in declaration order. For example, fromValue(100) and
     * fromValue(38) both return RISING_PRICE_RATE, so the result cannot tell a real match from the
     * fallback.
     */
    companion object {
        // Unknown values fall back to RISING_PRICE_RATE.
        fun fromValue(
            v: Int
        ): RankingStockTypeKey = values().find { it.value == v } ?: RISING_PRICE_RATE
    }
}
