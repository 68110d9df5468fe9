/*
 * Runs a feedback flow for one ad as a series of dialog fragments: a loading step, then a
 * block-choice dialog (logged-in only), then a survey dialog, with an error dialog on failures.
 * Three state fields (loginState, blockState, enqueteState) drive it. Each dialog or background
 * callback changes one of them, and showCurrentDialog reads all three to pick the next dialog or
 * to finish. Background tasks run on plain threads, and their listeners post close tasks to the UI
 * thread once the activity is resumed. The states survive recreation through the saved bundle, and
 * on finishing, onDestroy maps the final combination to calls on the registered listener.
 */
package jp.co.weltalin.android.ads.feedback.popup

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.WindowMetricsCalculator
import app.ads.feedback.popup.tasks.FeedbackCloseTaskE as BlockErrorTask
import app.ads.feedback.popup.tasks.FeedbackCloseTaskF as BlockSuccessTask
import app.ads.feedback.popup.tasks.FeedbackCloseTaskG as BlockTimeoutTask
import app.ads.feedback.popup.tasks.FeedbackCloseTaskH as EnqueteTimeoutTask
import app.ads.feedback.popup.tasks.FeedbackCloseTask
import app.ads.feedback.popup.tasks.FeedbackRequestRunnable
import app.ads.feedback.popup.tasks.FeedbackSendTask
import app.ads.feedback.popup.tasks.FeedbackSubmitTask
import app.ads.feedback.popup.tasks.FeedbackCloseTaskB as StatusErrorTask
import app.ads.feedback.popup.tasks.FeedbackCloseTaskD as StatusSuccessTask
import app.ads.feedback.popup.tasks.FeedbackCloseTaskC as StatusTimeoutTask
import jp.co.weltalin.android.ads.data.FeedbackData
import jp.co.weltalin.android.ads.feedback.api.EnqueteListener
import jp.co.weltalin.android.ads.feedback.api.FeedbackApi
import jp.co.weltalin.android.ads.feedback.api.FeedbackListener
import jp.co.weltalin.android.ads.feedback.api.StatusListener
import jp.co.weltalin.android.ads.feedback.api.FeedbackApiStatusResponseData as StatusResponseData
import jp.co.weltalin.android.ads.feedback.popup.EnqueteListener as EnqueteDialogListener
import kotlinx.coroutines.launch

/**
 * Must be started with a FEEDBACK_DATA extra and a listener registered in PopupRegistry.cache
 * under that data's hashCode string; otherwise onCreate finishes it at once.
 */
internal class YJFeedbackPopupActivity : AppCompatActivity() {

    lateinit var feedbackData: FeedbackData
    lateinit var listener: MuteOptoutListener
    var isLogin: Boolean = false
    var isDarkTheme: Boolean = false
    lateinit var apiClient: FeedbackApi
    /**
     * Each dialog reference is replaced when that dialog is shown again, and all four are
     * dismissed at the start of showCurrentDialog, so only the newly chosen dialog stays open.
     */
    var loadingDialog: ProgressDialogFragment? = null
    var blockDialog: BlockedDialogFragment? = null
    var enqueteDialog: EnqueteDialogFragment? = null
    var errorDialog: ErrorDialogFragment? = null
    /**
     * With blockState and enqueteState, this is the only input to showCurrentDialog and onDestroy;
     * all three start at NONE and are saved in onSaveInstanceState.
     */
    var loginState = LoginState.NONE
    var blockState = PopupState.NONE
    var enqueteState = EnqueteState.NONE
    /**
     * Passed to the block, survey and error dialogs; set in onCreate from the window size classes.
     */
    var isCompact: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intentからデータを取得
        val data = intent.getSerializableExtra("FEEDBACK_DATA") as? FeedbackData
        // The key is the decimal string of the data's hashCode, so the caller must register under
        // the same key; if data is null the lookup still runs, but the check below finishes the
        // activity.
        val listener = PopupRegistry.cache[data.hashCode().toString()]
        if (data == null || listener == null) {
            finish()
            return
        }
        feedbackData = data
        this.listener = listener
        isLogin = intent.getBooleanExtra("IS_LOGIN", false)
        isDarkTheme = intent.getBooleanExtra("IS_DARK_THEME", false)
        // 画面サイズをチェック
        val windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        val density = resources.displayMetrics.density
        // Pixel bounds divided by density give dp; for example, 1080 px at density 2.625 is about
        // 411 dp, which is COMPACT.
        val widthDp = windowMetrics.bounds.width() / density
        val widthSize = when {
            widthDp < 600f -> WindowSizeType.COMPACT
            widthDp < 840f -> WindowSizeType.MEDIUM
            else -> WindowSizeType.EXPANDED
        }
        val heightDp = windowMetrics.bounds.height() / density
        val heightSize = when {
            // Height uses its own thresholds of 480 and 900 dp, lower than the width ones.
            heightDp < 480f -> WindowSizeType.COMPACT
            heightDp < 900f -> WindowSizeType.MEDIUM
            else -> WindowSizeType.EXPANDED
        }
        // A window that is wide but short, such as 900 by 400 dp, still counts as compact because
        // its height alone is COMPACT.
        isCompact = widthSize == WindowSizeType.COMPACT || heightSize == WindowSizeType.COMPACT
        // イベント処理などをまとめたクラスを準備
        apiClient = FeedbackApi(this, data)
        // savedInstanceStateがあれば、フラグメントのコールバック処理結果を復元
        savedInstanceState?.let {
            // A missing or wrongly typed value falls back to NONE; for loginState this makes
            // showCurrentDialog start the loading dialog and submit task again.
            loginState = it.getSerializable("POPUP_LOGIN_STATE") as? LoginState ?: LoginState.NONE
            blockState = it.getSerializable("POPUP_BLOCK_STATE") as? PopupState ?: PopupState.NONE
            enqueteState =
                it.getSerializable("POPUP_ENQUETE_STATE") as? EnqueteState ?: EnqueteState.NONE
        }
        // ダイアログ(フラグメント)を表示、非同期タスクの実行
        showCurrentDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 終了時以外は以下の処理を実行しない
        if (!isFinishing) {
            // Recreation returns here, so the listener is told only once, when the activity really
            // finishes.
            return
        }
        // 実行中の広告のコールバックに処理結果を連携
        if (!this::listener.isInitialized) {
            // onCreate can finish before listener is set when data or listener is missing;
            // returning here avoids reading the uninitialized lateinit fields.
            return
        }
        val optoutUrl = feedbackData.optoutUrl
        // コールバックメッセージ
        val popupMessage = "広告を非表示にしました"
        val tempPopupMessage = "広告を一時的に非表示にしました"
        // 各入力結果からコールバック内容を判断
        when (loginState) {
            LoginState.LOGIN -> when (blockState) {
                PopupState.SETTING -> when (enqueteState) {
                    EnqueteState.CANCEL -> {
                        listener.onOptoutSelected(popupMessage)
                        listener.onMuteSelected(optoutUrl)
                    }
                    else -> listener.onOptoutSelected(popupMessage)
                }
                PopupState.CANCEL -> when (enqueteState) {
                    EnqueteState.CANCEL -> {
                        listener.onOptoutSelected(tempPopupMessage)
                        listener.onMuteSelected(optoutUrl)
                    }
                    EnqueteState.SETTING, EnqueteState.ERROR -> listener.onOptoutSelected(
                        tempPopupMessage
                    )
                    else -> listener.onOptoutSelected(null)
                }
                PopupState.OPINION -> {
                    listener.onOptoutSelected(tempPopupMessage)
                    listener.onMuteSelected(optoutUrl)
                }
                PopupState.HIDDEN -> listener.onOptoutSelected(null)
                PopupState.ERROR -> listener.onOptoutSelected(tempPopupMessage)
                PopupState.NONE -> listener.onOptoutSelected(null)
            }
            LoginState.NON_LOGIN -> when (blockState) {
                PopupState.NONE -> when (enqueteState) {
                    EnqueteState.CANCEL -> {
                        listener.onOptoutSelected(tempPopupMessage)
                        listener.onMuteSelected(optoutUrl)
                    }
                    EnqueteState.SETTING, EnqueteState.ERROR -> listener.onOptoutSelected(
                        tempPopupMessage
                    )
                    else -> listener.onOptoutSelected(null)
                }
                else -> listener.onOptoutSelected(tempPopupMessage)
            }
            LoginState.ERROR -> listener.onOptoutSelected(tempPopupMessage)
            LoginState.NONE -> listener.onOptoutSelected(null)
        }
    }

    override fun onPause() {
        super.onPause()
        // Any pause ends the flow, which cannot be resumed later; onDestroy then reports whatever
        // state was reached.
        finish()
    }

    // 各結果を保存
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The enums are stored as Serializable under the same keys that onCreate reads back with
        // safe casts.
        outState.putSerializable("POPUP_LOGIN_STATE", loginState)
        outState.putSerializable("POPUP_BLOCK_STATE", blockState)
        outState.putSerializable("POPUP_ENQUETE_STATE", enqueteState)
    }

    // 現在の状態に応じてフラグメント(ダイアログ)を表示
    fun showCurrentDialog() {
        // ダイアログ(フラグメント)を閉じる
        loadingDialog?.dismiss()
        blockDialog?.dismiss()
        enqueteDialog?.dismiss()
        errorDialog?.dismiss()
        // フラグメントを表示
        when (loginState) {
            LoginState.LOGIN -> {
                when (blockState) {
                    // Both a permanent and a temporary dismissal of the block dialog lead on to
                    // the survey.
                    PopupState.SETTING, PopupState.CANCEL -> {
                        when (enqueteState) {
                            EnqueteState.SETTING, EnqueteState.CANCEL, EnqueteState.ANSWER -> {
                                finish()
                            }
                            EnqueteState.ERROR -> showErrorDialog()
                            EnqueteState.NONE -> showEnqueteDialog()
                        }
                    }
                    PopupState.OPINION -> finish()
                    PopupState.HIDDEN -> finish()
                    PopupState.ERROR -> showErrorDialog()
                    PopupState.NONE -> {
                        // A new fragment is built on each call, with blockListener as its
                        // callback.
                        blockDialog = BlockedDialogFragment(isDarkTheme, isCompact, blockListener)
                        blockDialog?.show(supportFragmentManager, "POPUP_BLOCK_DIALOG")
                    }
                }
            }
            LoginState.NON_LOGIN -> {
                when (blockState) {
                    PopupState.NONE -> {
                        when (enqueteState) {
                            EnqueteState.SETTING, EnqueteState.CANCEL, EnqueteState.ANSWER -> {
                                finish()
                            }
                            EnqueteState.ERROR -> showErrorDialog()
                            EnqueteState.NONE -> showEnqueteDialog()
                        }
                    }
                    else -> finish()
                }
            }
            LoginState.ERROR -> showErrorDialog()
            LoginState.NONE -> {
                loadingDialog = ProgressDialogFragment()
                loadingDialog?.show(supportFragmentManager, "POPUP_LOADING_DIALOG")
                // Nothing here waits on the thread; the flow moves on only when a callback changes
                // state and posts work back to the UI thread.
                Thread(FeedbackSubmitTask(this)).start()
            }
        }
    }

    // 投票ダイアログを表示
    fun showEnqueteDialog() {
        val enqueteList = feedbackData.enquete
        // isLogin comes from the IS_LOGIN intent extra, not from loginState.
        enqueteDialog = EnqueteDialogFragment(
            enqueteList,
            isLogin,
            isDarkTheme,
            isCompact,
            enqueteListener
        )
        enqueteDialog?.show(supportFragmentManager, "POPUP_ENQUETE_DIALOG")
    }

    // エラーダイアログを表示
    fun showErrorDialog() {
        // hide is true only when enqueteCallback has set blockState to ERROR, so the dialog is
        // told that the failure came from the block step rather than from the status or survey
        // step.
        val hide = blockState == PopupState.ERROR
        errorDialog = ErrorDialogFragment(isDarkTheme, hide, isCompact, errorListener)
        errorDialog?.show(supportFragmentManager, "POPUP_ERROR_DIALOG")
    }

    // ダイアログで実行する個別広告ブロック画面のコールバック
    val blockListener = object : PopupActionListener {
        override fun onDismiss() {
            // For a logged-in user, CANCEL moves on to the survey.
            blockState = PopupState.CANCEL
            showCurrentDialog()
        }

        override fun onMoveSelected() {
            // Unlike the other choices, this does not call showCurrentDialog, so the current
            // dialog stays up while FeedbackSendTask runs on its own thread.
            blockState = PopupState.HIDDEN
            // 非同期
            val task = FeedbackSendTask(this@YJFeedbackPopupActivity)
            val thread = Thread(task)
            thread.start()
        }

        override fun onBlockTempSelected() {
            // OPINION makes showCurrentDialog finish, and onDestroy then sends the temporary
            // message plus the mute call.
            blockState = PopupState.OPINION
            showCurrentDialog()
        }

        override fun onBlockSelected() {
            // SETTING leads to the survey, and the permanent message is sent later in onDestroy.
            blockState = PopupState.SETTING
            showCurrentDialog()
        }
    }

    // ダイアログで実行する投票画面のコールバック
    val enqueteListener = object : EnqueteDialogListener {
        override fun onDismiss() {
            enqueteState = EnqueteState.CANCEL
            showCurrentDialog()
        }

        override fun onAnswerSelected(position: Int) {
            // ANSWER is set before the request starts, so if the activity finishes while the
            // request is in flight, onDestroy reports the answered state.
            enqueteState = EnqueteState.ANSWER
            val runnable = FeedbackRequestRunnable(this@YJFeedbackPopupActivity, position)
            val thread = Thread(runnable)
            thread.start()
        }

        override fun onSettingSelected() {
            // SETTING finishes the activity straight away in showCurrentDialog, and no request is
            // sent.
            enqueteState = EnqueteState.SETTING
            showCurrentDialog()
        }
    }

    // ダイアログで実行するエラー画面のコールバック
    val errorListener = object : ErrorListener {
        override fun onDismiss() {
            // Finishes without changing any state, so onDestroy reports the error state that led
            // to this dialog.
            finish()
        }
    }

    // status APIの結果を反映するコールバック
    val loginCallback = object : StatusListener {
        override fun onError(code: Int?) {
            loginState = LoginState.ERROR
            // The state is written at once on the calling thread, but the UI task runs only while
            // the activity is RESUMED, and repeatOnLifecycle runs the block again each time the
            // activity returns to RESUMED.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(StatusErrorTask(this@YJFeedbackPopupActivity))
                }
            }
        }

        override fun onTimeout() {
            loginState = LoginState.ERROR
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(StatusTimeoutTask(this@YJFeedbackPopupActivity))
                }
            }
        }

        // bl true wins regardless of en; otherwise en true gives NON_LOGIN, and a null response or
        // any other values give ERROR. Example: bl false and en true yield NON_LOGIN.
        override fun onStatus(code: Int?, responseData: StatusResponseData?) {
            // ステータスを反映
            loginState =
                if (responseData?.bl == true) LoginState.LOGIN
                else when (responseData?.en) {
                    true -> LoginState.NON_LOGIN
                    else -> LoginState.ERROR
                }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(StatusSuccessTask(this@YJFeedbackPopupActivity))
                }
            }
        }
    }

    // 非表示設定APIの結果を反映するコールバック
    val enqueteCallback = object : FeedbackListener {
        override fun onTimeout() {
            // ERROR here makes showCurrentDialog show the error dialog with hide set to true.
            blockState = PopupState.ERROR
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(BlockTimeoutTask(this@YJFeedbackPopupActivity))
                }
            }
        }

        override fun onError(code: Int?) {
            blockState = PopupState.ERROR
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(BlockErrorTask(this@YJFeedbackPopupActivity))
                }
            }
        }

        // blockState is left as the selection set it (HIDDEN), so onDestroy still sees that choice.
        override fun onSuccess(code: Int?) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(BlockSuccessTask(this@YJFeedbackPopupActivity))
                }
            }
        }
    }

    // アンケート送信が完了したら画面を閉じるコールバック
    val apiCallback = object : EnqueteListener {
        override fun onTimeout() {
            // Timeout and error both leave enqueteState as ERROR, so onDestroy reports the
            // temporary message.
            enqueteState = EnqueteState.ERROR
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(EnqueteTimeoutTask(this@YJFeedbackPopupActivity))
                }
            }
        }

        override fun onError(code: Int?) {
            enqueteState = EnqueteState.ERROR
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    runOnUiThread(FeedbackCloseTask(this@YJFeedbackPopupActivity))
                }
            }
        }

        // enqueteState stays ANSWER, so onDestroy sees an answered survey.
        override fun onSuccess(code: Int?) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Closes directly with finish instead of posting a close task object, as the
                    // other outcomes do.
                    runOnUiThread { finish() }
                }
            }
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
