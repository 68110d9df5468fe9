package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

/**
 * 折れ線グラフ生成時に共通化した部分を切り出したFactory
 */
internal abstract class CommonLineChartFactory<T, S : IChartLineCustomize, U> where T : ILineChartData, T : IChartLineCustomize {

    companion object

}
