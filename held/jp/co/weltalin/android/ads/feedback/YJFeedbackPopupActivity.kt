/*
 * Runs an ad feedback popup as a small state machine over three enum states: login, block and
 * enquete. Each dialog choice or API callback sets one of these states and then calls
 * showNextDialog. That method closes any open dialog and, from the current states, either shows
 * the loading, block, enquete or error dialog or finishes the activity. API results are handed to
 * task objects on the UI thread, but only while the activity is resumed. The states are saved
 * across recreation, and when the activity finishes, onDestroy turns the final states into a
 * message (possibly null) and an optional link open for the registered listener.
 */
package jp.co.weltalin.android.ads.feedback

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.WindowMetricsCalculator
import ads.sdk.feedback.popup.action.task.BlockFailureCodeTask
import ads.sdk.feedback.popup.action.task.BlockFailureTask
import ads.sdk.feedback.popup.action.task.BlockHideTask
import ads.sdk.feedback.popup.action.task.BlockResponseTask
import ads.sdk.feedback.popup.action.task.EnqueteAnswerTask
import ads.sdk.feedback.popup.action.task.EnqueteFailureCodeTask
import ads.sdk.feedback.popup.action.task.EnqueteFailureTask
import ads.sdk.feedback.popup.action.task.LoginErrorTask
import ads.sdk.feedback.popup.action.task.LoginFailureTask
import ads.sdk.feedback.popup.action.task.LoginResponseTask
import ads.sdk.feedback.popup.action.task.LoginTask
import jp.co.weltalin.android.ads.data.FeedbackData
import jp.co.weltalin.android.ads.feedback.api.FeedbackApiErrorCallback
import jp.co.weltalin.android.ads.feedback.api.FeedbackApiRequest
import jp.co.weltalin.android.ads.feedback.api.EnqueteApiCallback
import jp.co.weltalin.android.ads.feedback.api.LoginApiCallback
import jp.co.weltalin.android.ads.feedback.api.LoginStatus
import kotlinx.coroutines.launch

/**
 * Needs a FeedbackData under the FEEDBACK_DATA extra and a listener registered in ListenerRegistry
 * under that data's hash code; IS_LOGIN and IS_DARK_THEME are optional and default to false.
 */
internal class YJFeedbackPopupActivity : AppCompatActivity() {

    /**
     * Set only once onCreate has found both the data and the listener, so onDestroy checks
     * isInitialized before using it.
     */
    private lateinit var listener: FeedbackListener

    /**
     * All three states start at NONE. Together they decide both the next dialog in showNextDialog
     * and the final message in onDestroy, and onSaveInstanceState keeps them across recreation.
     */
    private var loginState = LoginState.NONE
    private var blockState = BlockState.NONE
    private var enqueteState = EnqueteState.NONE

    private lateinit var feedbackData: FeedbackData
    /**
     * Built in onCreate before the first showNextDialog call, so it exists before any task is
     * started.
     */
    internal lateinit var apiRequest: FeedbackApiRequest

    /**
     * Read from the intent and separate from loginState; it is only passed on to EnqueteDialog.
     */
    private var isLogin = false
    private var isDarkTheme = false
    /**
     * Stays true until onCreate measures the window.
     */
    private var isCompact = true

    //region Dialogs
    private var loadingDialog: LoadingDialog? = null
    /**
     * Each shown dialog is kept here so that showNextDialog can dismiss it before it picks the
     * next one.
     */
    private var popupBlockDialog: PopupBlockDialog? = null
    private var enqueteDialog: EnqueteDialog? = null
    private var errorDialog: ErrorDialog? = null

    /**
     * Three of the choices record the state and move on at once; onHidden instead starts a
     * background task and leaves the next step to later code.
     */
    private val popupBlockListener = object : PopupBlockListener {
        override fun onCancel() {
            blockState = BlockState.CANCEL
            showNextDialog()
        }

        override fun onSetting() {
            blockState = BlockState.SETTING
            showNextDialog()
        }

        override fun onOpinion() {
            blockState = BlockState.OPINION
            showNextDialog()
        }

        // showNextDialog is not called here, so the block dialog stays as it is while
        // BlockHideTask runs on its own thread.
        override fun onHidden() {
            blockState = BlockState.HIDDEN
            Thread(BlockHideTask(this@YJFeedbackPopupActivity)).start()
        }
    }

    private val enqueteListener = object : EnqueteCallback {
        override fun onCancel() {
            enqueteState = EnqueteState.CANCEL
            showNextDialog()
        }

        override fun onSetting() {
            enqueteState = EnqueteState.SETTING
            showNextDialog()
        }

        // The chosen condition goes to EnqueteAnswerTask on a new thread. With ANSWER set, any
        // later showNextDialog call finishes the activity.
        override fun onAnswer(condition: Int) {
            enqueteState = EnqueteState.ANSWER
            Thread(EnqueteAnswerTask(this@YJFeedbackPopupActivity, condition)).start()
        }
    }

    /**
     * Closing the error dialog finishes the activity, so onDestroy reports an outcome from
     * whatever states have been set.
     */
    private val errorDialogListener = object : ErrorDialogCallback {
        override fun onClose() {
            finish()
        }
    }
    //endregion

    //region Api Callback
    internal val loginApiListener = object : LoginApiCallback {
        // The state is set at once on the calling thread; only the follow-up task waits for the
        // activity to be resumed.
        override fun onFailure() {
            loginState = LoginState.ERROR
            // repeatOnLifecycle runs the block each time the activity reaches RESUMED. Because
            // onPause finishes the activity, the block in practice runs at most once. If the
            // activity is destroyed first, the coroutine is cancelled and the task never runs.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(LoginFailureTask(this@YJFeedbackPopupActivity))
                }
            }
        }

        override fun onFailureCode(code: Int?) {
            loginState = LoginState.ERROR
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(LoginErrorTask(this@YJFeedbackPopupActivity))
                }
            }
        }

        override fun onResponse(code: Int?, status: LoginStatus?) {
            // For example, a status with isLogin false and isNonLogin true gives NON_LOGIN. A
            // status with both flags false, or a null status, gives ERROR.
            loginState = if (status?.isLogin == true) LoginState.LOGIN
                else if (status?.isNonLogin == true) LoginState.NON_LOGIN
                else LoginState.ERROR

            if (status == null) loginState = LoginState.ERROR

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(LoginResponseTask(this@YJFeedbackPopupActivity))
                }
            }
        }
    }

    internal val blockApiListener = object : FeedbackApiErrorCallback {
        override fun onFailure() {
            blockState = BlockState.ERROR
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(BlockFailureTask(this@YJFeedbackPopupActivity))
                }
            }
        }

        override fun onFailureCode(code: Int?) {
            blockState = BlockState.ERROR
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(BlockFailureCodeTask(this@YJFeedbackPopupActivity))
                }
            }
        }

        // A successful block call leaves blockState unchanged, so it stays HIDDEN as set in
        // onHidden.
        override fun onResponse(code: Int?) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(BlockResponseTask(this@YJFeedbackPopupActivity))
                }
            }
        }
    }

    internal val enqueteApiListener = object : EnqueteApiCallback {
        override fun onFailure() {
            enqueteState = EnqueteState.ERROR
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(EnqueteFailureTask(this@YJFeedbackPopupActivity))
                }
            }
        }

        override fun onFailureCode(code: Int?) {
            enqueteState = EnqueteState.ERROR
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(EnqueteFailureCodeTask(this@YJFeedbackPopupActivity))
                }
            }
        }

        // A successful enquete call finishes the activity directly. enqueteState stays ANSWER, and
        // onDestroy reads that state.
        override fun onResponse(code: Int?) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread { finish() }
                }
            }
        }
    }
    //endregion

    internal fun showNextDialog() {
        // Every dialog is dismissed first so that at most one is on screen. Null references are
        // skipped.
        loadingDialog?.dismiss()
        popupBlockDialog?.dismiss()
        enqueteDialog?.dismiss()
        errorDialog?.dismiss()

        // Trace: with LOGIN and block NONE, the block dialog is shown; choosing cancel sets
        // CANCEL, and enquete NONE then opens the enquete dialog; cancelling that gives
        // CANCEL/CANCEL, which finishes the activity.
        when(loginState) {
            LoginState.LOGIN -> {
                when(blockState) {
                    BlockState.CANCEL -> {
                        when(enqueteState) {
                            EnqueteState.CANCEL -> {
                                finish()
                            }
                            EnqueteState.SETTING -> {
                                finish()
                            }
                            EnqueteState.ANSWER -> {
                                finish()
                            }
                            EnqueteState.ERROR -> {
                                showErrorDialog()
                            }
                            EnqueteState.NONE -> {
                                showEnqueteDialog()
                            }
                        }
                    }
                    BlockState.SETTING -> {
                        when(enqueteState) {
                            EnqueteState.CANCEL -> {
                                finish()
                            }
                            EnqueteState.SETTING -> {
                                finish()
                            }
                            EnqueteState.ANSWER -> {
                                finish()
                            }
                            EnqueteState.ERROR -> {
                                showErrorDialog()
                            }
                            EnqueteState.NONE -> {
                                showEnqueteDialog()
                            }
                        }
                    }
                    BlockState.OPINION -> {
                        finish()
                    }
                    BlockState.HIDDEN -> {
                        finish()
                    }
                    BlockState.ERROR -> {
                        showErrorDialog()
                    }
                    BlockState.NONE -> {
                        popupBlockDialog = PopupBlockDialog(isDarkTheme, isCompact, popupBlockListener)
                        popupBlockDialog?.show(supportFragmentManager, "POPUP_BLOCK_DIALOG")
                    }
                }
            }
            // A user who is not logged in never sees the block dialog. With block NONE the flow
            // goes straight to the enquete dialog, and any other block state finishes the
            // activity.
            LoginState.NON_LOGIN -> {
                when (blockState) {
                    BlockState.NONE -> {
                        when (enqueteState) {
                            EnqueteState.CANCEL -> {
                                finish()
                            }
                            EnqueteState.SETTING -> {
                                finish()
                            }
                            EnqueteState.ANSWER -> {
                                finish()
                            }
                            EnqueteState.ERROR -> {
                                showErrorDialog()
                            }
                            EnqueteState.NONE -> {
                                showEnqueteDialog()
                            }
                        }
                    }
                    else -> {
                        finish()
                    }
                }
            }
            LoginState.ERROR -> {
                showErrorDialog()
            }
            else -> {
                // Reached while loginState is NONE. A loading dialog is shown and LoginTask starts
                // on a new thread; loginApiListener later sets the state that the next pass acts
                // on.
                loadingDialog = LoadingDialog()
                loadingDialog?.show(supportFragmentManager, "POPUP_LOADING_DIALOG")
                Thread(LoginTask(this)).start()
            }
        }
    }

    private fun showEnqueteDialog() {
        // The items come from FeedbackData; isLogin here is the intent flag, not loginState.
        enqueteDialog = EnqueteDialog(feedbackData.enqueteItems, isLogin, isDarkTheme, isCompact, enqueteListener)
        enqueteDialog?.show(supportFragmentManager, "POPUP_ENQUETE_DIALOG")
    }

    private fun showErrorDialog() {
        // Tells the error dialog whether the hide path was taken: true only for blockState HIDDEN
        // or ERROR, so a LoginState.ERROR with block NONE passes false.
        val isHidden = blockState == BlockState.HIDDEN || blockState == BlockState.ERROR
        errorDialog = ErrorDialog(isDarkTheme, isHidden, isCompact, errorDialogListener)
        errorDialog?.show(supportFragmentManager, "POPUP_ERROR_DIALOG")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra, or one of another type, gives null through the safe cast.
        val data = intent.getSerializableExtra("FEEDBACK_DATA") as? FeedbackData
        // The lookup key is the decimal text of data.hashCode(); for example, a hash of 12345
        // looks up "12345". With null data, DEFAULT_ID gives "0", but the check below finishes the
        // activity anyway.
        val key = (data?.hashCode() ?: DEFAULT_ID).toString()
        val callback = ListenerRegistry.listeners[key]

        // Returning here leaves listener uninitialized, which the guard in onDestroy relies on.
        if (data == null || callback == null) {
            finish()
            return
        }

        feedbackData = data
        listener = callback
        isLogin = intent.getBooleanExtra("IS_LOGIN", false)
        isDarkTheme = intent.getBooleanExtra("IS_DARK_THEME", false)

        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        // Pixels are turned into dp by dividing by density; for example, 1080 px at density 2.625
        // gives about 411 dp, which is COMPACT.
        val widthDp = metrics.bounds.width() / resources.displayMetrics.density
        val widthWindowSize = when {
            widthDp < 600f -> WindowSize.COMPACT
            widthDp < 840f -> WindowSize.MEDIUM
            else -> WindowSize.EXPANDED
        }
        val heightDp = metrics.bounds.height() / resources.displayMetrics.density
        val heightWindowSize = when {
            heightDp < 480f -> WindowSize.COMPACT
            heightDp < 900f -> WindowSize.MEDIUM
            else -> WindowSize.EXPANDED
        }
        // Either compact side is enough: a phone in landscape at 2340x1080 px and density 2.625 is
        // about 891x411 dp, so its height is COMPACT and isCompact is true.
        isCompact = widthWindowSize == WindowSize.COMPACT || heightWindowSize == WindowSize.COMPACT

        // Created before showNextDialog so that tasks started from the first pass find it in
        // place.
        apiRequest = FeedbackApiRequest(this, data)

        // After recreation, the dialog is rebuilt from the restored states. For example,
        // LOGIN/CANCEL/NONE reopens the enquete dialog. A missing or mistyped entry falls back to
        // NONE.
        if (savedInstanceState != null) {
            loginState = savedInstanceState.getSerializable("POPUP_LOGIN_STATE") as? LoginState ?: LoginState.NONE
            blockState = savedInstanceState.getSerializable("POPUP_BLOCK_STATE") as? BlockState ?: BlockState.NONE
            enqueteState = savedInstanceState.getSerializable("POPUP_ENQUETE_STATE") as? EnqueteState ?: EnqueteState.NONE
        }

        showNextDialog()
    }

    /**
     * Calls the listener once, when the activity is really finishing, with one of two fixed
     * messages or null, and for some paths with feedbackData.link.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Skips destruction for a configuration change (isFinishing false) and the early exit from
        // onCreate, where listener was never set.
        if (!isFinishing || !::listener.isInitialized) {
            return
        }

        // Trace: LOGIN/SETTING/ANSWER sends a null message and no link, while
        // LOGIN/SETTING/SETTING sends the second message and opens the link. Under LOGIN, a CANCEL
        // block choice always sends the first message.
        when(loginState) {
            LoginState.LOGIN -> {
                when(blockState) {
                    BlockState.CANCEL -> {
                        when(enqueteState) {
                            EnqueteState.CANCEL -> {
                                listener.onMessage("\u5e83\u544a\u3092\u975e\u8868\u793a\u306b\u3057\u307e\u3057\u305f")
                            }
                            EnqueteState.SETTING -> {
                                listener.onMessage("\u5e83\u544a\u3092\u975e\u8868\u793a\u306b\u3057\u307e\u3057\u305f")
                                listener.onOpenLink(feedbackData.link)
                            }
                            EnqueteState.ANSWER -> {
                                listener.onMessage("\u5e83\u544a\u3092\u975e\u8868\u793a\u306b\u3057\u307e\u3057\u305f")
                            }
                            EnqueteState.ERROR -> {
                                listener.onMessage("\u5e83\u544a\u3092\u975e\u8868\u793a\u306b\u3057\u307e\u3057\u305f")
                            }
                            EnqueteState.NONE -> {
                                listener.onMessage("\u5e83\u544a\u3092\u975e\u8868\u793a\u306b\u3057\u307e\u3057\u305f")
                            }
                        }
                    }
                    BlockState.SETTING -> {
                        when(enqueteState) {
                            EnqueteState.CANCEL -> {
                                listener.onMessage("\u5e83\u544a\u3092\u4e00\u6642\u7684\u306b\u975e\u8868\u793a\u306b\u3057\u307e\u3057\u305f")
                            }
                            EnqueteState.SETTING -> {
                                listener.onMessage("\u5e83\u544a\u3092\u4e00\u6642\u7684\u306b\u975e\u8868\u793a\u306b\u3057\u307e\u3057\u305f")
                                listener.onOpenLink(feedbackData.link)
                            }
                            EnqueteState.ANSWER -> {
                                listener.onMessage(null)
                            }
                            EnqueteState.ERROR -> {
                                listener.onMessage("\u5e83\u544a\u3092\u4e00\u6642\u7684\u306b\u975e\u8868\u793a\u306b\u3057\u307e\u3057\u305f")
                            }
                            EnqueteState.NONE -> {
                                listener.onMessage(null)
                            }
                        }
                    }
                    BlockState.OPINION -> {
                        listener.onMessage("\u5e83\u544a\u3092\u4e00\u6642\u7684\u306b\u975e\u8868\u793a\u306b\u3057\u307e\u3057\u305f")
                        listener.onOpenLink(feedbackData.link)
                    }
                    BlockState.HIDDEN -> {
                        listener.onMessage(null)
                    }
                    BlockState.ERROR -> {
                        listener.onMessage("\u5e83\u544a\u3092\u4e00\u6642\u7684\u306b\u975e\u8868\u793a\u306b\u3057\u307e\u3057\u305f")
                    }
                    BlockState.NONE -> {
                        listener.onMessage(null)
                    }
                }
            }
            // Not logged in: a choice in the enquete dialog or an error decides the message. Any
            // block state other than NONE sends the second message.
            LoginState.NON_LOGIN -> {
                when(blockState) {
                    BlockState.NONE -> {
                        when(enqueteState) {
                            EnqueteState.CANCEL -> {
                                listener.onMessage("\u5e83\u544a\u3092\u4e00\u6642\u7684\u306b\u975e\u8868\u793a\u306b\u3057\u307e\u3057\u305f")
                            }
                            EnqueteState.SETTING -> {
                                listener.onMessage("\u5e83\u544a\u3092\u4e00\u6642\u7684\u306b\u975e\u8868\u793a\u306b\u3057\u307e\u3057\u305f")
                                listener.onOpenLink(feedbackData.link)
                            }
                            EnqueteState.ANSWER -> {
                                listener.onMessage(null)
                            }
                            EnqueteState.ERROR -> {
                                listener.onMessage("\u5e83\u544a\u3092\u4e00\u6642\u7684\u306b\u975e\u8868\u793a\u306b\u3057\u307e\u3057\u305f")
                            }
                            EnqueteState.NONE -> {
                                listener.onMessage(null)
                            }
                        }
                    }
                    else -> {
                        listener.onMessage("\u5e83\u544a\u3092\u4e00\u6642\u7684\u306b\u975e\u8868\u793a\u306b\u3057\u307e\u3057\u305f")
                    }
                }
            }
            LoginState.ERROR -> {
                listener.onMessage("\u5e83\u544a\u3092\u4e00\u6642\u7684\u306b\u975e\u8868\u793a\u306b\u3057\u307e\u3057\u305f")
            }
            else -> {
                // Reached when the activity finishes before any login result, for example when it
                // is paused during loading; no message text is sent.
                listener.onMessage(null)
            }
        }
    }

    /**
     * Leaving the screen ends the whole flow. The activity is destroyed as finishing, so onDestroy
     * reports with the states as they stand, and any pending API task is dropped.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }

    /**
     * The keys match those read back in onCreate; all three enum values are stored as
     * Serializable.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable("POPUP_LOGIN_STATE", loginState)
        outState.putSerializable("POPUP_BLOCK_STATE", blockState)
        outState.putSerializable("POPUP_ENQUETE_STATE", enqueteState)
    }

    companion object {
        /**
         * Used only as the fallback key when no FeedbackData arrives.
         */
        private const val DEFAULT_ID = 0
    }

}
