/*
 * One chart line: its legend label, its values paired with indexed X labels, and an optional
 * colour.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

/**
 * 線グラフ描画用のエントリーデータIF
 */
interface ILineChartData {
    val legendLabel: String
    val values: List<kotlin.Pair<IndexedXLabel, Float>>

    /**
     * The number of values.
     */
    val entryCount : Int get() = values.size

    val lineColor: Int?
}
