/*
 * Line settings that also carry a list of markers of any element type.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

/**
 * タップ時マーカー表示可能チャートデータIF
 */
internal interface IMarkerViewable: IChartLineCustomize {
    val markers: List<*>
}
