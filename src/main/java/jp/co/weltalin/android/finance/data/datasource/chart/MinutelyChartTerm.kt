/*
 * Maps the domain's minutely chart period onto this data-layer term, whose value holds the
 * matching string such as "oneDay" or "oneWeek".
 */
package jp.co.weltalin.android.finance.data.datasource.chart

import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartMinutelyTimePeriod

enum class MinutelyChartTerm(val value: String) {
    ONE_DAY("oneDay"),
    ONE_WEEK("oneWeek");

    companion object {
        /**
         * The when is used as the return expression with no else branch, so adding a period
         * constant stops compilation until it is mapped here.
         */
        fun toChartTerm(chartMinutelyTimePeriod: ChartMinutelyTimePeriod): MinutelyChartTerm {
            return when (chartMinutelyTimePeriod) {
                ChartMinutelyTimePeriod.ONE_DAY -> ONE_DAY
                ChartMinutelyTimePeriod.ONE_WEEK -> ONE_WEEK
            }
        }
    }
}
