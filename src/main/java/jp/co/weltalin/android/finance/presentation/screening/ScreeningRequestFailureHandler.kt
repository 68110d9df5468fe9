/*
 * Ends the loading state of the screening fragment after a failed screening request and offers the
 * login dialog when the failure needs a login.
 */
package jp.co.weltalin.android.finance.presentation.screening

import android.view.View
import androidx.fragment.app.FragmentManager
import app.screening.conditions.listeners.ScreeningFragment
import app.screening.conditions.listeners.ScreeningLoginCallback
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment

internal class ScreeningRequestFailureHandler(
    private val presenter: ScreeningPresenter
) : (Throwable) -> Unit {
    /**
     * Any view other than ScreeningFragment makes the cast throw ClassCastException. loading is
     * cleared even when the fragment is detached.
     */
    override fun invoke(throwable: Throwable) {
        val view = presenter.view
        (view as ScreeningFragment).let {
            it.loading = false
            val activity = it.activity
            // The views change only while the fragment has an activity and is added, because the
            // layout and the fragment manager need both.
            if (activity != null && it.isAdded) {
                it.footerEmptyLayout.visibility = View.GONE

                // ローディング画面の削除
                it.removeLoadingView(it.rootView)
                it.contentFrame.setBackgroundResource(R.color.Gray02)

                // A NeedLoginException opens the login dialog with a callback tied to this
                // fragment. Other failures only reset the screen.
                if (throwable is NeedLoginException) {
                    val fragmentManager: FragmentManager = activity.supportFragmentManager
                    LoginAlertDialogFragment.showIfNotShown(
                        activity, fragmentManager,
                        ScreeningLoginCallback(it)
                    )
                }
            }
        }
    }
}
