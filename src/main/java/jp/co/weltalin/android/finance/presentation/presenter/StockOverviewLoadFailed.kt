/*
 * An error callback that only hides the loading indicator on the presenter's view; the Throwable
 * goes unread.
 */
package jp.co.weltalin.android.finance.presentation.presenter

internal class StockOverviewLoadFailed(
    private val presenter: StockDetailOverviewPresenter
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        presenter.view.hideLoading()
    }
}
