package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

/**
 * X軸の重みをカウントするためのIndexModel兼表示Xラベル名をもつクラス
 */
data class IndexedXLabel(
    val index: Int,
    val chartXLabel: String
)
