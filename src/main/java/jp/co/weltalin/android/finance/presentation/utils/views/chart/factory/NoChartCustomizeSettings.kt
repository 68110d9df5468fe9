package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

/**
 * グラフカラーカスタマイズを行わない従来通りのセッティングデータ
 */
internal object NoChartCustomizeSettings
