package jp.co.weltalin.android.finance.domain.entity.fx.chart

import jp.co.weltalin.android.finance.domain.entity.chart.TechnicalChartSetting
import jp.co.weltalin.android.finance.domain.entity.items.Code

/**
 * 期間ごとの為替の情報
 */
data class TimeFrameFxChart(
    val fxPairCode: Code.FxCurrencyPairCode,
    val fxChartTimeFrame: FxChartTimeFrame,
    val technicalChartSetting: TechnicalChartSetting
)
