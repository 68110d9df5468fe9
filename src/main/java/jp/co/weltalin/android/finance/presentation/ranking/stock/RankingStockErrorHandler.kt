/*
 * Error callback for the stock ranking request: for any throwable it hides the loading indicator
 * on the presenter's view, cast to RankingFragment, and shows the login-required state only for a
 * LoginException.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

import javax.security.auth.login.LoginException
import app.ui.listeners.RankingFragment

class RankingStockErrorHandler constructor(
    private val presenter: RankingStockPagerItemPresenter
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val view = presenter.view as RankingFragment
        view.hideLoading()

        if (e is LoginException) {
            view.showLoginRequired()
        }
    }
}
