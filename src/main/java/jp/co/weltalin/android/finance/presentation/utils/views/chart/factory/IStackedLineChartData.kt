/*
 * Chart data for one stacked layer, adding the colour of its filled band.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

interface IStackedLineChartData : ILineChartData, IChartLineCustomize {
    /**
     * このデータの積み上げ部分の色
     */
    val fillColor: Int
}
