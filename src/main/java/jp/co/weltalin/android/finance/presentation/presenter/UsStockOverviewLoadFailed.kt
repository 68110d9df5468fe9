/*
 * An error callback for the US overview load: it hides the loading indicator and leaves the
 * Throwable unread.
 */
package jp.co.weltalin.android.finance.presentation.presenter

internal class UsStockOverviewLoadFailed(
    private val presenter: StockDetailOverviewPresenter
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        presenter.view.hideLoading()
    }
}
