/*
 * Builds MPAndroidChart LineData for stacked line charts, in which each layer's Y values are
 * cumulative sums over all earlier layers. It also installs a custom renderer on the chart. Every
 * data set is filled with its item's colour. Each set after the first gets a fill formatter that
 * refers to the set before it.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData

import jp.co.weltalin.android.finance.presentation.utils.views.chart.linechart.RelatedDataSetFillFormatter
import jp.co.weltalin.android.finance.presentation.utils.views.chart.linechart.RelatedDataSetFillLineChartRenderer

internal object StackedLineChartFactory : CommonLineChartFactory<IStackedLineChartData, IStackedLineChartData, NoChartCustomizeSettings>() {
    override fun customizeChart(
        lineChart: LineChart,
        settings: NoChartCustomizeSettings
    ): LineChart {
        lineChart.apply {
            // The replacement renderer receives this chart's own animator and viewPortHandler.
            renderer = RelatedDataSetFillLineChartRenderer(
                this,
                this.animator,
                this.viewPortHandler
            )
        }
        return lineChart
    }

    /**
     * 積み上げ式折れ線グラフのデータを作成する
     *
     * Y軸の数値は[0]のY軸の合計値＋[1]のY軸の合計値という形で合算される
     */
    override fun buildLineData(items: List<IStackedLineChartData>): LineData {
        val lineData = LineData()
        items.forEach { item ->
            val mpChartData = item.values.mapIndexed { index, point ->
                val newValue = if (lineData.dataSets.isEmpty()) {
                    point.second
                } else {
                    val previousDataEntry = lineData.dataSets.last().getEntryForIndex(index)
                    previousDataEntry.y + point.second
                }
                Entry(point.first.index.toFloat(), newValue)
            }
            // 直前のデータセットとの間を塗りつぶす
            val dataSet = createLineDataSet(mpChartData, item).apply {
                setDrawFilled(true)
                fillColor = item.fillColor
                if (lineData.dataSets.isNotEmpty()) {
                    val previousDataSet = lineData.dataSets.last()
                    fillFormatter = RelatedDataSetFillFormatter(previousDataSet)
                }
            }
            lineData.addDataSet(dataSet)
        }
        return lineData
    }
}
