/*
 * Handles a failed stock-ranking load. It clears the fragment's ranking-loading flag and its
 * loading view first. Only for a LoginException does it then show the login alert dialog, with a
 * NavigateTopFromBbsTop listener.
 */
package jp.co.weltalin.android.finance.presentation.bbs

import app.ui.listeners.BbsTopFragment
import app.ui.listeners.NavigateTopFromBbsTop as NavigateTopListener
import javax.security.auth.login.LoginException
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment

class StockRankingErrorHandler(private val presenter: BbsPresenter) : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    // The cast throws ClassCastException if the view is any other BbsContract.View.
    val fragment = presenter.view as BbsTopFragment
    fragment.isRankingLoading = false
    fragment.removeLoadingView(fragment.rootView)
    if (e is LoginException) {
      val fragment2 = presenter.view as BbsTopFragment
      // The dialog is skipped when the fragment has no activity.
      fragment2.activity?.also { activity ->
        LoginAlertDialogFragment.showIfNotShown(activity, activity.supportFragmentManager, NavigateTopListener(fragment2))
      }
    }
  }
}
