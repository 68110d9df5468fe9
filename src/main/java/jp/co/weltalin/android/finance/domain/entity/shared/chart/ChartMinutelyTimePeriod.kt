/*
 * Lists the two spans offered for minutely charts: one day or one week.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.chart

enum class ChartMinutelyTimePeriod {
    ONE_DAY,
    ONE_WEEK;
}
