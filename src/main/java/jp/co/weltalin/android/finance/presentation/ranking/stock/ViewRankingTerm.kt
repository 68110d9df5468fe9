/*
 * Lists the ranking periods, each paired with the display label string shown for it.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

enum class ViewRankingTerm(val label: String) {
    Daily("日次"),
    Weekly("週次"),
    Monthly("月次"),
    OneDayAgo("前日"),
    FiveDaysAgo("5日"),
    TenDaysAgo("10日");

    companion object
}
