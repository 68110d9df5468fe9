/*
 * Lists the eight chart time frames, from one minute up to one month.
 */
package jp.co.weltalin.android.finance.domain.entity.fx.chart

enum class FxChartTimeFrame {
    OneMinutely,
    FiveMinutely,
    FifteenMinutely,
    ThirtyMinutely,
    OneHour,
    OneDay,
    OneWeekly,
    OneMonthly
}
