/*
 * Each chart period carries a fixed string code, "1" for one day up to "10" for all periods.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

/**
 * チャートの期間を表すコード
 */
enum class `StockDetailOverviewFragment$Companion$ULT$Term$Pos`(val periodCode: String) {

    /**
     * Codes are given explicitly, so reordering entries keeps them; CHART_PERIOD_3_MONTH stays
     * "4".
     */
    CHART_PERIOD_1_DAY(periodCode = "1"), CHART_PERIOD_1_WEEK(periodCode = "2"), CHART_PERIOD_1_MONTH(periodCode = "3"),

    CHART_PERIOD_3_MONTH(periodCode = "4"),

    CHART_PERIOD_6_MONTH(periodCode = "5"),

    CHART_PERIOD_1_YEAR(periodCode = "6"), CHART_PERIOD_2_YEAR(periodCode = "7"),

    CHART_PERIOD_5_YEAR(periodCode = "8"), CHART_PERIOD_10_YEAR(periodCode = "9"),

    CHART_PERIOD_ALL(periodCode = "10")

}
