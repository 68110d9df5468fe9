/*
 * Maps each chart period to its code string and to an FxChartTimeFrame, with exactly one entry per
 * time frame.
 */
package jp.co.weltalin.android.finance.domain.entity.fx.chart

/**
 * チャートの期間
 */
enum class FxChartPeriod(
    val periodCode: String,
    val timeFrame: FxChartTimeFrame
) {
    ONE_MINUTELY("fx_1min", FxChartTimeFrame.OneMinutely),
    FIVE_MINUTELY("fx_5min", FxChartTimeFrame.FiveMinutely),
    FIFTEEN_MINUTELY("fx_15min", FxChartTimeFrame.FifteenMinutely),
    THIRTY_MINUTELY("fx_30min", FxChartTimeFrame.ThirtyMinutely),
    ONE_HOUR("fx_1hour", FxChartTimeFrame.OneHour),
    ONE_DAY("fx_daily", FxChartTimeFrame.OneDay),
    ONE_WEEKLY("fx_weekly", FxChartTimeFrame.OneWeekly),
    ONE_MONTHLY("fx_monthly", FxChartTimeFrame.OneMonthly);

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose periodCode equals the
         * argument exactly and case-sensitively; an unknown string such as "fx_2min" makes first
         * throw NoSuchElementException.
         */
        fun fromPeriodName(period: String): FxChartPeriod =
            values().first {
                it.periodCode == period
            }
    }
}
