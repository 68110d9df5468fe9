package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

/**
 * 簡易折れ線グラフデータIF
 */
internal interface ISimpleLineChartData: ILineChartData, IChartLineCustomize
