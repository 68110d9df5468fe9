package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

/**
 * 簡易折れ線グラフデータIF
 */
internal interface ISimpleLineChartData: ILineChartData, IChartLineCustomize {
    /**
     * Nullable; null means no line colour is supplied.
     */
    val lineColor: Int?
}
