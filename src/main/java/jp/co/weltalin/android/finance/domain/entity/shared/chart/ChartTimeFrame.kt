/*
 * Names the granularity of chart data, which ChartPeriod assigns to each period.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.chart

enum class ChartTimeFrame {
    /**
     * 日足のデータ
     */
    Daily,

    /**
     * 週足のデータ
     */
    Weekly,

    /**
     * 月足のデータ
     */
    Monthly;
}
