/*
 * Shows a portfolio's holdings as a draggable list and saves the new order. onCreate reads the
 * portfolio id, name and holdings from the arguments. onViewCreated hands that same ArrayList to
 * StockSortListAdapter, so every drag in moveItem reorders the fragment's contentList directly.
 * The fragment compares that list against sortedContentList, a copy taken before any drag, to
 * decide whether Save is enabled and whether leaving needs a confirm dialog. Saving maps the
 * adapter's list to PortfolioRetentionItem values and passes them to the presenter's
 * setPortfolioDetail use case, whose callbacks close the screen.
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
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import androidx.recyclerview.widget.ItemTouchHelper

import dagger.android.support.AndroidSupportInjection

import java.util.Collections

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.customtabs.YFinRecycleViewDragHelper
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.portfolio.Memo
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem
import jp.co.weltalin.android.finance.domain.entity.portfolio.PurchasePrice
import jp.co.weltalin.android.finance.domain.entity.portfolio.RetentionNumber
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetail
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetailImpl
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.presentation.portfolio.stock.sort.PortfolioEditSortStockContract
import jp.co.weltalin.android.finance.presentation.portfolio.stock.sort.PortfolioEditSortStockPresenter
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.ui.view.LoginAlertSnackBar
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

import app.di.subcomponents.MainContentFragment
import app.analytics.pagelog.PageLogHelper
import app.bbs.post.DialogBuilder
import app.bbs.post.ResultCallback
import app.bbs.post.StockPortfolioTouchListener

/**
 * お気に入り銘柄リストソート画面
 */
class YFinPortfolioEditSortStockFragment : MainContentFragment(), ResultCallback {
    /**
     * Views found by getCachedView, keyed by resource id; cleared in onDestroyView so views from a
     * destroyed hierarchy are never returned later.
     */
    private val viewCache = mutableMapOf<Int,View?>()

    /**
     * Stays empty unless onCreate finds all three argument keys.
     */
    private var portfolioId : String = ""
    /**
     * The same instance becomes the adapter's contentList, so drags mutate this list in place.
     */
    private var contentList : ArrayList<YFinGetPortfolioContentData> = arrayListOf()
    /**
     * Holds the order as first shown; compared with contentList element by element (List equality)
     * to detect a change.
     */
    private var sortedContentList : List<YFinGetPortfolioContentData> = listOf()
    private var portfolioName : String = ""
    private lateinit var mSortAdapter: StockSortListAdapter
    private lateinit var mLoginSnackBar: Snackbar
    private var clickLogTimer: ClickLogTimer? = null

    /**
     * These three are lateinit and must be assigned before onViewCreated runs, or their first use
     * throws.
     */
    lateinit var sendPageViewLog: SendPageViewLog
    lateinit var presenter: PortfolioEditSortStockContract.Presenter
    lateinit var sendClickLog: SendClickLog

    override fun shouldShowBottomNavigation() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject runs before super.onCreate, the order dagger-android expects for fragments.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        (arguments?.apply {
            // Only when all three keys are present are the fields read; otherwise the screen works
            // on an empty list.
            if (containsKey("portfolio_content_data") && containsKey("portfolio_id") && containsKey("portfolio_name")) {
                portfolioId = getString("portfolio_id", "")
                portfolioName = getString("portfolio_name", "")
                contentList = (getSerializable("portfolio_content_data") as YFinGetPortfolioItemData).contents
            }
        })

        activity?.apply {
            PageLogHelper.sendPageView(applicationContext, YFinPortfolioEditSortStockFragment::class.java.name, -1, -1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_portfolio_sort_stock, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early only when the fragment has no activity and is also not added.
        if (activity == null && !isAdded) {
            return
        }
        activity?.apply {
            mLoginSnackBar = LoginAlertSnackBar.createLoginSnackBar(this)
            (this as MainActivity).setSupportActionBar(getCachedView(R.id.toolbarPortfolioDetailSortStock) as Toolbar?)
            (getCachedView(R.id.toolbarPortfolioDetailSortStock) as Toolbar).setTitle(R.string.portfolio_edit_title)
            (this as MainActivity).supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
            }
            (this as MainActivity).supportActionBar?.apply {
                setDisplayShowCustomEnabled(true)
            }
            (getCachedView(R.id.toolbarPortfolioDetailSortStock) as Toolbar).title = portfolioName
            // The adapter's click callback routes drag logs through this fragment's sendClickLog,
            // which adds the screen name and elapsed time.
            mSortAdapter = StockSortListAdapter(contentList, this) { lastSegment, action ->
                sendClickLog(lastSegment, action)
            }
        }
        // Snapshot copy made before any drag; contentList and this list start equal, so Save
        // starts disabled.
        sortedContentList = contentList.toList()
        val recyclerView = getCachedView(R.id.recycleViewStockDragSortPortfolio) as RecyclerView?
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mSortAdapter
            val touchHelper = ItemTouchHelper(YFinRecycleViewDragHelper(mSortAdapter))
            // Set before any row is bound, so the drag handle listeners receive a non-null helper.
            mSortAdapter.touchHelper = touchHelper
            touchHelper.attachToRecyclerView(this)
            // Rebuilds the menu now that contentList is known, so Save's visibility matches it.
            activity?.invalidateOptionsMenu()
        }

        val screenName = getString(R.string.screen_name_edit_portfolio_detail_sort)
        val nonVipHierarchyId = getString(R.string.sid_portfolio_detail_edit_sort)
        val vipHierarchyId = getString(R.string.sid_portfolio_detail_edit_sort_vip)
        val pageView = SendPageViewLog.PageView.WithVipHierarchyId(
            screenName = screenName,
            nonVipHierarchyId = nonVipHierarchyId,
            vipHierarchyId = vipHierarchyId
        )
        sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber())
        // Click logs are sent only after this line, because sendClickLog skips them while the
        // timer is null.
        clickLogTimer = ClickLogTimer()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_sort_complete, menu)
        // A non-empty list shows Save but disabled; an empty list hides it. The complete item is
        // hidden in both cases.
        if (contentList.isNotEmpty()) {
            menu.findItem(R.id.action_save).isVisible = true
            menu.findItem(R.id.action_save).isEnabled = false
            menu.findItem(R.id.complete).isVisible = false
        } else {
            menu.findItem(R.id.action_save).isVisible = false
            menu.findItem(R.id.complete).isVisible = false
        }
        if (!YFinTopActivity.Utils.isEmptyList(contentList)) {
            // Enabled only when a drag has changed the order. moveItem calls
            // invalidateOptionsMenu, which reruns this check after each move.
            menu.findItem(R.id.action_save).isEnabled = sortedContentList != contentList
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops views from the destroyed hierarchy so a recreated view is looked up afresh.
        viewCache.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        (presenter as PortfolioEditSortStockPresenter).cancel()
        // Cancels the logging use cases together with the presenter when the fragment is
        // destroyed.
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    /**
     * Looks the id up in viewCache first, then in the current view. A null result is not cached,
     * so a later call tries the lookup again.
     */
    fun getCachedView(resId: Int): View? {
        var cachedView = viewCache[resId]
        if (cachedView == null) {
            cachedView = view?.findViewById<View?>(resId)
            if (cachedView != null) {
                viewCache[resId] = cachedView
            }
        }
        return cachedView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                context?.apply {
                    // An unsaved order opens a confirm dialog whose callbacks come back to this
                    // fragment; onPushResult then leaves the screen. An unchanged order logs the
                    // tap and goes back at once.
                    if (sortedContentList != contentList) {
                        val dialog = DialogBuilder(this, this@YFinPortfolioEditSortStockFragment)
                        dialog.message = getString(R.string.portfolio_sort_leave)
                        dialog.setNegativeButton(R.string.portfolio_sort_leave_cancel)
                        dialog.setPositiveButton(R.string.portfolio_sort_leave_ok)
                        dialog.cancelable = true
                        dialog.show()
                    } else {
                        sendClickLog("-backButton-android", ClickLog.Action.TAP)
                        activity?.onBackPressed()
                    }
                }
            }
            R.id.action_save -> {
                // Disabled first so a second tap cannot start another save while this one is
                // running.
                item.isEnabled = false
                sendClickLog("-saveButton-android", ClickLog.Action.TAP)
                if (YFinTopActivity.Utils.isNetworkAvailable(activity)) {
                    // The save starts only when the network is available and the list has rows.
                    if (mSortAdapter.contentList.size != 0) {
                        // Removing the options menu hides Save while the loading view is shown.
                        setHasOptionsMenu(false)
                        showLoadingView(getCachedView(R.id.layoutEditSortStockRoot) as CoordinatorLayout)
                        val id = PortfolioId.HasValue(portfolioId)
                        val name = PortfolioName.HasValue(portfolioName)
                        // Rows with an empty code are skipped. Each remaining row keeps its
                        // dragged position in the request.
                        val retentionList = mSortAdapter.contentList.filter { it.code.isNotEmpty() }.map {
                            val code = Code.UnIdentified(it.code)
                            val quantity = RetentionNumber.parse(it.getRetentionRaw())
                            val purchasePrice = PurchasePrice.parse(it.getPurchasePriceRaw())
                            val memo = Memo.ofString(it.getComment())
                            PortfolioRetentionItem(code = code, retentionNumber = quantity, purchasePrice = purchasePrice, memo = memo)
                        }
                        val onNext = {
                            if (isAdded && activity != null) {
                                // On success the loading view is removed, a confirmation snackbar
                                // is shown on the activity content, and the screen is left.
                                removeLoadingView(getCachedView(R.id.layoutEditSortStockRoot) as CoordinatorLayout)
                                activity?.apply {
                                    Snackbar.make(findViewById(android.R.id.content), getString(R.string.portfolio_edit_cmp), Snackbar.LENGTH_LONG).show()
                                    onBackPressed()
                                }
                            }
                        }
                        val onError: (Throwable) -> Unit = {
                            if (isAdded && activity != null) {
                                removeLoadingView(getCachedView(R.id.layoutEditSortStockRoot) as CoordinatorLayout)
                                activity?.apply {
                                    if (it is NeedLoginException) {
                                        YFinTopActivity.Utils.handleNeedLogin(this)
                                        if (!mLoginSnackBar.isShown()) {
                                            mLoginSnackBar.show()
                                        }
                                        onBackPressed()
                                    }
                                }
                            }
                        }
                        (presenter as PortfolioEditSortStockPresenter).apply {
                            (setPortfolioDetail as SetPortfolioDetailImpl).execute(
                                request = SetPortfolioDetail.Request(
                                    id = id,
                                    name = name,
                                    portfolioRetentionItems = retentionList
                                ),
                                delegateSubscriber = IUseCase.DelegateSubscriber(
                                    next = { onNext() },
                                    error = { onError(it) }
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                // Unhandled ids return false so other menu handlers can consume them; handled ones
                // fall through to true.
                return false
            }
        }
        return true
    }

    fun sendClickLog(lastSegment: String, action: ClickLog.Action) {
        // Does nothing until onViewCreated has created the timer. The logged time is the timer's
        // elapsed milliseconds.
        clickLogTimer?.also { timer ->
            val screenName = getString(R.string.screen_name_edit_portfolio_detail_sort)
            sendClickLog.sendClickLog(SendClickLog.Request(ClickLog(
                screenName = screenName,
                nameWithoutScreenName = lastSegment,
                category = ClickLog.Category.PORTFOLIO,
                action = action,
                time = timer.elapsedMillis()
            )), IUseCase.DelegateSubscriber())
        }
    }

    /**
     * Callback from the leave-confirmation dialog built in onOptionsItemSelected; it navigates
     * back without saving.
     */
    override fun onPushResult(requestCode: Int, extras: Bundle?) {
        activity?.onBackPressed()
    }

    override fun onPushError(requestCode: Int, extras: Bundle?) {
        // do nothing
    }

    /**
     * ドラッグ＆ソート画面
     */
    class StockSortListAdapter(val contentList: ArrayList<YFinGetPortfolioContentData>, var activity: Activity, val sendClick: (String, ClickLog.Action) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
            YFinRecycleViewDragHelper.ActionContract {
        /**
         * Moves one item by swapping it with each neighbour between the two positions. For
         * [A,B,C,D] from 0 to 2, the swaps (0,1),(1,2) give [B,C,A,D]; from 2 to 0, the swaps
         * (2,1),(1,0) give [C,A,B,D]. When both positions are equal, the range is empty and
         * nothing is swapped.
         */
        override fun moveItem(fromPosition: Int, toPosition: Int) {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(contentList, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(contentList, i, i - 1)
                }
            }

            // Logs and refreshes the menu on every move, including one with equal positions, so
            // the Save state is recomputed.
            sendClick("-sortTab-android", ClickLog.Action.DRAG)
            activity.invalidateOptionsMenu()
            // Tells the RecyclerView about the move after the data swap, so rows animate to match
            // contentList.
            notifyItemMoved(fromPosition, toPosition)
        }

        /**
         * Assigned by the fragment after construction; null until then.
         */
        var touchHelper: ItemTouchHelper? = null

        override fun getItemCount(): Int {
            return contentList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_portfolio_sort_list_recycleview, parent, false)
            return StockPortfolioViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val portfolioHolder = holder as StockPortfolioViewHolder
            contentList[position].apply {
                // Cash rows put their code in the name line and format the code line with the cash
                // label. Other rows show the name, and stockCode with exchange.
                if (isCash) {
                    holder.itemView.findViewById<TextView>(R.id.itemStockNameSortList).text = code
                } else {
                    holder.itemView.findViewById<TextView>(R.id.itemStockNameSortList).text = name
                }
                val format = holder.itemView.context.getString(R.string.format_stock_code)
                if (isCash) {
                    val cash = holder.itemView.context.getString(R.string.cash)
                    holder.itemView.findViewById<TextView>(R.id.itemStockCodeSortList).text = String.format(format, code, cash)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.itemStockCodeSortList).text = String.format(format, stockCode, exchange)
                }
                // Gives the row's handle a listener built from the shared touch helper and this
                // holder.
                holder.itemView.findViewById<ImageButton>(R.id.itemPortfolioSortListIcon)?.setOnTouchListener(StockPortfolioTouchListener(touchHelper, portfolioHolder))
            }
        }
    }

    /**
     * お気に入り銘柄リストソート画面ViewHolder
     */
    class StockPortfolioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        const val initialIndex = 0
    }
}
