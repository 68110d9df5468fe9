/*
 * Shows a portfolio's holdings as a checkable list where the user marks rows for removal; once an
 * undo snackbar times out, the remaining holdings are sent through DeleteStocksTask. onCreate
 * unpacks the serialized portfolio item into the id, name and contents fields, and onViewCreated
 * then wraps those contents in StockDeleteListAdapter, whose states list holds each row's checkbox
 * flag. The options menu and the up button both read those flags: delete is enabled only for a
 * partial selection, and leaving with a partial selection asks first. The detail screen is reached
 * through the static mEditListener, which must hold a PortfolioDetailFragment before a delete.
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
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog.Action
import jp.co.weltalin.android.finance.domain.entity.portfolio.Memo
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem
import jp.co.weltalin.android.finance.domain.entity.portfolio.PurchasePrice
import jp.co.weltalin.android.finance.domain.entity.portfolio.RetentionNumber
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.listener.YFinPortfolioDeleteStockListener
import jp.co.weltalin.android.finance.presentation.portfolio.stock.delete.PortfolioDeleteStockContract
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import app.bbs.post.DialogBuilder
import app.bbs.post.DeleteStateListener
import app.bbs.post.DeleteStocksTask
import app.bbs.post.EditStockClickListener
import app.bbs.post.ResultCallback
import app.di.subcomponents.MainContentFragment
import app.portfolio.detail.callbacks.PortfolioDetailFragment

class YFinPortfolioDeleteStockFragment : ResultCallback, MainContentFragment() {

    companion object {
        /**
         * Shared by all instances of the fragment. Reading it before it is assigned throws
         * UninitializedPropertyAccessException, and the delete path casts it to
         * PortfolioDetailFragment, which throws ClassCastException for any other listener type.
         */
        lateinit var mEditListener: YFinPortfolioDeleteStockListener
    }

    /**
     * Holds the fragment's contents list itself, not a copy, plus one checked flag per row in
     * states, matched by position.
     */
    class StockDeleteListAdapter(
        val contentList: ArrayList<YFinGetPortfolioContentData>,
        private val activity: Activity?,
        val sendClick: (String, Action) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Filled once in init with false for each row present at that time; a row added to
         * contentList later gets no flag, so states[position] would go out of range.
         */
        var states = ArrayList<Boolean>()

        init {
            contentList.forEach {
                states.add(false)
            }
        }

        override fun getItemCount(): Int = contentList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is StockPortfolioViewHolder -> {
                    val data = contentList[position]
                    // Keeps this holder out of the recycling pool.
                    holder.setIsRecyclable(false)
                    // Cash rows show their code in the name slot, while other rows show the name.
                    if (data.isCash) holder.itemView.findViewById<TextView>(R.id.textViewStockNameDelete).text = data.code
                    else holder.itemView.findViewById<TextView>(R.id.textViewStockNameDelete).text = data.name

                    // One two-argument format is used for both kinds of row: code and the cash
                    // label for cash rows, or stock code and exchange otherwise.
                    val format = holder.itemView.context.getString(R.string.format_stock_code)

                    if (data.isCash) {
                        val cash = holder.itemView.context.getString(R.string.cash)
                        holder.itemView.findViewById<TextView>(R.id.textViewStockCodeDelete).text = String.format(format, data.code, cash)
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.textViewStockCodeDelete).text = String.format(format, data.stockCode, data.exchange)
                    }

                    val checkBox = holder.itemView.findViewById<CheckBox>(R.id.checkBoxDeleteStock)
                    // The listener is detached before isChecked is set, so restoring the stored
                    // flag is not reported to a DeleteStateListener as if the user had changed it.
                    checkBox.setOnCheckedChangeListener(null)
                    checkBox.isChecked = states[position]
                    // The new listener gets the shared states list and this position, so a
                    // checkbox change can be written to the matching flag.
                    checkBox.setOnCheckedChangeListener(DeleteStateListener(sendClick, data, states, position, activity))

                }

            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.portfolio_delete_stock_view_item, parent, false)
            return StockPortfolioViewHolder(view)
        }
    }

    class StockPortfolioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    @Inject
    lateinit var presenter: PortfolioDeleteStockContract.Presenter

    /**
     * These stay empty unless the arguments carry portfolio_content_data.
     */
    private var portfolioId = ""
    private var portfolioName = ""
    private var contents = ArrayList<YFinGetPortfolioContentData>()
    private lateinit var mDeleteAdapter: StockDeleteListAdapter

    @Inject
    lateinit var sendPageViewLog: SendPageViewLog
    @Inject lateinit var sendClickLog: SendClickLog

    /**
     * Null until onViewCreated runs, and sendClickLog drops every click while it is null.
     */
    private var clickLogTimer: ClickLogTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_portfolio_detail_delete_stock, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.apply {
            // onCreate has already replaced contents, so the adapter gets the unpacked list. If no
            // activity is attached, mDeleteAdapter stays uninitialized and the menu and item
            // handlers would throw.
            mDeleteAdapter = StockDeleteListAdapter(contents, this) { s, action ->
                sendClickLog(s , action)
            }
            requireView().findViewById<RecyclerView>(R.id.recycleViewDeleteStockPortfolio)
                    .apply {
                        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        adapter = mDeleteAdapter
                    }

            (this as MainActivity).setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbarPortfolioDeleteStock))

            // These act on the toolbar that was just installed as the action bar, giving it an up
            // button.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            requireView().findViewById<Toolbar>(R.id.toolbarPortfolioDeleteStock).title = portfolioName
        }
        // This page view goes through the injected use case and is separate from the PageLogHelper
        // page view sent in onCreate.
        sendPageViewLog.sendPageViewLog(
            SendPageViewLog.Request(SendPageViewLog.PageView.WithVipHierarchyId(
                        getString(R.string.screen_name_portfolio_detail_delete),
                        UALPageViewContent.NONE,
                        getString(R.string.sid_portfolio_detail_edit_delete),
                        getString(R.string.sid_portfolio_detail_edit_delete_vip)
                    )
            ), IUseCase.DelegateSubscriber()
        )
        // The click timer is created only here, so clicks from this point on carry an elapsed
        // time.
        clickLogTimer = ClickLogTimer()
    }

    /**
     * As the ResultCallback, a pushed result closes the screen, while onPushError below leaves it
     * open with no feedback.
     */
    override fun onPushResult(requestCode: Int, data: Bundle?) {
        activity?.onBackPressed()
    }

    override fun onPushError(requestCode: Int, data: Bundle?) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The menu callbacks read mDeleteAdapter, which onViewCreated has set before this step
        // runs.
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before super.onCreate, and so before any later lifecycle step reads
        // them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("portfolio_content_data")) {
                var data: YFinGetPortfolioItemData =
                    it.getSerializable("portfolio_content_data") as YFinGetPortfolioItemData

                // The portfolio id and the toolbar title are read from the item's name and
                // currency fields. contents is copied into a new list, which the adapter later
                // shares.
                portfolioId = data.name
                portfolioName = data.currency
                contents = ArrayList(data.contents)

            }
        }


        activity?.let {
            val pkg = it.applicationContext
            PageLogHelper.sendPageView(pkg, YFinPortfolioDeleteStockFragment::class.java.name, -1, -1)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_menu_portfolio_delete_stock, menu)
        // Delete is enabled only for a partial selection. With 3 rows, checking 1 or 2 enables it,
        // while 0 or 3 checked disables it, so the list can never be emptied from here.
        val size = mDeleteAdapter.contentList.size
        val listCheck = mDeleteAdapter.states.filter { checkState -> checkState }
        if (listCheck.isNotEmpty() && listCheck.size != size)
            menu.findItem(R.id.action_delete_stock).isEnabled = true
        else menu.findItem(R.id.action_delete_stock).isEnabled = false

    }

    override fun onDestroy() {
        super.onDestroy()
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    private fun sendClickLog(buttonClickStr: String, action: Action) {
        // The elapsed time comes from the timer made in onViewCreated. Before that, the click is
        // dropped rather than logged.
        clickLogTimer?.let {
            val log = ClickLog(
                getString(R.string.screen_name_portfolio_detail_delete),
                buttonClickStr,
                ClickLog.Category.PORTFOLIO,
                action,
                it.elapsedMillis(),
                null
            )
            sendClickLog.sendClickLog(SendClickLog.Request(log), IUseCase.DelegateSubscriber())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Read once, so every branch sees the same host, which may be null after the fragment is
        // detached.
        val activity = activity
        return when (item.itemId) {
            android.R.id.home -> {
                sendClickLog("-backButton-android", Action.TAP)
                // A single row, an empty list (0 equals 0) or an all-checked list leaves at once
                // with no dialog; for example, 4 rows with 4 checked goes straight back.
                if (mDeleteAdapter.itemCount == 1 || mDeleteAdapter.states.count { it } == mDeleteAdapter.itemCount
                ) {
                    activity?.onBackPressed()
                } else {
                    // Ask for confirmation if any stock is checked, otherwise just go back
                    mDeleteAdapter.states.forEach {
                        // forEach is inline, so return true exits onOptionsItemSelected at the
                        // first checked flag. Only one dialog is shown, and the onBackPressed call
                        // below is skipped.
                        if (it) {
                            activity?.run {
                                DialogBuilder(this,this@YFinPortfolioDeleteStockFragment).apply {
                                    message = getString(R.string.dialog_cancel_delete_stock)
                                    setNegativeButton(R.string.dialog_delete_stock_ok)
                                    setPositiveButton(R.string.dialog_delete_stock_cancel)
                                    cancelable = true
                                }.show()
                            }
                            return true
                        }
                    }
                    // Reached only when no row is checked.
                    activity?.onBackPressed()
                }
                true
            }
            R.id.action_delete_stock -> {
                // Without a host the tap does nothing, but it is still reported as handled.
                if (activity != null) {
                    sendClickLog("-deleteButton-android", Action.TAP)

                    val stockList = ArrayList<YFinGetPortfolioContentData>()
                    val deletedList = ArrayList<YFinGetPortfolioContentData>()

                    // Splits the rows by their flag: unchecked rows go to stockList and checked
                    // ones to deletedList. For example, flags [false, true, false] keep rows 0 and
                    // 2 and delete row 1.
                    mDeleteAdapter.states.forEachIndexed { index, it ->
                        if (!it) stockList.add(mDeleteAdapter.contentList[index])
                        else deletedList.add(mDeleteAdapter.contentList[index])
                    }
                    val id = PortfolioId.HasValue(portfolioId)
                    val name = PortfolioName.HasValue(portfolioName)
                    // The request carries the holdings to keep, not the removed ones, built from
                    // each kept row's raw strings.
                    val items = stockList.map {
                        PortfolioRetentionItem(
                                Code.UnIdentified(it.code),
                                RetentionNumber.parse(it.retentionRaw),
                                PurchasePrice.parse(it.purchasePriceRaw),
                                Memo.ofString(it.comment)
                        )
                    }
                    val pkg = activity.applicationContext

                    // The deleted rows are stored under the portfolio id before the snackbar
                    // appears; the offline branch below clears those stored keys again.
                    SettingsStore.savePortfolioContents(pkg, portfolioId, deletedList)
                    val snap = Snackbar.make(
                            activity.findViewById(android.R.id.content),
                            activity.getString(R.string.snackbar_delete_stock),
                            Snackbar.LENGTH_LONG
                    )
                    snap.setAction(
                            activity.getString(R.string.delete_stock_undo) ,
                            EditStockClickListener(pkg)
                    )
                    // Only DISMISS_EVENT_TIMEOUT is handled. A dismissal by the undo action, a
                    // swipe or a newer snackbar sends nothing and clears nothing here.
                    snap.addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            when (event) {
                                // The deletion is only committed once the undo snackbar has timed out
                                Snackbar.Callback.DISMISS_EVENT_TIMEOUT -> {
                                    // When offline, no request is sent. The stored deleted rows are
                                    // cleared and the detail list is reset instead.
                                    if (!YFinTopActivity.isNetworkConnected(pkg)) {
                                        SettingsStore.clearPortfolioKeys(pkg)
                                        (mEditListener as PortfolioDetailFragment).resetContentList()
                                    }
                                    else {
                                        // The task is given this fragment, the id, the name, the
                                        // kept items and the application context, and it runs on a
                                        // new plain thread, not on the main thread.
                                        val deleteStocksTask = DeleteStocksTask(
                                            this@YFinPortfolioDeleteStockFragment,
                                            id,
                                            name,
                                            items,
                                            pkg
                                        )
                                        Thread(deleteStocksTask).start()
                                    }
                                }
                            }
                        }
                    })
                    // The detail list drops the removed rows right away, before the timeout
                    // decides whether anything is sent. The snackbar sits on the activity's
                    // content view, so it stays visible after this screen closes.
                    snap.show()
                    (mEditListener as PortfolioDetailFragment).activity?.let {
                        (mEditListener as PortfolioDetailFragment).removeDeletedItems(it)
                    }

                    // The screen closes at once; the snackbar callback holds the application
                    // context and this fragment rather than relying on this fragment's view.
                    activity.onBackPressed()
                }
                true
            }
            else -> false
        }
    }
}
