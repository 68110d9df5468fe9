/*
 * Runs an account switch for the yid passed in the launching intent and reports the outcome.
 * onCreate subscribes to the view model's event stream. Then, on a fresh start only, it queues a
 * SwitchAccountRunnable on the view model's executor. Loading events add a progress dialog
 * fragment. Success and Failure events call c8 on that fragment, post a result map to the login
 * manager's notification LiveData and finish the activity.
 */
package jp.co.weltalin.cybevio.sso

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.sso.deleteid.ProgressDialogFragment
import app.sso.deleteid.SwitchAccountRunnable
import app.tracking.util.LogLevel2
import jp.co.weltalin.cybevio.YCEventObserver
import jp.co.weltalin.cybevio.YCResult
import jp.co.weltalin.cybevio.YJLoginManager

class SwitchAccountActivity : FragmentActivity() {

    private lateinit var viewModel: SwitchAccountViewModel

    /**
     * Holds the fragment added on the latest Loading event, so the Success and Failure branches
     * can call c8 on it.
     */
    private var progressFragment: ProgressDialogFragment? = null

    private val loginManager = YJLoginManager.getInstance()

    companion object {
        private const val TAG = "SwitchAccountActivity"
        private const val SWITCH_DIALOG_TAG = "jp.co.weltalin.cybevio.sso.SwitchAccountActivity.dialog"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SwitchAccountViewModel::class.java)

        viewModel.event.observe(
            this,
            YCEventObserver {
                when (it) {
                    is YCResult.Loading<*> -> {
                        progressFragment = ProgressDialogFragment().apply {
                            P7(
                                Bundle().apply {
                                    putString("Message", "通信中...")
                                }
                            )
                        }.also { progressFragment ->
                            val fragmentManager = supportFragmentManager
                            fragmentManager.beginTransaction().apply {
                                add(progressFragment, SWITCH_DIALOG_TAG)
                                commit()
                            }
                        }
                    }
                    is YCResult.Success<*> -> {
                        progressFragment?.c8()
                        // If the notification or its liveData is null nothing is posted, yet the
                        // activity still finishes.
                        loginManager.notification?.liveData?.postValue(mapOf("event" to "onSwitchSuccess"))
                        finish()
                    }
                    is YCResult.Failure<*> -> {
                        progressFragment?.c8()
                        val e = it.e
                        LogLevel2.error(TAG, e.message)
                        // Only SwitchAccountException carries a SwitchAccountError, so any other
                        // failure is logged and finishes the activity without posting an event.
                        if (e is SwitchAccountException) {
                            loginManager.notification?.liveData?.postValue(
                                mapOf(
                                    "event" to "onSwitchFailure",
                                    "error" to e.error
                                )
                            )
                        }
                        finish()
                    }
                }
            }
        )

        // A non-null bundle means the activity is being recreated, and the view model survives
        // recreation, so queuing the runnable again would start a second switch.
        if (savedInstanceState == null) {
            val yid = intent.getStringExtra("EXTRA_YID")
            viewModel.executor.execute(SwitchAccountRunnable(viewModel, yid))
        }
    }
}
