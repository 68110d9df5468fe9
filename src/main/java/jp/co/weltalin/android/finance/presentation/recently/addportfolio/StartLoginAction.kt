/*
 * Starts one-tap login from the recently-stocks fragment with its REQUEST_CODE_LOGIN, and serves
 * as the deferred action given to the login alert dialog.
 */
package jp.co.weltalin.android.finance.presentation.recently.addportfolio

import jp.co.weltalin.android.finance.YFinTopActivity

class StartLoginAction(private val fragment: AddPortfolioRecentlyStocksFragment) : () -> Unit {
    override fun invoke() {
        YFinTopActivity.Utils.startOneTapLoginFromFragment(
            fragment, AddPortfolioRecentlyStocksFragment.REQUEST_CODE_LOGIN)
    }
}
