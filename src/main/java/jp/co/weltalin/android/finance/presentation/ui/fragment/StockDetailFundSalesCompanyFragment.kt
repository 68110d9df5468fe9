/*
 * Shows a stock-detail tab listing the companies that sell a fund, with a small price header and a
 * swipe-to-refresh list. Presenters arrive through the two setPresenter overloads. The contract
 * View methods (initView, setState, the show and footer methods) are reached from outside this
 * class, while loadData drives the header presenter, page-view logging and ads. The adapter's
 * contents list is shared state: it is seeded with a Footer and replaced wholesale by the show
 * methods, each followed by notifyDataSetChanged. Views are looked up through findCachedView,
 * whose cache lasts until onDestroyView.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import app.ui.listeners.SalesCompanyNotifyRunnable
import app.ui.listeners.StopFundRefreshRunnable
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.internal.CustomLogLinkModuleCreator
import jp.co.weltalin.android.customlog.CustomLogSender
import app.analytics.internal.LinkList
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import app.ui.binding.StockDetailFundSalesCompanyBinding
import app.bbs.post.BrokerSelectDialog
import app.ui.listeners.BaseStockFragment
import app.ui.listeners.StockDetailFragment
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundSalesCompanyContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.ui.adapter.StockDetailFundSalesCompanyAdapter
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsStockOther
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor

/**
 * 銘柄詳細_取り扱い証券会社
 */
class StockDetailFundSalesCompanyFragment : BaseStockFragment(StockDetailFragment.TabType.SALES_COMPANY),
    StockDetailFundSalesCompanyContract.View,
    StockDetailSmallHeaderContract.View,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built in onCreate only when an activity is attached; logPageView adds a bucket entry to it,
     * and every page log call passes it.
     */
    lateinit var hashMapPageParameter: HashMap<String, String>
    /**
     * Created in onViewCreated, so click times are measured from view creation; sendClickLog sends
     * nothing while this is null.
     */
    private var clickLogTimer: ClickLogTimer? = null

    /**
     * Never assigned in this class; it must be set before loadData runs with shouldSendPageView.
     */
    lateinit var stockDetailPageViewResourceInterface: StockDetailPageViewResourceInterface
    lateinit var binding: StockDetailFundSalesCompanyBinding
    /**
     * Assigned only through setPresenter(YFinBasePresenter); everything from onViewCreated onward
     * needs it.
     */
    private lateinit var presenter: StockDetailFundSalesCompanyContract.Presenter
    lateinit var parentPresenter: StockDetailContract.Presenter
    private lateinit var headerPresenter: StockDetailSmallHeaderContract.Presenter
    /**
     * Created in initView only while state is INIT; in other states the existing adapter and its
     * contents are reattached, so the list survives view recreation.
     */
    lateinit var salesCompanyAdapter: StockDetailFundSalesCompanyAdapter
    /**
     * Views keyed by id; cleared in onDestroyView so a recreated view never returns views from the
     * old hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * INIT decides whether initView builds a new adapter; INIT or EMPTY makes onViewCreated seed
     * the footer.
     */
    private var state = YFinListScreenState.INIT
    override fun getViewModel() = headerViewModelLazy.value
    /**
     * Built once on first use and scoped to this fragment; for example, ordinal 13 gives the Fund
     * model and an unlisted ordinal such as 0 gives Stock.
     */
    private val headerViewModelLazy: Lazy<SmallHeaderViewModel> = lazy {
        val viewModelProvider = ViewModelProvider(this)
        // The header view model depends on the position of the stock type in StockDetailType
        when (StockDetailType.fromValue(stockType).ordinal) {
            4, 5 -> viewModelProvider.get(SmallHeaderViewModel.Us::class.java)
            12, 13 -> viewModelProvider.get(SmallHeaderViewModel.Fund::class.java)
            14, 15 -> viewModelProvider.get(SmallHeaderViewModel.Currency::class.java)
            16, 17 -> viewModelProvider.get(SmallHeaderViewModel.Fx::class.java)
            else -> viewModelProvider.get(SmallHeaderViewModel.Stock::class.java)
        }
    }
    override fun getColorTable() = colorTableLazy.value
    /**
     * Computed once: with a context it uses the secondary and theme colors, then red, green and
     * gray. Without one it falls back to positive, negative, stay, positive, negative. Because it
     * is lazy, a first call made without a context keeps the fallback colors.
     */
    private val colorTableLazy: Lazy<StockDetailSmallHeaderContract.ColorTable> = lazy {
        context?.let { Context ->
            StockDetailSmallHeaderContract.ColorTable(
                SettingsStore.getSecondaryColor(Context),
                SettingsStore.getThemeColor(Context),
                ContextCompat.getColor(Context, R.color.price_red),
                ContextCompat.getColor(Context, R.color.price_green),
                ContextCompat.getColor(Context, R.color.price_gray)
            )
        } ?: StockDetailSmallHeaderContract.ColorTable(
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Stay),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, the order the dagger-android support injector
        // expects.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Both logging fields are set only here, and only when an activity is attached.
        activity?.let {
            val className = StockDetailFundSalesCompanyFragment::class.java.name
            customLogSender = CustomLogSender(it, "", YFinTopActivity.resolveString(it.applicationContext, className))
            hashMapPageParameter = PageLogHelper.buildPageParams(className, it.applicationContext)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the fragment returns the root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail_fund_sales_company, container, false)
        // Ties the binding to the view lifecycle so it stops observing when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.start()
        // On first show or after an empty result, a Footer row is appended, and the adapter
        // notification is posted so it runs after onViewCreated returns. The sales-company site is
        // then requested for this stock code.
        if (state == YFinListScreenState.INIT || state == YFinListScreenState.EMPTY) {
            salesCompanyAdapter.contents.add(StockDetailFundSalesCompanyAdapter.Content.Footer)
            Handler().post(SalesCompanyNotifyRunnable(this))
            presenter.openSalesCompanySite(stockCode)
        }
        headerPresenter.start()
        // Cached header load with a page view and no ad; refreshes and onResume vary these flags.
        loadData(false, true, false)
        clickLogTimer = ClickLogTimer()
    }

    override fun setPresenter(presenter: YFinBasePresenter) {
        // The cast throws if a presenter of another type is passed.
        this.presenter = presenter as StockDetailFundSalesCompanyContract.Presenter
    }

    override fun setPresenter(presenter: StockDetailSmallHeaderContract.Presenter) {
        this.headerPresenter = presenter
    }

    override fun setState(state: YFinListScreenState) {
        this.state = state
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        // Without an activity nothing is wired: no refresh listener, adapter or layout manager.
        val Activity = activity ?: return

        val swipeRefreshLayout = findCachedView(R.id.swipeRefreshLayoutStockDetailFundSalesCompany) as SwipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(this)

        if (state == YFinListScreenState.INIT) {
            salesCompanyAdapter = StockDetailFundSalesCompanyAdapter(
                mutableListOf(),
                getViewModel(),
                {
                    // Notes-link tap: a click log, a custom log at position 0 matching the "note"
                    // link in logPageView, then the alert dialog.
                    sendClickLog(this, "-notesLink-android")
                    customLogSender.logClick("", "note", "_", "0")

                    val dialog = FundSalesAlertDialogFragment()
                    dialog.show(Activity.supportFragmentManager, "TAG_FUND_SALES_ALERT_DIALOG")
                },
                {
                    // Position is zero-based, so the logs use position + 1; for example, the third
                    // row (position 2) logs "-securitiesCompany3List-android" with position "3".
                    viewData, position ->
                    sendClickLog(this, String.format("-securitiesCompany%sList-android", position + 1))
                    customLogSender.logClick("", "salescpy", "_", (position + 1).toString())

                    presenter.showFundSalesCompany(viewData)
                }
            )
        }

        (findCachedView(R.id.recyclerViewStockDetailFundSalesCompany) as RecyclerView).apply {
            LinearLayoutManager.VERTICAL.let { orientation ->
                this.context?.let { Context ->

                    this.adapter = salesCompanyAdapter
                    // A vertical, non-reversed list.
                    this.layoutManager = LinearLayoutManager(Context, orientation, false)

                    addItemDecoration(object : DividerItemDecoration(Context, orientation) {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            // Rows of view type 0 and the last two positions get no divider
                            // offset. For example, with itemCount 6, positions 4 and 5 have 4 >= 6
                            // - 2 and get empty offsets.
                            parent.getChildAdapterPosition(view).also { position ->
                                val adapter = parent.adapter as StockDetailFundSalesCompanyAdapter
                                val viewType = adapter.getItemViewType(position)

                                val isTailData = position >= adapter.itemCount - 2

                                when {
                                    viewType == 0 -> outRect.setEmpty()
                                    isTailData -> outRect.setEmpty()
                                    else -> super.getItemOffsets(outRect, view, parent, state)
                                }
                            }
                        }
                    }.apply {
                        // Replaces the default divider only when the drawable resolves.
                        ContextCompat.getDrawable(Context, R.drawable.yfin_recyclerview_divider_bg)?.let { drawable ->
                            setDrawable(drawable)
                        }
                    })
                }
            }
        }
    }

    override fun refresh() {
        // A refresh reloads the header from remote and sends a page view, but loads no ad.
        loadData(true, true, false)
    }

    /**
     * isRefresh picks a remote or normal header load, shouldSendPageView sends a page view, and
     * shouldLoadAd allows an ad request when the bucket is Visible.
     */
    private fun loadData(isRefresh: Boolean, shouldSendPageView: Boolean, shouldLoadAd: Boolean) {

        if (shouldSendPageView) {
            val stockDetailType = StockDetailType.fromValue(stockType)
            val data = StockDetailFundSalesCompanyFragment::class
            val pageView = stockDetailPageViewResourceInterface.createPageView(stockDetailType, data, UALPageViewContent.HasContent.BrandMarket(key = "finance_brand_market", id = stockCode))
            presenter.sendPageView(pageView)
        }

        if (isRefresh) {
            // After a remote header load, the site is requested again and the list is notified so
            // rows bound to the header view model rebind. The normal load only notifies.
            headerPresenter.loadRemote(stockCode) {
                presenter.openSalesCompanySite(stockCode)
                salesCompanyAdapter.notifyDataSetChanged()
            }
        } else {
            headerPresenter.load(stockCode) {
                salesCompanyAdapter.notifyDataSetChanged()
            }
        }

        // Only onRefresh and onResume pass shouldLoadAd as true.
        if (shouldLoadAd && MiffyAdsStockOther.loadBucketType(context!!) == MiffyAdsStockOther.BucketType.Visible) {
            parentPresenter.loadAd(
                YdnAdUnitId(getString(R.string.ad_unit_id_stock_detail_other)),
                MiffyUiStockDetailTab.loadBucketType(context!!).bucketId
            )
        }
    }

    override fun onRefresh() {
        (findCachedView(R.id.swipeRefreshLayoutStockDetailFundSalesCompany) as SwipeRefreshLayout).isRefreshing = true
        Handler().postDelayed(StopFundRefreshRunnable(this), resources.getInteger(R.integer.yfin_stock_refresh_interval_3000).toLong())
        loadData(true, true, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy.
        presenter.load()
    }

    override fun logPageView() {
        // Holds the "note" module at position 0, plus the parent's header and menu trackers when
        // the parent is a StockDetailFragment.
        val linkList = LinkList<Any>()

        CustomLogLinkModuleCreator("note").apply {
            addLinkWithPosition("_", "0")
        }.also { linkList.add(it.build()) }

        parentFragment?.let { parentFragment ->
            if (parentFragment is StockDetailFragment) {
                linkList.add(parentFragment.headerTracker.build())
                linkList.add(parentFragment.menuTracker.build())
            }
        }

        // Stored only when a bucket id exists; because the map is kept, the entry stays for later
        // logs once set.
        MiffyUiStockDetailTab.getBucketId(context!!)?.let { bucketId ->
            this.hashMapPageParameter["ab46463"] = bucketId
        }

        PageLogHelper.sendLogView(customLogSender, this.hashMapPageParameter, "", linkList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views so findCachedView looks them up again on the next view.
        viewCache.clear()
    }

    override fun getBlankText(): String = getString(R.string.blank)
    override fun getRealTimeText(): String = getString(R.string.format_stock_detail_real_time)
    /**
     * Small-header text: the price2 slot shows the blank text and the name3 slot shows the
     * real-time label.
     */
    override fun getPrice2() = getBlankText()
    override fun getName3() = getRealTimeText()

    override fun openUrl(url: String) {
        context?.let { YFinTopActivity.openUrl(it, url) }
    }

    override fun onStart() {
        super.onStart()

        context?.let { Context ->
            val title = YFinTopActivity.buildTitle(Context, stockName, stockCode, stockType, StockDetailFragment.TabType.SALES_COMPANY)
            val fragmentUris = YFinTopActivity.getFragmentUris(this, stockType, stockCode)

            YFinTopActivity.logViewAction(title, fragmentUris, context)
        }
    }

    override fun onStop() {
        context?.let { Context ->
            val title = YFinTopActivity.buildTitle(Context, stockName, stockCode, stockType, StockDetailFragment.TabType.SALES_COMPANY)
            val fragmentUris = YFinTopActivity.getFragmentUris(this, stockType, stockCode)

            YFinTopActivity.logViewActionEnd(title, fragmentUris, context)
        }

        super.onStop()
    }

    override fun showDelayTime(code: String) {
        val activity = this.activity ?: return

        // Cancelable dialog given this code and a null stock type.
        BrokerSelectDialog().apply {
            val bundle = Bundle()
            bundle.putString("stock_code", code)
            bundle.putString("stock_type", null)
            arguments = bundle
            isCancelable = true
        }.also { dialog ->
            dialog.show(activity.supportFragmentManager, "YFinBrokerageLinkDialogFragment")
        }
    }

    /**
     * Hides the empty text, then replaces every row, footer included, with what buildContents
     * returns for this data.
     */
    override fun showFundSalesCompanies(fundSalesCompanyViewData: List<StockDetailFundSalesCompanyContract.FundSalesCompanyViewData>) {
        (findCachedView(R.id.textViewStockDetailFundSalesCompanyEmpty) as TextView).visibility = View.GONE

        salesCompanyAdapter.contents.clear()
        salesCompanyAdapter.contents.addAll(StockDetailFundSalesCompanyAdapter.buildContents(fundSalesCompanyViewData))
        salesCompanyAdapter.notifyDataSetChanged()

        val linkListModuleCreator = CustomLogLinkModuleCreator("salescpy")
        // Logs one "salescpy" link per company at positions 1 through size; for example, 3
        // companies give "1", "2" and "3", and an empty list gives the empty range 1..0, so no
        // links.
        PageLogHelper.sendLogWithSource(customLogSender, this.hashMapPageParameter,
            (DEFAULT_VALUE + 1..fundSalesCompanyViewData.size)
                .fold(linkListModuleCreator) { acc, i ->
                    return@fold acc.apply { addLinkWithPosition("_", i.toString()) }
                })
    }

    override fun showEmptyView() {
        (findCachedView(R.id.textViewStockDetailFundSalesCompanyEmpty) as TextView).visibility = View.VISIBLE

        salesCompanyAdapter.contents.clear()
        salesCompanyAdapter.contents.addAll(StockDetailFundSalesCompanyAdapter.buildContents(emptyList()))
        salesCompanyAdapter.notifyDataSetChanged()
    }

    /**
     * Inserts id into the delay-time format string.
     */
    override fun getStringById(id: Int): String = String.format(getString(R.string.format_stock_detail_delay_time), id)

    override fun showFooterProgress() {
        // Progress and the end marker are toggled in opposite directions; with no footer view
        // holder, only the progress flag is set.
        salesCompanyAdapter.setFooterProgressVisible(true)
        salesCompanyAdapter.footerViewHolder?.setEndVisible(false)
    }

    override fun hideFooterProgress() {
        salesCompanyAdapter.setFooterProgressVisible(false)
        salesCompanyAdapter.footerViewHolder?.setEndVisible(true)
    }

    override fun onResume() {
        // Refreshes the parent, then reloads the header without a page view and requests an ad.
        super.onResume()
        parentPresenter.refresh()
        loadData(false, false, true)
    }

    /**
     * Returns a cached view, or looks it up and caches it only when found. Before the view exists
     * it returns null, and callers that cast with `as` then throw.
     */
    fun findCachedView(id: Int): View? = viewCache[id] ?: view?.findViewById<View>(id)?.also {
        viewCache[id] = it
    }

    companion object {
        /**
         * The range start used for the position numbers in showFundSalesCompanies.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Sends nothing until onViewCreated creates clickLogTimer; each log carries the FUND
         * category, the TAP action and the elapsed time.
         */
        private fun sendClickLog(fragment: StockDetailFundSalesCompanyFragment, actionCode: String) {
            fragment.clickLogTimer?.let { clickLogTimer ->
                fragment.presenter.sendClickLog(
                    ClickLog(
                        screenName = fragment.getString(R.string.screen_name_detail_funds_company),
                        nameWithoutScreenName = actionCode,
                        category = ClickLog.Category.FUND,
                        action = ClickLog.Action.TAP,
                        time = clickLogTimer.elapsedMillis()
                    )
                )
            }
        }
    }
}
