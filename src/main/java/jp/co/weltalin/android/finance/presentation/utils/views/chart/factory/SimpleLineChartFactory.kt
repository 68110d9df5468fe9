package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

/**
 * 簡易折れ線グラフインスタンス生成Factory
 */
internal object SimpleLineChartFactory: CommonLineChartFactory<ISimpleLineChartData, ISimpleLineChartData, NoChartCustomizeSettings>() {


}
