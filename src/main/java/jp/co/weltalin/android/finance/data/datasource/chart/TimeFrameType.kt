/*
 * Maps the domain chart time frame onto this data-layer type, whose value holds the lowercase
 * string such as "daily", "weekly" or "monthly".
 */
package jp.co.weltalin.android.finance.data.datasource.chart

import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartTimeFrame

enum class TimeFrameType(val value: String) {
    Daily("daily"),
    Weekly("weekly"),
    Monthly("monthly");

    companion object {
        /**
         * The when is used as the return expression with no else branch, so a new time frame
         * constant must be mapped here before the code compiles.
         */
        fun toTimeFrameType(chartTimeFrame: ChartTimeFrame): TimeFrameType {
            return when (chartTimeFrame) {
                ChartTimeFrame.Daily -> Daily
                ChartTimeFrame.Weekly -> Weekly
                ChartTimeFrame.Monthly -> Monthly
            }
        }
    }
}
