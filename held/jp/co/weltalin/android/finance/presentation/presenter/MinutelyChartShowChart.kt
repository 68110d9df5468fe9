/*
 * A no-argument callback that calls setChartVisibility on the presenter's view with true, true and
 * false, passed by position.
 */
package jp.co.weltalin.android.finance.presentation.presenter

internal class MinutelyChartShowChart(
    private val presenter: StockDetailOverviewPresenter
) : () -> Unit {
    override fun invoke() = presenter.view.setChartVisibility(
        true,
        true,
        false
    )
}
