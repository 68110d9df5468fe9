/*
 * Maps each FX chart time frame to a short string code; minutes use lowercase "m" ("60m" for one
 * hour), while one month uses uppercase "1M".
 */
package jp.co.weltalin.android.finance.data.datasource.fx

enum class FxTimeFrameType(val value: String) {
    OneMinutely("1m"),
    FiveMinutely("5m"),
    FifteenMinutely("15m"),
    ThirtyMinutely("30m"),
    OneHour("60m"),
    OneDay("1d"),
    OneWeekly("1w"),
    OneMonthly("1M");

    companion object
}
