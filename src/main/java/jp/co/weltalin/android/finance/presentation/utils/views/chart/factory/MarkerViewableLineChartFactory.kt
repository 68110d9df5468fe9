package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

/**
 * タップ時マーカーイベント機能に対応した折れ線グラフインスタンス生成Factory
 */
internal object MarkerViewableLineChartFactory: CommonLineChartFactory<Nothing, Nothing, Nothing>() {


}
