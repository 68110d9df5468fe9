/*
 * A no-argument callback that hides the banner. It reads presenter.view each time it is invoked.
 */
package jp.co.weltalin.android.finance.presentation.presenter

internal class FxChartHideBanner(
    private val presenter: StockDetailOverviewPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.view.hideBanner()
    }
}
