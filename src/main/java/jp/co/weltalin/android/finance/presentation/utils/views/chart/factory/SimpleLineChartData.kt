/*
 * A plain line series with a fixed 2.5f line width. Its fillColor is optional and stays null
 * unless a caller supplies one.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

/**
 * コンストラクタでデフォルトの幅が設定されるインスタンス
 */
data class SimpleLineChartData(
    override val values: List<Pair<IndexedXLabel, Float>>,
    override val legendLabel: String,
    override val lineColor: Int,
    val fillColor: Int? = null
) : ISimpleLineChartData {
    override val lineWidth get() = 2.5f
}
