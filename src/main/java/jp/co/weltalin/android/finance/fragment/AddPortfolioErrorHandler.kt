/*
 * Reacts to a failed portfolio add for YFinPortfolioAddFragment; as a Function1<Throwable, Unit>
 * it can be passed wherever a (Throwable) -> Unit callback is expected.
 */
package jp.co.weltalin.android.finance.fragment

import android.os.Handler
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.exception.PortfolioStockLimitException
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment

import app.bbs.post.PortfolioRefreshRunnable

/**
 * ポートフォリオ追加失敗時のアクション
 */
class AddPortfolioErrorHandler(
    private val fragment: YFinPortfolioAddFragment,
    private val activity: FragmentActivity,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // Does nothing once the fragment is detached, since requireView and resources throw on a
        // detached fragment.
        if (fragment.isAdded) {
            // The delay comes from an integer resource and is widened to Long for postDelayed.
            val delayedTime = fragment.resources.getInteger(2131361794).toLong()
            fragment.removeLoadingView(fragment.requireView().findViewById<RelativeLayout>(R.id.rootViewPortfolio))
            // Handler() uses the calling thread's Looper, and the refresh is scheduled for every
            // error type, including those the when below ignores.
            Handler().postDelayed(PortfolioRefreshRunnable(fragment), delayedTime)
            when (throwable) {
                is NeedLoginException -> {
                    LoginAlertDialogFragment.showIfNotShown(
                        activity,
                        activity.supportFragmentManager,
                    ) {
                        // Request code 301 is the one YFinPortfolioAddFragment.onActivityResult
                        // answers by reloading the list.
                        YFinTopActivity.Utils.startOneTapLoginFromFragment(fragment, 301)
                    }
                }
                is PortfolioStockLimitException -> {
                    Toast.makeText(
                        fragment.requireContext().applicationContext,
                        fragment.resources.getString(2131757492),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }
}
