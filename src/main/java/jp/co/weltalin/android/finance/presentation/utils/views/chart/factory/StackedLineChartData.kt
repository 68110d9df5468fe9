/*
 * One stacked-chart layer. Unlike the simple series, fillColor is required, and the line width is
 * fixed at 1.5f.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

/**
 * 積み上げ式折れ線チャート用のデータ
 */
data class StackedLineChartData(
    override val values: List<Pair<IndexedXLabel, Float>>,
    override val legendLabel: String,
    override val lineColor: Int,
    override val fillColor: Int,
) : IStackedLineChartData {
    override val lineWidth get() = 1.5f
}
