/*
 * Runs a cookie-issuing job off the main thread and shows its progress. onCreate gets
 * IssueCookieViewModel and observes its event. On a first creation it also submits an
 * IssueCookieRunnable to the view model's executor. A Loading result adds a
 * ProgressDialogFragment. A Success or Failure result calls c8 on that fragment and finishes the
 * activity, and a Failure is also logged under CUSTOM_TAG.
 */
package jp.co.weltalin.cybevio.sso

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.sso.deleteid.IssueCookieRunnable
import app.sso.deleteid.ProgressDialogFragment
import app.tracking.util.LogLevel2
import jp.co.weltalin.cybevio.YCEventObserver
import jp.co.weltalin.cybevio.YCResult
import jp.co.weltalin.cybevio.YJLoginManager

class IssueCookieActivity : FragmentActivity() {

    companion object {
        private const val CUSTOM_TAG = "IssueCookieActivity"
        private const val DIALOG_TAG = "jp.co.weltalin.cybevio.sso.IssueCookieActivity.dialog"
    }

    private val loginManager = YJLoginManager.getInstance()

    private lateinit var viewModel: IssueCookieViewModel
    private var loadingDialog: ProgressDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same view model after the activity is recreated, so the
        // event stream and the executor carry over.
        viewModel = ViewModelProvider(this).get(IssueCookieViewModel::class.java)
        viewModel.event.observe(
            this,
            YCEventObserver { result ->
                when (result) {
                    is YCResult.Loading<*> -> {
                        loadingDialog = ProgressDialogFragment().apply {
                            val args = Bundle()
                            args.putString("Message", "通信中...")
                            P7(args)
                        }
                        val transaction = supportFragmentManager.beginTransaction()
                        // The fragment is kept in loadingDialog so that later results can call c8
                        // on it. A recreated activity starts with null here, and ?.c8() then does
                        // nothing.
                        transaction.add(loadingDialog!!, DIALOG_TAG)
                        transaction.commit()
                    }
                    is YCResult.Success<*> -> {
                        loadingDialog?.c8()
                        loginManager.notification?.let {
                        }
                        finish()
                    }
                    is YCResult.Failure<*> -> {
                        loadingDialog?.c8()
                        val e = result.e
                        LogLevel2.error(CUSTOM_TAG, e.message)
                        if (e is IssueCookieException) {
                            loginManager.notification?.let {
                            }
                        }
                        finish()
                    }
                }
            }
        )
        // The job is submitted only when there is no saved state. After recreation, the retained
        // view model already has the job, and submitting again would run it a second time.
        if (savedInstanceState == null) {
            viewModel.executor.execute(
                IssueCookieRunnable(viewModel)
            )
        }
    }
}
