/*
 * Holds minutely chart data as a list of date-times and a list of prices, whose lengths are not
 * tied together here.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.chart

import jp.co.weltalin.android.finance.domain.entity.chart.MinutelyChartPrice
import jp.co.weltalin.android.finance.domain.entity.items.DateTime

data class ChartMinutely(
    val dateTimes: List<DateTime>,
    val prices: List<MinutelyChartPrice>
)
