/*
 * A no-argument callback that sets the chart visible and shown, and not long-term, through the
 * presenter's view.
 */
package jp.co.weltalin.android.finance.presentation.presenter

internal class FxChartShowChart(
    private val presenter: StockDetailOverviewPresenter
) : () -> Unit {
    override fun invoke() = presenter.view.setChartVisibility(
        visible = true,
        show = true,
        isLongTerm = false
    )
}
