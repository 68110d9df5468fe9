/*
 * Shows the user's portfolios so a stock can be added to one, with a footer row for creating a new
 * portfolio. onViewCreated wires a PortfolioAdapter to the shared portfolioItems list and calls
 * requestPortfolioList while that list is empty. GetPortfolioListImpl then fills the list,
 * refreshes the adapter and sends page-view logs chosen by stock detail type and by whether any
 * portfolio exists. A login-required error opens a login dialog whose request code 301 makes
 * onActivityResult reload the list.
 */
package jp.co.weltalin.android.finance.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioListImpl
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.presentation.portfolio.add.PortfolioAddContract
import jp.co.weltalin.android.finance.presentation.portfolio.add.PortfolioAddLogType
import jp.co.weltalin.android.finance.presentation.portfolio.add.PortfolioAddPageViewResource
import jp.co.weltalin.android.finance.presentation.portfolio.add.PortfolioAddPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.portfolio.add.LoadPortfolioListOnSuccess
import jp.co.weltalin.android.finance.presentation.portfolio.add.PortfolioAddPresenter
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.cybevio.YJLoginManager

import kotlin.NoWhenBranchMatchedException

import app.analytics.pagelog.PageLogHelper
import app.di.subcomponents.MainContentFragment
import app.bbs.post.PortfolioCreateClickListener
import app.bbs.post.AddPortfolioClickListener
import app.model.PortfolioData

/**
 * ポートフォリオ追加画面
 */
class YFinPortfolioAddFragment : MainContentFragment(), Injectable {
    /**
     * Each use below casts this to PortfolioAddPresenter, so any other implementation fails with
     * ClassCastException.
     */
    @Inject
    lateinit var presenter: PortfolioAddContract.Presenter

    /**
     * Created at the end of onViewCreated; until then sendClickLog sends nothing.
     */
    private var clickLogTimer: ClickLogTimer? = null
    /**
     * The same list object is handed to PortfolioAdapter, so items appended here appear after
     * notifyDataSetChanged.
     */
    private var portfolioItems: ArrayList<YFinGetPortfolioItemData> = ArrayList()
    /**
     * Replaced from the arguments in onViewCreated when present; its typeDetail picks the log
     * type, and its code and name go to the success dialog.
     */
    var portfolioContentData: YFinGetPortfolioContentData = YFinGetPortfolioContentData()
    /**
     * Returns at once when offline; otherwise it hides the list behind the progress bar and runs
     * GetPortfolioListImpl with the two callbacks defined here, each of which ends by showing the
     * list again when the fragment is still usable.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun requestPortfolioList() {
        // When offline, nothing is requested and the views keep their current visibility.
        if (!YFinTopActivity.Utils.isNetworkConnected(context)) {
            return
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPortfolio).visibility = View.GONE
        requireView().findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarTopPortfolio).visibility = View.VISIBLE
        if (context == null) {
            return
        }
        val onSuccess: (PortfolioData) -> Unit = { portfolioData ->
            if (this.activity != null && isAdded) {
                val dataList = portfolioData.items
                // Items are appended, not replaced, so a second successful load adds its items
                // after those already held.
                portfolioItems.addAll(dataList)
                portfolioData.let {
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewPortfolio).adapter?.notifyDataSetChanged()
                    val hasPortfolio = it.items.isNotEmpty()
                    val stockDetailType = StockDetailType.fromValue(portfolioContentData.typeDetail)
                    val logType = PortfolioAddLogType.fromStockDetailType(stockDetailType)
                    // pageIndex is twice the log type's ordinal, plus 1 when there is no
                    // portfolio: ordinal 1 with none gives 3, and ordinal 2 with some gives 4. Any
                    // other ordinal throws.
                    val pageIndex = when (logType.ordinal) {
                        0 -> if (hasPortfolio) 0 else 1
                        1 -> if (hasPortfolio) 2 else 3
                        2 -> if (hasPortfolio) 4 else 5
                        else -> throw NoWhenBranchMatchedException()
                    }
                    activity?.let { activity ->
                        PageLogHelper.sendPageView(
                            activity.applicationContext,
                            YFinPortfolioAddFragment::class.java.name,
                            pageIndex,
                            -1,
                        )
                    }
                    // SELECT when at least one portfolio came back, CREATE otherwise.
                    val addPortfolioType = if (hasPortfolio)
                        PortfolioAddPageViewResourceInterface.AddPortfolioType.SELECT
                    else
                        PortfolioAddPageViewResourceInterface.AddPortfolioType.CREATE
                    // The outer branch follows the add type's ordinal and the inner branch the log
                    // type's, giving six resource sets that supply the screen name and both
                    // hierarchy ids read below.
                    val pageResource = when (addPortfolioType.ordinal) {
                        0 -> when (logType.ordinal) {
                            0 -> PortfolioAddPageViewResource(2131756647, 2131757305, 2131757300)
                            1 -> PortfolioAddPageViewResource(2131756649, 2131757304, 2131757303)
                            2 -> PortfolioAddPageViewResource(2131756637, 2131757302, 2131757301)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        1 -> when (logType.ordinal) {
                            0 -> PortfolioAddPageViewResource(2131756648, 2131757022, 2131757017)
                            1 -> PortfolioAddPageViewResource(2131756650, 2131757021, 2131757020)
                            2 -> PortfolioAddPageViewResource(2131756638, 2131757019, 2131757018)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // getString here needs an attached fragment, which the isAdded check above
                    // ensures.
                    val pageView = SendPageViewLog.PageView.WithVipHierarchyId(
                        getString(pageResource.screenNameRes),
                        nonVipHierarchyId = getString(pageResource.nonVipHierarchyId),
                        vipHierarchyId = getString(pageResource.vipHierarchyId),
                    )
                    (presenter as PortfolioAddPresenter).sendPageViewLog.sendPageViewLog(
                        SendPageViewLog.Request(pageView),
                        IUseCase.DelegateSubscriber(),
                    )
                    showPortfolioList()
                }
            }
        }
        // The list is restored only while a view exists. A NeedLoginException also goes through
        // LoginAlertDialogFragment.showIfNotShown, whose action starts one-tap login with request
        // code 301.
        val onError: (Throwable) -> Unit = { throwable ->
            activity?.let { activity ->
                if (view != null) {
                    showPortfolioList()
                }
                if (throwable is NeedLoginException) {
                    val fragmentManager = activity.supportFragmentManager
                    LoginAlertDialogFragment.showIfNotShown(activity, fragmentManager) {
                        YFinTopActivity.Utils.startOneTapLoginFromFragment(this, 301)
                    }
                }
            }
        }
        (presenter as PortfolioAddPresenter).let {
            (it.getPortfolioList as GetPortfolioListImpl).execute(
                IUseCase.DelegateSubscriber(LoadPortfolioListOnSuccess(onSuccess), onError),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching; the fragment framework adds the view to container.
        return inflater.inflate(
            2131493408,
            container,
            false,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or no entry under the key, the default YFinGetPortfolioContentData
        // stays.
        arguments?.let {
            if (it.containsKey(ARG_PORTFOLIO_CONTENT_DATA)) {
                // The cast throws if the entry is not a YFinGetPortfolioContentData.
                portfolioContentData = it.getSerializable(ARG_PORTFOLIO_CONTENT_DATA) as YFinGetPortfolioContentData
            }
        }
        val recyclerViewPortfolio = requireView().findViewById<RecyclerView>(R.id.recyclerViewPortfolio)
        val layoutManager = LinearLayoutManager(recyclerViewPortfolio.context)
        recyclerViewPortfolio.layoutManager = layoutManager
        // The adapter receives portfolioItems itself, not a copy.
        val portfolioAdapter = PortfolioAdapter(portfolioItems)
        recyclerViewPortfolio.adapter = portfolioAdapter
        activity?.run {
            // The host must be a MainActivity or this cast throws; the fragment's toolbar then
            // becomes its action bar with an up button.
            this as MainActivity
            setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbarPortfolio))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
        }
        activity?.let { activity ->
            if (!YJLoginManager.isLoggedIn(activity)) {
                // Request code 205 has no branch in onActivityResult, so finishing this login does
                // not by itself reload the list.
                YFinTopActivity.Utils.startOneTapLogin(activity, 205)
            }
        }
        // If portfolioItems already holds data, for example when the view is recreated on the same
        // instance, no new request is made.
        if (YFinTopActivity.Utils.isListEmpty(portfolioItems)) {
            requestPortfolioList()
        }
        clickLogTimer = ClickLogTimer()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Return from the one-tap login started by the login dialog: the list is requested
            // again.
            301 -> {
                requestPortfolioList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the up button.
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        (presenter as PortfolioAddPresenter).cancelAll()
    }

    /**
     * Only rows currently attached to the RecyclerView are re-enabled; rows not laid out at the
     * moment are not touched.
     */
    fun enableRecyclerChildren() {
        val recyclerViewPortfolio = requireView().findViewById<RecyclerView>(R.id.recyclerViewPortfolio)
        for (i in 0 until recyclerViewPortfolio.childCount) {
            val child = recyclerViewPortfolio.getChildAt(i)
            child.isEnabled = true
        }
    }

    /**
     * Reverses the loading state set in requestPortfolioList.
     */
    private fun showPortfolioList() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPortfolio).visibility = View.VISIBLE
        requireView().findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarTopPortfolio).visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun sendClickLog(action: String) {
        clickLogTimer?.let { clickLogTimer ->
            val stockDetailType = StockDetailType.fromValue(portfolioContentData.typeDetail)
            // Only log-type ordinals 0 and 1 have a screen name; for any other, screenName is null
            // and no click log is sent.
            val screenName = when (PortfolioAddLogType.fromStockDetailType(stockDetailType).ordinal) {
                0 -> getString(2131756648)
                1 -> getString(2131756650)
                else -> null
            }
            screenName?.let {
                val clickLog = ClickLog(
                    it,
                    action,
                    ClickLog.Category.STOCK,
                    ClickLog.Action.TAP,
                    clickLogTimer.elapsedMillis(),
                )
                (presenter as PortfolioAddPresenter).sendClickLog.sendClickLog(
                    SendClickLog.Request(clickLog),
                    IUseCase.DelegateSubscriber(),
                )
            }
        }
    }

    /**
     * Handles the up button by logging the tap and clearing the back stack. It returns false for
     * every item, so the selection still continues through normal menu handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                sendClickLog(action = "-backButton-android")
                clearBackStack()
            }
        }
        return false
    }

    /**
     * With no portfolios, the rows are a header and then a footer; otherwise there is one row per
     * portfolio, then the footer, and no header.
     */
    inner class PortfolioAdapter(
        var portfolioList: ArrayList<YFinGetPortfolioItemData>,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            val additionalItems = 2 // Header + Footer
            return if (portfolioList.isEmpty()) {
                additionalItems
            } else {
                // For example, 3 portfolios give 4 rows: positions 0–2 are items and 3 is the
                // footer.
                portfolioList.size + additionalItems - 1
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (portfolioList.isEmpty() && position == 0) {
                TYPE_HEADER
            } else if (portfolioList.isEmpty() && position == 1 || position == itemCount - 1) {
                TYPE_FOOTER
            } else {
                TYPE_ITEM
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            when (holder) {
                is PortfolioViewHolder -> {
                    // The adapter position indexes portfolioList directly, which holds because a
                    // non-empty list has no header row; the row shows the item's currency field.
                    holder.itemView.findViewById<TextView>(R.id.textViewPortfolioName).text = portfolioList[holder.bindingAdapterPosition].currency
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            // Any view type other than header or item inflates the footer.
            return when (viewType) {
                TYPE_HEADER -> PortfolioHeader(
                    LayoutInflater.from(parent.context).inflate(2131493241, parent, false),
                )
                TYPE_ITEM -> PortfolioViewHolder(
                    LayoutInflater.from(parent.context).inflate(2131493425, parent, false),
                )
                else -> PortfolioFooter(LayoutInflater.from(parent.context).inflate(2131493424, parent, false))
            }
        }

        inner class PortfolioHeader(item: View) : RecyclerView.ViewHolder(item)

        inner class PortfolioViewHolder(item: View) : RecyclerView.ViewHolder(item) {
            init {
                // Each item row gets an AddPortfolioClickListener holding the fragment, this
                // holder and the adapter.
                item.setOnClickListener(AddPortfolioClickListener(this@YFinPortfolioAddFragment, this, this@PortfolioAdapter))
            }
        }

        inner class PortfolioFooter(item: View) : RecyclerView.ViewHolder(item) {
            init {
                item.setOnClickListener(PortfolioCreateClickListener(this@YFinPortfolioAddFragment))
            }
        }
    }

    companion object {
        /**
         * Argument key for the YFinGetPortfolioContentData read in onViewCreated.
         */
        private const val ARG_PORTFOLIO_CONTENT_DATA = "portfolio_content_data"

        // Adapter view types
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_FOOTER = 2
    }
}
