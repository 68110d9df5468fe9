/*
 * Shows the user's portfolios as a checkable list and queues the checked ones for deletion. On
 * view creation the presenter loads the portfolios, entries already queued for deletion are
 * filtered out, and the rest are bound to PortfolioDeleteListAdapter, whose stateArr holds one
 * checked flag per row. The done menu item stores the checked names in SettingsStore as a
 * comma-separated string, shows an undo Snackbar and pops the screen. Deletion continues only when
 * that Snackbar times out, on a background thread when online. Page-view and click logs go through
 * injected use cases, which are cancelled in onDestroy.
 */
package jp.co.weltalin.android.finance.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import app.bbs.post.DialogBuilder
import app.bbs.post.DeletePortfolioClickListener
import app.bbs.post.DeleteSelectListener
import app.bbs.post.ResultCallback
import app.bbs.post.SilentDeletePortfolioRunnable
import app.di.subcomponents.MainContentFragment
import app.model.PortfolioData
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.listener.YFinPortfolioEditDeleteListener
import jp.co.weltalin.android.finance.presentation.portfolio.edit.delete.PortfolioEditDeleteContract
import jp.co.weltalin.android.finance.presentation.portfolio.edit.delete.PortfolioEditDeletePresenter
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.ui.view.LoginAlertSnackBar
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

/**
 * 削除用ポートフォリオリストFragment
 */
class YFinPortfolioEditDeleteFragment : MainContentFragment(), ResultCallback {

    @Inject
    lateinit var sendPageViewLog: SendPageViewLog

    @Inject
    lateinit var sendClickLog: SendClickLog

    private val className = this::class.java.name
    private lateinit var customLogSender: CustomLogSender
    private lateinit var logParams: HashMap<String, String>

    /**
     * Viewのキャッシュ
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * ViewのIDから対応するViewを取得する
     * 一度取得したViewはviewCacheに保存しキャッシュする
     * @param id ViewのID
     * @return ViewのIDに対応する生成済みのView Componet
     */
    fun findViewCached(id: Int): View? {
        // Returns the cached view when present and otherwise looks it up in the current root view.
        // If the fragment has no view yet or the id is absent, it returns null and caches nothing,
        // so a later call tries the lookup again.
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cachedView
        }
        return cachedView
    }

    /**
     * Presenter
     */
    @Inject
    lateinit var presenter: PortfolioEditDeleteContract.Presenter
    private var portfolioAdapter: PortfolioDeleteListAdapter? = null

    companion object {
        /**
         * Shared by all instances. It must be assigned before a deletion Snackbar times out while
         * offline, because that path calls refreshItems on it, and reading an unset lateinit
         * property throws.
         */
        lateinit var editListener: YFinPortfolioEditDeleteListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_portfolio_delete_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Assumes the host activity is MainActivity; any other host fails this cast. The
            // fragment's toolbar becomes the action bar, so its menu and up button are the ones
            // used.
            val mainActivity = it as MainActivity
            mainActivity.setSupportActionBar(findViewCached(R.id.toolbarPortfolioDeleteList) as Toolbar)
            mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            mainActivity.supportActionBar?.setDisplayShowCustomEnabled(true)

            loginAlertSnackBar = LoginAlertSnackBar.createLoginSnackBar(it)

            // ログ送信の設定
            customLogSender = CustomLogSender(it, "", YFinTopActivity.Utils.resolveString(mainActivity.applicationContext, className))
            logParams = PageLogHelper.buildPageParams(className, mainActivity.applicationContext)

            // ネットワーク処理が必要
            val isOnline = YFinTopActivity.Utils.isNetworkConnected(it)
            if (isOnline) {
                showLoadingView(findViewCached(R.id.viewRoot) as CoordinatorLayout)
                // The list is requested only when online; offline, no loading view appears and the
                // list stays empty. In onNext, names stored by an earlier delete are split on
                // commas and any item whose name matches one exactly is hidden. For example, a
                // stored "A,B" drops the items named A and B, while an empty value hides nothing.
                // Both callbacks first check that the fragment is still attached, since the result
                // may arrive after it has left the screen.
                presenter.loadPortfolioList(onNext = { portfolioData: PortfolioData ->
                    if (activity == null) {
                        return@loadPortfolioList
                    }
                    if (!isAdded()) { return@loadPortfolioList }
                    if (YFinTopActivity.Utils.isListEmpty(portfolioData.items)) {
                        // An empty result leaves portfolioAdapter null, so onCreateOptionsMenu
                        // skips its enablement check and the done item keeps the state given in
                        // the menu resource.
                        removeLoadingView(findViewCached(R.id.viewRoot) as CoordinatorLayout)
                        return@loadPortfolioList
                    }

                    val searchKeywords = SettingsStore.getSearchKeyword(activity!!)
                    val excludeKeywords =
                        if (TextUtils.isEmpty(searchKeywords)) arrayListOf()
                        else searchKeywords.split(",")

                    val favoritePortfolioList = portfolioData.items.filter { item ->
                        excludeKeywords.contains(item.name).not()
                    }
                    // ポートフォリオ一覧表示
                    portfolioAdapter = PortfolioDeleteListAdapter(ArrayList(favoritePortfolioList), it, ::sendClickLog)
                    findViewCached(R.id.recycleViewDeletePortfolio)?.let { recyclerView ->
                        (recyclerView as? RecyclerView)?.apply {
                            layoutManager = LinearLayoutManager(mainActivity)
                            // After the adapter is set, the options menu is rebuilt, so
                            // onCreateOptionsMenu checks the done item against the new stateArr,
                            // which is all false and therefore disables it.
                            adapter = portfolioAdapter
                        }
                    }
                    mainActivity.invalidateOptionsMenu()
                    removeLoadingView(findViewCached(R.id.viewRoot) as CoordinatorLayout)
                },
            onError = {
                activity?.let { activity ->
                    if (isAdded()) {
                        removeLoadingView(findViewCached(R.id.viewRoot) as CoordinatorLayout)
                        // Only a login failure leads away from the screen: login starts, the alert
                        // Snackbar is shown unless it is already visible, and the screen is
                        // popped. Any other error just removes the loading indicator and leaves
                        // the list empty.
                        if (it is NeedLoginException) {
                            // ログインを促す表示
                            YFinTopActivity.Utils.startOneTapLoginForActivity(activity)

                            if (!loginAlertSnackBar.isShown()) {
                                loginAlertSnackBar.show()
                            }

                            activity.onBackPressed()
                        }
                    }
                }
            })
                // PageLog送信
                PageLogHelper.sendLogView(customLogSender, logParams, "", null)
            }
        }

        // This page view is sent on every view creation, online or offline, unlike the PageLog
        // send, which happens only inside the online branch.
        val vipPageView = SendPageViewLog.PageView.WithVipHierarchyId(
            getString(R.string.screen_name_edit_portfolio_list_delete),
            UALPageViewContent.NONE,
            getString(R.string.sid_portfolio_edit_delete),
            getString(R.string.sid_portfolio_edit_delete_vip)
        )
        sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(vipPageView), IUseCase.DelegateSubscriber())
        // The click-log timer starts only here. Until then sendClickLog drops clicks, and elapsed
        // times are measured from this point.
        clickLogTimer = ClickLogTimer()
    }

    /**
     * Receives results from the DialogBuilder opened with this fragment as its callback. Any
     * result closes the screen without saving the checked selection, and errors are ignored.
     */
    override fun onPushResult(requestCode: Int, extras: Bundle?) {
        activity?.onBackPressed()
    }

    override fun onPushError(requestCode: Int, extras: Bundle?) {}

    override fun shouldShowBottomNavigation() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Enables the options menu, so onCreateOptionsMenu runs and builds the done item from the
        // portfolio_delete menu.
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter and the logging use cases are set
        // before any lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        activity?.let {
            PageLogHelper.sendPageView(it.applicationContext, this::class.java.name, -1, -1)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.portfolio_delete, menu)

        // The done item is enabled only when at least one row is checked. For example, stateArr
        // [false, true, false] enables it, while all false disables it. Before the list loads the
        // adapter is null and the item is left as inflated.
        portfolioAdapter?.let { portfolioAdapter ->
            val isDeletableList = portfolioAdapter.getStateArr().filter {
                it
            }
            menu.findItem(R.id.action_portfolio_delete_done).isEnabled = isDeletableList.isNotEmpty()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // アイコンタップ
            android.R.id.home -> {
                sendClickLog("-backButton-android", ClickLog.Action.TAP)
                // With no adapter yet, nothing counts as checked. If any row is checked, leaving
                // asks for confirmation first; otherwise the screen closes directly.
                val isDeleteTarget = portfolioAdapter?.getStateArr()?.any { it } ?: false
                if (isDeleteTarget) {
                    // ConfirmDialogを表示
                    DialogBuilder(getContext(), this).apply {
                        extras = Bundle()
                        message = getString(R.string.yfin_portfolio_dialog_up_message)
                        setNegativeButton(R.string.yfin_portfolio_label_continue)
                        setPositiveButton(R.string.yfin_portfolio_label_exit)
                        cancelable = true
                    }.show()
                } else {
                    // バックキー
                    activity?.onBackPressed()
                }
                return true
            }
            // 完了ボタンタップ時
            R.id.action_portfolio_delete_done -> {
                activity?.let {
                    // 削除ボタンタップ
                    sendClickLog("-deleteButton-android", ClickLog.Action.TAP)
                    // Rows are split by their checked flag. Unchecked rows become Portfolio values
                    // whose id comes from name and whose display name comes from currency, while
                    // checked rows contribute only their name. For names A, B and C with only B
                    // checked, excludeItems holds A and C and includeNames holds B.
                    val excludeItems = arrayListOf<Portfolio>()
                    val includeNames = arrayListOf<String>()
                    portfolioAdapter?.let { portfolioAdapter ->
                        portfolioAdapter.getStateArr().forEachIndexed { index, isCheckedItem ->
                            val item = portfolioAdapter.getContentList()[index]
                            val portfolioId = PortfolioId.HasValue(item.name)
                            val displayName = PortfolioName.ofString(item.currency)
                            val itemData = Portfolio(portfolioId, displayName)

                            if (isCheckedItem.not()) excludeItems.add(itemData)
                            else includeNames.add(item.name)
                        }
                    }

                    // 削除待ちポートフォリオを一時退避
                    activity?.let { activity ->
                        val context = activity.applicationContext
                        val queuedKeyword = includeNames.joinToString(",")
                        // Storing the checked names here queues them, and the filter in
                        // onViewCreated hides them on any later load of this list. The application
                        // context is used because the Snackbar callbacks below run after this
                        // fragment has been popped.
                        SettingsStore.getPreferences(context).writeString(context.getString(R.string.yfinance_preferences_key_search_keyword), queuedKeyword)
                        val snackbar = Snackbar.make(
                            activity.findViewById(android.R.id.content),
                            activity.getString(R.string.common_delete_message),
                            Snackbar.LENGTH_LONG
                        )
                        // Tapping the cancel action runs DeletePortfolioClickListener and
                        // dismisses the Snackbar with an action event, which the callback below
                        // ignores.
                        snackbar.setAction(
                            activity.getString(R.string.common_control_cancel),
                            DeletePortfolioClickListener(context))
                        snackbar.addCallback(object : Snackbar.Callback() {
                            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                // Only a timeout continues the deletion; swipe, action, manual or
                                // replacement dismissals do nothing here. Online, the unchecked
                                // portfolios are handed to SilentDeletePortfolioRunnable on a new
                                // thread. Offline, the queue is cleared and the shared
                                // editListener refreshes its items.
                                if (event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT) {
                                    if (YFinTopActivity.Utils.isNetworkConnected(context)) {
                                        // ポートフォリオを削除する
                                        val portfolioNameArray = excludeItems
                                        Thread(SilentDeletePortfolioRunnable(this@YFinPortfolioEditDeleteFragment, portfolioNameArray, context)).start()
                                    } else {
                                        // 削除待ちの保存値を消去
                                        SettingsStore.clearSearchKeyword(context)
                                        editListener.refreshItems()
                                    }
                                }
                            }
                        })
                        // The Snackbar is attached to the activity's content view, so it stays
                        // visible after the fragment is popped just below.
                        snackbar.show()
                    }
                    // 前の画面に戻る
                    activity?.onBackPressed()
                }
                return true
            }
        }

        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending log sends, then calls deletePortfolio on the presenter. This requires
        // the injected presenter to be a PortfolioEditDeletePresenter, or the cast fails.
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        (presenter as PortfolioEditDeletePresenter).deletePortfolio()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the view hierarchy being destroyed. Clearing them keeps a
        // recreated view from receiving stale references.
        viewCache.clear()
    }

    class PortfolioDeleteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.portfolioEditTitleText)
        val checkBox: CheckBox = itemView.findViewById(R.id.portfolioDeleteCheckBox)
    }

    /**
     * ログイン認証を促すSnackBarのインスタンス
     */
    private lateinit var loginAlertSnackBar: Snackbar

    /**
     * CustomLogのクリックログ
     */
    private var clickLogTimer: ClickLogTimer? = null
    private fun sendClickLog(cId: String, action: ClickLog.Action) {
        // Sends nothing while clickLogTimer is null; otherwise it reports the time elapsed since
        // the timer was created in onViewCreated.
        clickLogTimer?.let { timer ->
            val clickLog = ClickLog(
                getString(R.string.screen_name_edit_portfolio_list_delete),
                cId,
                ClickLog.Category.PORTFOLIO,
                action,
                timer.elapsedMillis(),
                null
            )
            sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
        }
    }

    class PortfolioDeleteListAdapter(
        private val contentList: ArrayList<YFinGetPortfolioItemData>,
        internal val context: Activity?,
        val sendClickLog: (String, ClickLog.Action) -> Unit
    ) : RecyclerView.Adapter<PortfolioDeleteViewHolder>() {

        internal var stateArr: ArrayList<Boolean> = ArrayList()

        /**
         * Starts every row unchecked with one flag per item, so stateArr[i] lines up with
         * contentList[i].
         */
        init {
            contentList.forEach { _ ->
                stateArr.add(false)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortfolioDeleteViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.portfolio_delete_list_view_item, parent, false)
            return PortfolioDeleteViewHolder(view)
        }

        override fun getItemCount(): Int {
            return contentList.size
        }

        override fun onBindViewHolder(holder: PortfolioDeleteViewHolder, position: Int) {
            // Holders are never recycled. The listener is removed before isChecked is restored, so
            // setting the stored value does not fire DeleteSelectListener; a fresh listener bound
            // to this position is attached afterward.
            holder.setIsRecyclable(false)
            val content = contentList[position]
            holder.titleView.text = content.currency
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isChecked = stateArr[position]
            holder.checkBox.setOnCheckedChangeListener(DeleteSelectListener(this, position))
        }

        /**
         * 各行のチェック状態の一覧
         */
        fun getStateArr(): ArrayList<Boolean> = stateArr

        fun getContentList() = contentList
    }
}
