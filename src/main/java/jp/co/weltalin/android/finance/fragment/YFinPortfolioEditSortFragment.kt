/*
 * Shows the user's portfolios as a vertical list whose rows can be dragged into a new order, and
 * saves that order through the presenter. onCreateView builds the toolbar, the login snackbar and
 * the page-log parameters. onViewCreated then asks the presenter for the list and, on success,
 * wires a PortfolioSortListAdapter and an ItemTouchHelper to the RecyclerView. The adapter
 * reorders the same ArrayList the fragment holds as portfolioList, so comparing it with the
 * originalList snapshot tells whether the order changed. That comparison decides whether the save
 * item is enabled and whether the home button asks for confirmation.
 */
package jp.co.weltalin.android.finance.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import androidx.recyclerview.widget.ItemTouchHelper

import dagger.android.support.AndroidSupportInjection

import java.util.Collections

import javax.inject.Inject

import app.analytics.pagelog.PageLogHelper
import app.bbs.post.DialogBuilder
import app.bbs.post.ResultCallback
import app.bbs.post.PortfolioSortTouchListener
import app.di.subcomponents.MainContentFragment
import app.model.PortfolioData

import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.customtabs.YFinRecycleViewDragHelper
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.presentation.portfolio.edit.sort.PortfolioEditSortContract
import jp.co.weltalin.android.finance.presentation.portfolio.edit.sort.PortfolioEditSortPresenter
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.ui.view.LoginAlertSnackBar
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

/**
 * ポートフォリオの並び順を編集する
 */
class YFinPortfolioEditSortFragment : MainContentFragment(), ResultCallback {

    /**
     * Layout inflated in onCreateView, passed to the loading-view helpers so they show and remove
     * the spinner over this screen.
     */
    private var rootView: View? = null
    private var listAdapter: PortfolioSortListAdapter? = null
    /**
     * Becomes true only after a non-empty list was loaded and the adapter attached; until then
     * onCreateOptionsMenu hides the save item.
     */
    private var isListLoaded: Boolean = false

    /**
     * Assigned in onCreateView only when an activity is present; both error callbacks read it, so
     * they rely on that assignment having run.
     */
    private lateinit var mLoginSnackBar: Snackbar
    private var customLogSender: CustomLogSender? = null
    private var logParams: HashMap<String, String>? = null
    /**
     * Created at the end of onViewCreated; until then sendClickLog drops every log, and afterwards
     * its elapsedMillis supplies each click log's time.
     */
    private var clickLogTimer: ClickLogTimer? = null

    @Inject
    lateinit var presenter: PortfolioEditSortContract.Presenter
    @Inject
    lateinit var sendPageViewLog: SendPageViewLog
    @Inject
    lateinit var sendClickLog: SendClickLog

    /**
     * After a load this is the very list the adapter holds as items, so every drag move is visible
     * here without copying.
     */
    private var portfolioList: ArrayList<YFinGetPortfolioItemData> = arrayListOf()
    /**
     * A copy made with toList, so it keeps the loaded order while portfolioList is reordered; !=
     * compares the lists element by element.
     */
    private var originalList: List<YFinGetPortfolioItemData> = arrayListOf()

    class PortfolioViewHolder : RecyclerView.ViewHolder {

        val nameText: TextView
        val dragHandle: ImageView

        constructor(itemView: View) : super(itemView) {
            nameText = itemView.findViewById<View>(R.id.mainText) as TextView
            dragHandle = itemView.findViewById<View>(R.id.dragIcon) as ImageView
        }
    }

    /**
     * Renders the rows and also performs the drag moves requested through
     * YFinRecycleViewDragHelper, reordering the passed items list in place.
     */
    class PortfolioSortListAdapter(
        val items: ArrayList<YFinGetPortfolioItemData>,
        private val context: Activity,
        private val sendClickCallback: (String) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        YFinRecycleViewDragHelper.ActionContract {

        /**
         * Set by the fragment right after construction and before the list is attached; reading it
         * earlier throws because it is lateinit.
         */
        lateinit var itemTouchHelper: ItemTouchHelper

        /**
         * Moves the item one slot at a time with adjacent swaps, so every item in between shifts
         * by one. Example: [A,B,C,D] moving 0 to 2 swaps (0,1) then (1,2), giving [B,C,A,D];
         * moving 3 to 1 swaps (3,2) then (2,1), giving [A,D,B,C]. Equal positions take the else
         * branch, whose range is empty, so nothing is swapped.
         */
        override fun moveItem(fromPosition: Int, toPosition: Int) {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(items, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(items, i, i - 1)
                }
            }
            // Logs on every move call, and redrawing the menu makes onCreateOptionsMenu recompare
            // against originalList to enable or disable save.
            sendClickCallback("-sortTab-android")
            // メニューオプションを更新する
            context.invalidateOptionsMenu()
            // Called after the list is already reordered, so rows rebound at the new positions
            // read the new items.
            notifyItemMoved(fromPosition, toPosition)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val portfolioHolder = holder as PortfolioViewHolder
            // The currency field is shown as the row name; the same field is sent as the portfolio
            // name when saving.
            portfolioHolder.nameText.text = items[position].currency
            // Holders are recycled, so each bind installs a new listener bound to this adapter and
            // the current holder, replacing the previous one.
            portfolioHolder.dragHandle.setOnTouchListener(
                PortfolioSortTouchListener(
                    this,
                    portfolioHolder
                )
            )
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.portfolio_edit_sort_recycler_view_item, parent, false)
            return PortfolioViewHolder(view)
        }
    }

    private val className: String = this.javaClass.name

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // リスト取得
        activity?.run {
            showLoadingView(rootView)
            // getActivity and isAdded are checked again because the callback can arrive after the
            // fragment is detached.
            val loadSuccess: ((PortfolioData) -> Unit) = {
                if (getActivity() != null && isAdded) {
                    // With no portfolios only the spinner is removed; no adapter is attached and
                    // isListLoaded stays false, so the save item stays hidden.
                    if (YFinTopActivity.Utils.isListEmpty(it.items)) {
                        removeLoadingView(rootView)
                    } else {
                        portfolioList = it.items
                        originalList = it.items.toList()

                        // RecyclerViewにアダプターをセットする
                        listAdapter =
                            PortfolioSortListAdapter(portfolioList, this, ::sendClickLog)
                        // The helper must be stored on the adapter before it is attached to the
                        // RecyclerView.
                        listAdapter?.let { adapter ->
                            val itemTouchHelper = ItemTouchHelper(
                                YFinRecycleViewDragHelper(adapter)
                            )
                            adapter.itemTouchHelper = itemTouchHelper

                            val recyclerView =
                                getView()?.findViewById<RecyclerView>(R.id.recyclerViewDragSortPortfolio)
                            recyclerView?.layoutManager = LinearLayoutManager(this)
                            recyclerView?.adapter = listAdapter
                            itemTouchHelper.attachToRecyclerView(recyclerView)
                            isListLoaded = true
                            // Rebuilds the menu now that isListLoaded is true, which shows the
                            // save item, disabled because the order is still unchanged.
                            invalidateOptionsMenu()
                        }
                        removeLoadingView(rootView)
                    }
                }
            }
            // Only NeedLoginException gets handling: it starts login, shows the snackbar unless
            // already visible, and leaves the screen. Any other error only removes the spinner,
            // leaving an empty list.
            val loadError: ((Throwable) -> Unit) = { error ->
                val currentActivity = getActivity()
                if (currentActivity != null && isAdded) {
                    removeLoadingView(rootView)
                    if (error is NeedLoginException) {
                        // ログインするようにユーザーに促す
                        YFinTopActivity.Utils.startOneTapLoginForActivity(currentActivity)
                        if (!mLoginSnackBar.isShown) {
                            mLoginSnackBar.show()
                        }
                        currentActivity.onBackPressed()
                    }
                }
            }
            presenter.loadPortfolioList(loadSuccess, loadError)

            // ページビューのログ送信
            if (getActivity() != null) {
                PageLogHelper.sendLogView(
                    customLogSender,
                    logParams,
                    "",
                    null
                )
            }
        }

        // Picks between the normal and VIP hierarchy ids for the page-view log; both come from
        // string resources.
        val id = SendPageViewLog.PageView.WithVipHierarchyId(
            screenName = getString(R.string.screen_name_edit_portfolio_list_sort),
            nonVipHierarchyId = getString(R.string.sid_portfolio_edit_sort),
            vipHierarchyId = getString(R.string.sid_portfolio_edit_sort_vip)
        )
        sendPageViewLog.sendPageViewLog(
            SendPageViewLog.Request(id),
            IUseCase.DelegateSubscriber()
        )
        clickLogTimer = ClickLogTimer()
    }

    /**
     * The fragment passes itself as ResultCallback to the DialogBuilder opened from the home
     * button, and this result closes the screen without saving the new order.
     */
    override fun onPushResult(requestCode: Int, extras: Bundle?) {
        activity?.onBackPressed()
    }

    override fun onPushError(requestCode: Int, extras: Bundle?) {
        // エラー時には何もしない
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter and the logging use cases are set
        // before any later lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        activity?.run {
            PageLogHelper.sendPageView(
                applicationContext,
                YFinPortfolioEditSortFragment::class.java.name,
                -1,
                -1
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.portfolio_edit_sort_menu, menu)
        // The menu is rebuilt after load, after each move, and after a failed or skipped save. The
        // save item is enabled only when the order differs from the loaded one. Example: loaded
        // [A,B], dragged to [B,A] gives enabled; dragged back to [A,B] gives equal lists and
        // disabled again.
        if (isListLoaded) {
            menu.findItem(R.id.action_save).isVisible = true
            // 値が変更されるまでは保存ボタンは無効化
            menu.findItem(R.id.action_save).isEnabled = false
            menu.findItem(R.id.action_edit).isVisible = false
        } else {
            menu.findItem(R.id.action_save).isVisible = false
            menu.findItem(R.id.action_edit).isVisible = false
        }

        // 一件以上ある時のみ以下を判定処理
        if (!YFinTopActivity.Utils.isListEmpty(portfolioList)) {
            // 取得した並び順と同じ時は無効化
            menu.findItem(R.id.action_save).isEnabled = originalList != portfolioList
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
            R.layout.fragment_portfolio_edit_sort,
            container,
            false
        )

        val toolbar = rootView?.findViewById<Toolbar>(R.id.toolbar)
        // ActionBarにToolbarをセットする
        activity?.run {
            // Created here, before onViewCreated starts the load, because the load and save error
            // callbacks show it.
            mLoginSnackBar = LoginAlertSnackBar.createLoginSnackBar(this)
            // ログパラメータ生成
            logParams = PageLogHelper.buildPageParams(className, applicationContext)
            customLogSender = CustomLogSender(
                this,
                "",
                YFinTopActivity.Utils.resolveString(applicationContext, className)
            )

            // The cast requires the host activity to be MainActivity; the fragment's toolbar then
            // replaces the activity's action bar with an up button.
            if (isAdded) {
                (this as MainActivity).run {
                    setSupportActionBar(toolbar)
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    supportActionBar?.setHomeButtonEnabled(true)
                }
            }
        }

        return rootView
    }

    /**
     * Casts the injected presenter to PortfolioEditSortPresenter to call applySort, so the binding
     * must supply that class; then cancels both logging use cases.
     */
    override fun onDestroy() {
        super.onDestroy()
        (presenter as PortfolioEditSortPresenter).applySort()
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun shouldShowBottomNavigation(): Boolean {
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                // Disabled at once so a second tap cannot send again; only a menu rebuild after an
                // error or a skipped send turns it back on.
                item.isEnabled = false
                sendClickLog("-saveButton-android")
                // 通信できる環境で無いときはなにもしないようにする
                activity?.let {
                    // Sends only when the network is connected and the adapter exists with at
                    // least one row.
                    if (YFinTopActivity.Utils.isNetworkConnected(it)
                        && listAdapter != null && listAdapter?.itemCount != 0
                    ) {
                        showLoadingView(rootView)
                        // Local list shadowing the field, built in the adapter's current order,
                        // with name as the id and currency as the name.
                        val portfolioList: ArrayList<Portfolio> = arrayListOf()
                        listAdapter?.run {
                            items.forEach { item ->
                                portfolioList.add(
                                    Portfolio(
                                        PortfolioId.HasValue(item.name),
                                        PortfolioName.ofString(item.currency)
                                    )
                                )
                            }
                        }

                        // If the activity went away meanwhile, returns without sending, leaving
                        // the spinner shown.
                        val activity = activity ?: return true
                        val success = {
                            removeLoadingView(rootView)
                            Snackbar.make(
                                activity.findViewById(android.R.id.content),
                                activity.getString(R.string.success_sort),
                                Snackbar.LENGTH_SHORT
                            ).show()
                            activity.onBackPressed()
                        }
                        // A login error starts login and leaves the screen; any other error keeps
                        // the user here so they can retry.
                        val error: ((Throwable) -> Unit) = { error ->
                            val currentActivity = getActivity()
                            if (currentActivity != null && isAdded) {
                                removeLoadingView(rootView)
                                if (error is NeedLoginException) {
                                    // ログインするようにユーザーに促す
                                    YFinTopActivity.Utils.startOneTapLoginForActivity(currentActivity)
                                    if (!mLoginSnackBar.isShown) {
                                        mLoginSnackBar.show()
                                    }
                                    activity.onBackPressed()
                                } else {
                                    // 保存できなかったため、並び順の比較から保存ボタンを再度有効化する
                                    currentActivity.invalidateOptionsMenu()
                                    Snackbar.make(
                                        currentActivity.findViewById(android.R.id.content),
                                        currentActivity.getString(R.string.error_message_default),
                                        Snackbar.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                        presenter.updatePortfolioList(portfolioList, success, error)
                    } else {
                        // Offline or empty: rebuilding the menu re-enables save if the order still
                        // differs.
                        it.invalidateOptionsMenu()
                    }
                }
            }
            android.R.id.home -> {
                val context = context ?: return true
                // Leaving with an unsaved new order asks for confirmation; the dialog result then
                // closes the screen through onPushResult.
                if (originalList != portfolioList) {
                    // 並び替えされていた場合には確認ダイアログを出す
                    val dialog = DialogBuilder(context, this)
                    dialog.extras = Bundle()
                    dialog.message = getString(R.string.alert_dialog_confirm)
                    dialog.setNegativeButton(R.string.alert_dialog_no)
                    dialog.setPositiveButton(R.string.alert_dialog_yes)
                    dialog.cancelable = true
                    dialog.show()
                } else {
                    // 並び替えされていなかったら戻る
                    sendClickLog("-backButton-android")
                    // Leaves the screen only when the order is unchanged, so no changes are lost.
                    activity?.onBackPressed()
                }
            }
            else -> return false
        }
        return true
    }

    companion object {
        private const val initialValue: Int = 0
    }

    /**
     * Builds a tap log with the given label under this screen's name; when clickLogTimer is null
     * nothing is sent.
     */
    private fun sendClickLog(label: String) {
        clickLogTimer?.run {
            val log = ClickLog(
                screenName = getString(R.string.screen_name_edit_portfolio_list_sort),
                nameWithoutScreenName = label,
                category = ClickLog.Category.PORTFOLIO,
                action = ClickLog.Action.TAP,
                time = elapsedMillis()
            )
            sendClickLog.sendClickLog(
                SendClickLog.Request(log),
                IUseCase.DelegateSubscriber()
            )
        }
    }
}
