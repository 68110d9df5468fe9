/*
 * On a failed banner request, detaches the header from the fragment's list and clears hasHeader;
 * presenter.view must be a PortfolioListFragment.
 */
package jp.co.weltalin.android.finance.presentation.portfolio

import app.bbs.post.PortfolioListFragment as PortfolioFragment

class RequestBannerErrorHandler(
        private val presenter: PortfolioPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        (presenter.view as PortfolioFragment).apply {
            listView.removeHeaderView(headerView)
            hasHeader = false
        }
    }
}
