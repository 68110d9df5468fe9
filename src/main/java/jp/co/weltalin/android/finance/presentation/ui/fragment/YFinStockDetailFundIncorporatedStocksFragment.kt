/*
 * Shows the stocks held by a fund in one stock-detail tab, as a list with a small price header
 * above it. onCreateView inflates the list and header bindings, showLoading attaches the adapter,
 * the header row and the footer, and onViewCreated starts both presenters and calls refresh.
 * refresh loads the header and passes the loaded code to presenter.onFundSelected, chaining the
 * header load into the holdings load; showFundIncorporated then fills fundItems, the list the
 * adapter reads. showLoading must run before showFundIncorporated or hideError, since both use
 * mFooterView and the adapter it creates. Page-view and click logs share customLogSender and
 * hashMapPageParameter from onCreate.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import app.bbs.post.BrokerSelectDialog
import app.di.DependencyInjector as FragmentInjector
import app.ui.binding.StockHeaderGroupBinding
import app.ui.binding.SwipeListBaseBinding
import app.ui.listeners.FundStocksRefreshTask
import app.ui.listeners.StockDetailFragment
import app.ui.listeners.BaseStockFragment
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailFundIncorporatedStocksContract
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinStockDetailFundIncorporatedStocksAdapter
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsStockOther
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor

/**
 * The fragment is its own scroll, item-click and pull-to-refresh listener; showLoading registers
 * all three on the list and refresh layout.
 */
class YFinStockDetailFundIncorporatedStocksFragment :
    BaseStockFragment(StockDetailFragment.TabType.INCORPORATED_STOCK),
    YFinStockDetailFundIncorporatedStocksContract.View,
    StockDetailSmallHeaderContract.View,
    AbsListView.OnScrollListener,
    AdapterView.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Used in onScroll three ways: as the empty child count, as the fallback top offset, and
         * as the index of the first visible child.
         */
        private const val DEFAULT_VALUE = 0
    }

    override fun getPrice2(): String =
        getString(R.string.format_stock_detail_real_time)

    override fun getName3(): String =
        getString(R.string.blank)

    lateinit var binding: SwipeListBaseBinding
    lateinit var headerBinding: StockHeaderGroupBinding
    /**
     * The JvmName annotation exposes this property's setter to Java callers as injectPresenter
     * instead of setPresenter, avoiding a clash with the two setPresenter overrides below.
     */
    @set:JvmName("injectPresenter") lateinit var presenter: YFinStockDetailFundIncorporatedStocksContract.Presenter
    /**
     * Must be assigned before onResume, which calls refresh on it, and before any refresh that
     * reloads the ad.
     */
    lateinit var parentPresenter: StockDetailContract.Presenter
    lateinit var headerPresenter: StockDetailSmallHeaderContract.Presenter
    /**
     * Created in showLoading and reattached on every showFundIncorporated; hideError removes it
     * again.
     */
    lateinit var mFooterView: View

    override fun isEmpty(): Boolean
        {
            val swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailFundIncorporatedStocks)
            return swipeRefreshLayout != null
        }

    val isActivityMissing: Boolean
        get() = activity == null

    override fun isRefreshing(): Boolean {
        return isAdded
    }

    /**
     * Null until the end of onViewCreated, so a row tapped earlier sends no timed click log,
     * though the custom click log is still sent.
     */
    private var clickLogTimer: ClickLogTimer? = null
    /**
     * Read by refresh whenever a page view is requested, so it must be set before onViewCreated.
     */
    lateinit var stockDetailPageViewResourceInterface: StockDetailPageViewResourceInterface

    /**
     * Chosen once, on first access, from stockType. ViewModelProvider(this) scopes the model to
     * this fragment, and any ordinal not listed gets the Stock variant.
     */
    override fun getViewModel() = headerViewModel

    val headerViewModel: SmallHeaderViewModel by lazy {
        val v = ViewModelProvider(this)
        // StockDetailType ordinals grouped by the kind of header they show
        return@lazy when (StockDetailType.fromValue(stockType).ordinal) {
            // For example, an ordinal of 12 or 13 yields the Fund model, the only one that
            // onViewCreated binds into the fund header.
            4, 5 -> {
                v.get(SmallHeaderViewModel.Us::class.java)
            }
            12, 13 -> {
                v.get(SmallHeaderViewModel.Fund::class.java)
            }
            14, 15 -> {
                v.get(SmallHeaderViewModel.Currency::class.java)
            }
            16, 17 -> {
                v.get(SmallHeaderViewModel.Fx::class.java)
            }
            else -> {
                v.get(SmallHeaderViewModel.Stock::class.java)
            }
        }
    }

    override fun getColorTable() = colorTableLazy

    /**
     * Being lazy, the table is fixed on first access. Up and down colors come from SettingsStore
     * and the rest from color resources; if no context is attached at that moment, the fixed
     * fluctuation colors are kept for the fragment's lifetime.
     */
    val colorTableLazy: StockDetailSmallHeaderContract.ColorTable by lazy {
        context?.let {
                val up = SettingsStore.getSecondaryColor(it)
                val down = SettingsStore.getThemeColor(it)
                val plusGraphColor = ContextCompat.getColor(it, R.color.net_figure_plus)
                val minusGraphColor = ContextCompat.getColor(it, R.color.net_figure_minus)
                val stay = ContextCompat.getColor(it, R.color.color_stock_price_stay_mask)
                StockDetailSmallHeaderContract.ColorTable(up, down, plusGraphColor, minusGraphColor, stay)
            } ?: StockDetailSmallHeaderContract.ColorTable(
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Stay),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative)
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenters and the page-view resource are
        // assigned before any later lifecycle callback reads them.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // Without an activity, hashMapPageParameter is never assigned, and any later log call that
        // reads it throws UninitializedPropertyAccessException.
        activity?.let {
            val className = javaClass.name
            customLogSender = CustomLogSender(it, "", YFinTopActivity.AlertStore.resolveString(it.applicationContext, className))
            hashMapPageParameter = PageLogHelper.buildPageParams(className, it.applicationContext)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Presenters start first; refresh below then loads the header from the non-remote path,
        // sends a page view and skips the ad reload.
        presenter.start()
        headerPresenter.start()
        val vm = headerViewModel
        // Only the fund header receives a model; for other types fundHeader stays unbound.
        if (vm is SmallHeaderViewModel.Fund) {
            headerBinding.fundHeader.setViewModel(vm)
            // The adapter is still null here unless showLoading has already run, in which case the
            // list is redrawn.
            adapter?.notifyDataSetChanged()
        }
        refresh(false, true, false)
        clickLogTimer = ClickLogTimer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail_fund_incorporated_stocks, container, false)
        // Inflated with no parent because showLoading adds its root to the list as a
        // non-selectable header row.
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.stock_detail_fund_stock_header, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Binding to the view lifecycle stops LiveData updates when the view is destroyed, even
        // though the fragment itself remains.
        headerBinding.lifecycleOwner = viewLifecycleOwner
        // Reading viewType forces the lazy header model to be created here, before onViewCreated
        // uses it.
        headerBinding.viewType = headerViewModel.getViewType()
        return binding.root
    }

    override fun setPresenter(presenter: YFinStockDetailFundIncorporatedStocksContract.Presenter) {
        this.presenter = presenter as YFinStockDetailFundIncorporatedStocksContract.Presenter
    }

    /**
     * Opens the broker selection dialog for the given code with no stock type; it is skipped when
     * the fragment is detached.
     */
    override fun showDelayTime(code: String) {
        val activity = activity ?: return
        val fr = BrokerSelectDialog().apply {
            val bundle = Bundle()
            bundle.putString("stock_code", code)
            bundle.putString("stock_type", null)
            arguments = bundle
            isCancelable = true
        }
        fr.show(activity.supportFragmentManager, "YFinBrokerageLinkDialogFragment")
    }

    override fun getStringById(id: Int): String {
        // The id is inserted as the single argument of the delay-time format resource.
        return String.format(getString(R.string.format_stock_detail_delay_time), id)
    }

    override fun showFundIncorporated(fundIncorporatedViewData: YFinStockDetailFundIncorporatedStocksContract.FundIncorporatedViewData) {
        // Swaps the empty message for the date label group, then writes the incorporated date into
        // the label.
        requireView().findViewById<TextView>(R.id.textViewStockDetailFundIncorporatedStocksEmpty).visibility = View.GONE
        requireView().findViewById<Group>(R.id.group_incorporated_label).visibility = View.VISIBLE
        val date = getString(R.string.format_stock_detail_incorporated_date, fundIncorporatedViewData.incorporatedDate)
        requireView().findViewById<TextView>(R.id.textView_incorporated_updated_Date).text = date

        // Removing before adding keeps repeated calls from stacking footers; removeFooterView just
        // returns false when none is attached, and isSelectable false keeps the footer from being
        // clicked.
        requireView().findViewById<ListView>(R.id.listViewStockDetailFundIncorporatedStocks).removeFooterView(mFooterView)
        requireView().findViewById<ListView>(R.id.listViewStockDetailFundIncorporatedStocks).addFooterView(mFooterView, null, false)
        // Items reach fundItems only when the adapter exists, so data arriving before showLoading
        // is dropped.
        adapter?.let {
            it.clear()
            fundItems.addAll(fundIncorporatedViewData.incorporatedItems)
            it.notifyDataSetChanged()
        }
        // Adds one link per row with positions 1 to size: three items give "1", "2" and "3", and
        // an empty list gives none. These match the positions onItemClick logs.
        val linkModuleCreator = CustomLogLinkModuleCreator("incrprtd")
        (1..fundItems.size).map { linkModuleCreator.addLinkWithPosition("_", "$it") }
        PageLogHelper.sendLogWithSource(customLogSender, hashMapPageParameter, linkModuleCreator)
    }

    override fun showError() {
    }

    /**
     * Reverses the first steps of showFundIncorporated by showing the empty message, hiding the
     * label group and dropping the footer.
     */
    override fun hideError() {
        requireView().findViewById<TextView>(R.id.textViewStockDetailFundIncorporatedStocksEmpty).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.group_incorporated_label).visibility = View.GONE
        binding.listView.removeFooterView(mFooterView)
    }

    @SuppressLint("InflateParams")
    override fun showLoading() {
        // Without an activity nothing is set up, and mFooterView stays unassigned.
        activity?.let {
            adapter = YFinStockDetailFundIncorporatedStocksAdapter(it, fundItems)
            val view = headerBinding.root
            val inflater = it.layoutInflater
            // Inflated with a null root, which the lint suppression above covers, because the
            // footer is attached through addFooterView.
            mFooterView = inflater.inflate(R.layout.stock_detail_footer, null, false)
            binding.listView.adapter = adapter
            binding.listView.onItemClickListener = this
            binding.listView.setOnScrollListener(this)
            // The header occupies list position 0, which is why onItemClick subtracts one.
            binding.listView.addHeaderView(view, null, false)
            binding.refreshLayout.setOnRefreshListener(this)
        }
    }

    override fun hideLoading() {
        // context!! throws if the fragment is detached when loading ends.
        val bucketId = MiffyUiStockDetailTab.getBucketId(context!!)
        val linkList = LinkList<Any>().apply {
            (parentFragment as? StockDetailFragment)?.let { parent ->
                add(parent.headerTracker.build())
                add(parent.menuTracker.build())
            }
        }
        // The bucket id is written only when non-null, so an earlier value stays in the shared
        // parameters otherwise.
        bucketId?.let { hashMapPageParameter["ab46463"] = it }
        PageLogHelper.sendLogView(customLogSender, hashMapPageParameter, "", linkList)
    }

    override fun restoreState(bundle: Bundle?) {
        // Swaps this tab for a new StockDetailFragment built from the bundle, passing false to
        // replaceFragment.
        val stockDetailFragment = StockDetailFragment.newInstance(bundle)
        replaceFragment(stockDetailFragment, false)
    }

    override fun refresh() {
        // The isInitialized check keeps a call made before injection from throwing; the remote
        // reload with a page view and no ad happens only while the presenter reports it is
        // loading.
        if (::presenter.isInitialized && presenter.isLoading()) {
            refresh(true, true, false)
        }
    }

    override fun setPresenter(presenter: StockDetailSmallHeaderContract.Presenter) {
        this.headerPresenter = presenter
    }

    /**
     * remote chooses loadRemote or load; needsPageView sends a page view; needsReloadAd asks the
     * parent to reload its ad. onResume passes (false, false, true) and onRefresh passes (true,
     * true, true).
     */
    fun refresh(
        remote: Boolean,
        needsPageView: Boolean,
        needsReloadAd: Boolean
    ) {
        if (needsPageView) {
            val pageViewResource = stockDetailPageViewResourceInterface.createPageView(
                stockDetailType = StockDetailType.fromValue(stockType),
                kClass = YFinStockDetailFundIncorporatedStocksFragment::class,
                brandMarket = UALPageViewContent.HasContent.BrandMarket("finance_brand_market", stockCode)
            )
            presenter.sendPageViewLog(pageViewResource)
        }
        if (remote) {
            headerPresenter.loadRemote(stockCode, {
                // Both branches pass the loaded code's value on to the holdings presenter, so the
                // list is only requested after the header load succeeds.
                presenter.onFundSelected(it.code.value)
            })
        } else {
            headerPresenter.load(stockCode, {
                presenter.onFundSelected(it.code.value)
            })
        }

        // The ad is reloaded only when requested and the ad bucket is Visible; both context!!
        // calls throw if the fragment is detached.
        if (needsReloadAd && MiffyAdsStockOther.loadBucketType(context!!) == MiffyAdsStockOther.BucketType.Visible) {
            parentPresenter.loadAd(YdnAdUnitId(getString(R.string.ad_unit_id_stock_detail_other)), MiffyUiStockDetailTab.loadBucketType(context!!).bucketId)
        }
    }

    override fun onResume() {
        super.onResume()
        // The parent presenter refreshes first, then this tab reloads its header from the
        // non-remote path and its ad without a new page view.
        parentPresenter.refresh()
        refresh(false, false, true)
    }

    override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        // One is subtracted because of the header row: tapping the first stock gives position 1,
        // item 0, and logs "1" in both click logs.
        val item = adapter?.getItem(position - 1) as YFinStockDetailFundIncorporatedStocksContract.FundIncorporatedItemViewData?
        item?.let {
            presenter.loadFundStocks(it.code, it.name)
            val gemSeId = String.format("-stock%sList-android", position)
            // The timed click log is skipped until onViewCreated has created the timer.
            clickLogTimer?.let {
                presenter.sendClickLog(ClickLog(getString(R.string.screen_name_detail_funds_holdings), gemSeId, ClickLog.Category.FUND, ClickLog.Action.TAP, it.elapsedMillis()))
            }
            customLogSender.logClick("", "incrprtd", "_", position.toString())
        }
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
    }

    override fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        // Pull-to-refresh is enabled only when the first row is visible and its top is at or below
        // the list edge; an empty list counts as top 0, so it stays enabled.
        val topRowVerticalPosition = if (binding.listView.childCount == DEFAULT_VALUE) DEFAULT_VALUE else binding.listView.getChildAt(DEFAULT_VALUE).top
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailFundIncorporatedStocks).isEnabled = firstVisibleItem == 0 && topRowVerticalPosition >= 0
    }

    override fun onRefresh() {
        // The spinner turns on immediately, FundStocksRefreshTask is posted after the resource
        // delay on the calling thread's Looper, and a full remote refresh with a page view and an
        // ad reload starts at once.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailFundIncorporatedStocks).isRefreshing = true
        val handler = Handler()
        val runnable = FundStocksRefreshTask(this)
        handler.postDelayed(runnable, resources.getInteger(R.integer.stock_detail_refresh_delay).toLong())
        refresh(true, true,true)
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // onStart and onStop log the same title and URIs for this tab; onStop logs before
            // calling super.
            YFinTopActivity.AlertStore.logViewAction(
                YFinTopActivity.AlertStore.buildTitle(it,
                stockName, stockCode, stockType,
                StockDetailFragment.TabType.INCORPORATED_STOCK),
                YFinTopActivity.AlertStore.getFragmentUris(this, stockType, stockCode),
                context
            )
        }
    }

    override fun onStop() {
        context?.let {
            YFinTopActivity.AlertStore.logViewAction2(
                YFinTopActivity.AlertStore.buildTitle(it,
                stockName, stockCode, stockType,
                StockDetailFragment.TabType.INCORPORATED_STOCK),
                YFinTopActivity.AlertStore.getFragmentUris(this, stockType, stockCode),
                context
            )
        }
        super.onStop()
    }

    /**
     * The list handed to the adapter in showLoading; showFundIncorporated appends to it, and it
     * outlives the view because it is a fragment field.
     */
    private val fundItems = arrayListOf<YFinStockDetailFundIncorporatedStocksContract.FundIncorporatedItemViewData>()
    private var adapter: YFinStockDetailFundIncorporatedStocksAdapter? = null
    lateinit var hashMapPageParameter: HashMap<String, String>

    override fun onDestroyView() {
        // The adapter is cleared and detached before super.onDestroyView, while requireView can
        // still return the view.
        adapter?.clear()
        requireView().findViewById<ListView>(R.id.listViewStockDetailFundIncorporatedStocks).adapter = null
        super.onDestroyView()
    }

}
