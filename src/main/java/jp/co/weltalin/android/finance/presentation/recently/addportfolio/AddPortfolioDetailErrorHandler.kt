/*
 * Handles failures when a stock from the recently browsed list is added to a portfolio. A
 * login-required failure opens the login alert dialog with a StartLoginAction bound to the
 * fragment. A stock-limit failure shows a short toast. Any other throwable is ignored.
 */
package jp.co.weltalin.android.finance.presentation.recently.addportfolio

import android.widget.Toast
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.exception.PortfolioStockLimitException
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment

class AddPortfolioDetailErrorHandler(
    private val presenter: AddPortfolioRecentlyStocksPresenter
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        when (e) {
            is NeedLoginException -> {
                // The cast assumes the presenter's view is this fragment. Both branches do nothing
                // when the fragment is detached and activity is null.
                val fragment = presenter.view as AddPortfolioRecentlyStocksFragment
                fragment.activity?.let {
                    val manager = it.supportFragmentManager
                    LoginAlertDialogFragment.showIfNotShown(it, manager, StartLoginAction(fragment))
                }
            }
            is PortfolioStockLimitException -> {
                val fragment = presenter.view as AddPortfolioRecentlyStocksFragment
                fragment.activity?.let {
                    Toast.makeText(it, fragment.getString(R.string.ymtp_error_portfolio_stock_limit), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
            }
        }
    }
}
