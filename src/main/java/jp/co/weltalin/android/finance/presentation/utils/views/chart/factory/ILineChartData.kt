package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

/**
 * 線グラフ描画用のエントリーデータIF
 */
interface ILineChartData {
    val label: String
    val entries: List<kotlin.Pair<IndexedXLabel, Float>>

    /**
     * Declared separately; nothing here ties it to entries.size.
     */
    val entryCount : Int
}
