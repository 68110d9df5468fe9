/*
 * Hides the loading indicator when the FX overview request fails; the error is not used.
 */
package jp.co.weltalin.android.finance.presentation.presenter

internal class FxOverviewOnError(
        private val presenter: StockDetailOverviewPresenter
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.view.hideLoading()
    }
}
