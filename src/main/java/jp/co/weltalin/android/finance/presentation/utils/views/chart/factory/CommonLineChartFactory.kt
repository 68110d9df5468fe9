package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import jp.co.weltalin.android.finance.presentation.utils.views.chart.axis.MultiColorGridXAxisRenderer

/**
 * 折れ線グラフ生成時に共通化した部分を切り出したFactory
 */
internal abstract class CommonLineChartFactory<T, S : IChartLineCustomize, U> where T : ILineChartData, T : IChartLineCustomize {

    /**
     * Leaves the chart as it is; a factory whose settings change the chart overrides it.
     */
    open fun customizeChart(lineChart: LineChart, settings: U): LineChart = lineChart

    /**
     * One data set a line, in the items' order, each point at its label's index.
     */
    open fun buildLineData(items: List<T>): LineData = LineData().apply {
        items.forEach { item ->
            addDataSet(createLineDataSet(item.values.map { Entry(it.first.index.toFloat(), it.second) }, item))
        }
    }

    /**
     * One legend line a data set, in its label and colour.
     */
    fun buildLegends(lineData: LineData): List<LegendEntry> = lineData.dataSets.map {
        LegendEntry(it.label, Legend.LegendForm.LINE, Float.NaN, Float.NaN, null, it.color)
    }

    protected fun createLineDataSet(entries: List<Entry>, item: T): LineDataSet = LineDataSet(entries, item.legendLabel).apply {
        lineWidth = item.lineWidth
        item.lineColor?.let { color = it }
        setDrawCircles(false)
        setDrawValues(false)
    }

    companion object {
        /**
         * The look every line chart shares: labels below and on the right through the formatter,
         * striped grid, no description, no touch.
         */
        fun setupChart(lineChart: LineChart, formatter: ValueFormatter) {
            lineChart.apply {
                xAxis.apply {
                    position = XAxis.XAxisPosition.BOTTOM
                    valueFormatter = formatter
                    textColor = FactorySettings.Chart.Common.secondaryTextColor
                }
                axisRight.apply {
                    valueFormatter = formatter
                    textColor = FactorySettings.Chart.Common.secondaryTextColor
                }
                axisLeft.isEnabled = false
                legend.apply {
                    form = Legend.LegendForm.LINE
                    textColor = FactorySettings.Chart.Common.primaryTextColor
                }
                description.isEnabled = false
                setXAxisRenderer(
                    MultiColorGridXAxisRenderer(viewPortHandler, xAxis, rendererXAxis.transformer, FactorySettings.Axis.MultiColorGrid.BACKGROUND_COLOR_PAINT_RULE)
                )
                setNoDataText("")
                setTouchEnabled(false)
                FactorySettings.Chart.Common.chartMargins.run { setExtraOffsets(left, top, right, bottom) }
            }
        }
    }

}
