/*
 * Groups everything that identifies one chart: the Code, its ChartTimeFrame and StocksType, the
 * RangeSetting, and the indicators chosen through TechnicalChartSetting.
 */
package jp.co.weltalin.android.finance.domain.entity.chart

import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartTimeFrame
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.entity.utils.RangeSetting

data class TimeFrameChart(
    val code: Code,
    val chartTimeFrame: ChartTimeFrame,
    val stocksType: StocksType,
    val rangeSetting: RangeSetting,
    val technicalChartSetting: TechnicalChartSetting
)
