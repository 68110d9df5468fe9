/*
 * Handles a failed stock search by ending the loading state on the edit fragment and, for a login
 * error, asking for login and reloading.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.edit

import android.view.View

import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.exception.NeedLoginException

import app.bbs.post.PortfolioEditFragment

class GetSearchStocksFailureHandler(
    private val presenter: PortfolioDetailEditPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val view = presenter.view as PortfolioEditFragment
        view.isLoading = false
        // Widgets are touched only while the fragment has a host activity and is attached;
        // isLoading is cleared either way.
        if (view.getHostActivity() != null && view.isAttached()) {
            // After a failure with no rows yet, the empty view is shown and the last page is
            // marked.
            if (view.stockAdapter.isEmpty()) {
                view.emptyView.visibility = View.VISIBLE
                view.isLastPage = true
            }
            view.progressBar.visibility = View.GONE
            view.loadingFooter.visibility = View.GONE
        }
        when (error) {
            is NeedLoginException -> {
                // Only NeedLoginException gets handling beyond the UI reset; any other error ends
                // here.
                YFinTopActivity.Utils.requestLogin(view.getHostActivity())
                if (!view.loadingDialog.isShowing()) {
                    view.loadingDialog.show()
                }
                view.reload()
            }
        }
    }
}
