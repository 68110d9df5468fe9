/*
 * Shows an SBI trade history list, loads its data through the presenter, and sends page-view,
 * custom-log and click logs. onCreateView inflates the binding. onViewCreated then either reuses a
 * held adapter or asks the presenter to load the current month or a given past month. After that
 * it sets up the custom-log sender, the two parameter maps and the click timer. The
 * ShowHistoryView classes in this package read this fragment's binding, presenter, customLogSender
 * and parameter maps, so they can only run after onViewCreated has set these. Every presenter call
 * here casts to TradeHistoryPresenter, so the injected presenter must be that class.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ProgressListBinding
import app.di.subcomponents.MainContentFragment
import javax.inject.Inject
import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.AssetsSBIFragment
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface
import jp.co.weltalin.cybevio.YJLoginManager

class SbiTradeHistoryFragment : MainContentFragment(), Injectable, TradeHistoryContract.View {

    companion object

    @set:Inject
    lateinit var presenter: TradeHistoryContract.Presenter
    @set:Inject
    lateinit var loginViewInterface: LoginViewInterface

    /**
     * The field lives as long as the fragment instance, not the view, so a non-null adapter lets
     * onViewCreated show the list again without reloading.
     */
    var adapter: TradeHistoryAdapter? = null
    lateinit var binding: ProgressListBinding

    @set:Inject
    lateinit var customLogPvRequest: CustomLogPvRequest
    /**
     * This and the two fields below are set only in onViewCreated, and only when a context exists;
     * the ShowHistoryView loggers read them and throw if they are still unset.
     */
    lateinit var pageParameter: HashMap<String, String>
    lateinit var dialogParameter: HashMap<String, String>
    lateinit var customLogSender: CustomLogSender
    /**
     * Started at the end of onViewCreated; while it is null, sendClickLog sends nothing.
     */
    var clickLogTimer: ClickLogTimer? = null

    // Text before the first space
    fun firstWord(str: String): String {
        // With no space, indexOf returns -1 and the whole text is returned.
        // Example: "ab cd" gives "ab".
        val index = str.indexOf(' ')
        return if (index < 0) str else str.substring(0, index)
    }

    /**
     * Builds a page view with the sid string as its hierarchy id and the screen-name string as its
     * name, and sends it through the presenter's sendPageViewLog use case.
     */
    fun sendPageView() {
        val pageTitle = getString(R.string.sid_sbi_trade_history)
        val pageName = getString(R.string.screen_name_sbi_trade_history)
        val pageView = SendPageViewLog.PageView.WithHierarchyId(pageName, hierarchyId = pageTitle)

        val tradeHistoryPresenter = presenter as TradeHistoryPresenter
        tradeHistoryPresenter.sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (adapter != null) {
            // If the adapter is already set, simply show the list.
            hideProgress()
            // The RecyclerView belongs to the newly inflated binding, so it needs a fresh layout
            // manager even when the adapter is reused.
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@SbiTradeHistoryFragment.adapter
            }
        } else {
            // Otherwise, we need to fetch data
            when (val pageType = arguments?.getSerializable("bundle_key")) {
                AssetsSBIFragment.PageType.TradeHistoryType.Latest -> {
                    val initialHistoryType = TradeHistoryContract.HistoryLoadType.CURRENT_MONTH
                    (presenter as TradeHistoryPresenter).loadHistory(initialHistoryType) {
                        sendPageView()
                    }
                }
                is AssetsSBIFragment.PageType.TradeHistoryType.Past -> {
                    val tradeHistoryPresenter = presenter as TradeHistoryPresenter
                    // For a past month the page view is sent before loading, and
                    // targetYearAndMonth is assigned before loadTargetMonthHistory is called.
                    sendPageView()
                    tradeHistoryPresenter.targetYearAndMonth = pageType.value
                    tradeHistoryPresenter.loadTargetMonthHistory()
                }
            }
        }

        // ログ初期化
        context?.let {
            // The same sid string is the page-view URL here and the custom-log page name below.
            val url = getString(R.string.sid_sbi_trade_history)
            // Login user info is fetched only for a logged-in user; otherwise pvRequest gets null.
            val loginUserInfo = if (YJLoginManager.isLoggedIn(it)) {
                YFinTopActivity.Utils.getLoginUserInfo(it)
            } else null
            customLogPvRequest.pvRequest(url, loginUserInfo)

            val pageName = getString(R.string.sid_sbi_trade_history)
            customLogSender = CustomLogSender(it, "", pageName)

            // Both maps hold the same pagetype and conttype plus a login or logout status taken
            // once at view creation. They are not updated if the login state changes later.
            // pageParameter goes with list view events and dialogParameter with the target-count
            // dialog.
            pageParameter = hashMapOf(
                    "pagetype" to "list",
                    "conttype" to "trdhis"
            ).also { map ->
                map["status"] =  if (YJLoginManager.isLoggedIn(it)) {
                    "login"
                } else {
                    "logout"
                }

            }
            dialogParameter = hashMapOf(
                    "pagetype" to "list",
                    "conttype" to "trdhis"
            ).also { map ->
                map["status"] =  if (!YJLoginManager.isLoggedIn(it)) {
                    "logout"
                } else {
                    "login"
                }

            }
        }
        // The timer restarts on each view creation, so click elapsed times count from the latest
        // onViewCreated.
        clickLogTimer = ClickLogTimer.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000: request code of the login screen started from this fragment
        if (requestCode == 1000) {
            // For request code 1000 the list is hidden and the current month is reloaded for any
            // result code; the page view is sent from the load callback.
            binding.recyclerView.visibility = View.GONE
            val initialHistoryType = TradeHistoryContract.HistoryLoadType.CURRENT_MONTH
            (presenter as TradeHistoryPresenter).loadHistory(initialHistoryType) {
                sendPageView()
            }
        }
    }

    val blankText: String
        get() = getString(R.string.blank)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProgressListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (presenter as TradeHistoryPresenter).resume()
    }

    fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Hides the progress bar and the list, then shows the container with the text of the given
     * string resource.
     */
    fun showEmptyMessage(messageResId: Int) {
        hideProgress()
        binding.recyclerView.visibility = View.GONE
        binding.emptyText.text = resources.getString(messageResId)
        binding.container.visibility = View.VISIBLE
    }

    /**
     * Builds a LINKAGE/TAP click log under this screen's name, timed from when clickLogTimer
     * started. Example: a timer started 3000 ms ago gives an elapsed time of 3000. If the timer is
     * null, nothing is sent.
     */
    fun sendClickLog(nameWithoutScreenName: String) {
        this.clickLogTimer?.apply {
            val screenName = getString(R.string.screen_name_sbi_trade_history)
            val category = ClickLog.Category.LINKAGE
            val action = ClickLog.Action.TAP
            val elapsedTime = this.elapsedMillis()

            val clickLog = ClickLog(
                    screenName, nameWithoutScreenName,
                    category, action, elapsedTime
            )
            (presenter as TradeHistoryPresenter).sendClickLog(clickLog)
        }
    }

    /**
     * Works like sendClickLog but uses the setting-return screen name and the caller's dialog
     * timer, so elapsed time counts from when that timer started rather than from view creation.
     */
    fun sendDialogClickLog(nameWithoutScreenName: String, clickLogTimerForDialog: ClickLogTimer) {
        val screenName = getString(R.string.screen_name_sbi_setting_return)
        val category = ClickLog.Category.LINKAGE
        val action = ClickLog.Action.TAP
        val elapsedTime = clickLogTimerForDialog.elapsedMillis()

        val clickLog = ClickLog(
                screenName, nameWithoutScreenName,
                category, action, elapsedTime
        )
        (presenter as TradeHistoryPresenter).sendClickLog(clickLog)
    }

    /**
     * The progress bar is hidden first so it does not stay behind the dialog; the OK button has no
     * listener and only closes the dialog.
     */
    fun showErrorDialog(message: String) {
        hideProgress()
        AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show()
    }
}
