/*
 * The width used to draw each chart line.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

/**
 * Lineチャート用カスタマイズ設定データIF
 */
interface IChartLineCustomize {
    val lineWidth: Float
}
