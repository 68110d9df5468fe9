/*
 * Shows a stock's corporate performance tab: sales and profit charts, up to ten dividend-per-share
 * rows, and a small price header whose view model subtype depends on the stock detail type. Two
 * presenters drive the screen. The performance presenter calls back into the view (showProgress,
 * showSettlement, showDps, showDelayTime). The header presenter fills the shared
 * SmallHeaderViewModel that data binding displays. showProgress collects the DPS row views, so it
 * must run before showDps can fill anything. loadData is the single entry point for reloading:
 * onViewCreated, onResume, swipe refresh and refresh call it with different flags to choose cached
 * or remote header loads, page-view logging and ad loading.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail.performance

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.internal.CustomLogLinkModuleCreator
import app.ui.binding.StockDetailFragmentBinding
import app.bbs.post.BrokerSelectDialog
import app.stock.detail.performance.HideRefreshIndicatorTask
import app.stock.detail.performance.NetIncomeClickListener
import app.stock.detail.performance.NetIncomeDetailClickListener
import app.stock.detail.performance.OperatingIncomeButtonClickListener
import app.stock.detail.performance.OperatingIncomeDetailClickListener
import app.stock.detail.performance.OrdinaryIncomeButtonClickListener
import app.stock.detail.performance.OrdinaryIncomeDetailClickListener
import app.stock.detail.performance.SalesButtonClickListener
import app.stock.detail.performance.SalesDetailClickListener
import app.ui.listeners.BaseStockFragment
import app.ui.listeners.StockDetailFragment
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.data.state.AccountSettlement
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.YFinStockDetailPerformanceDetailFragment
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsStockOther
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor
import jp.co.weltalin.android.finance.view.YFinAccountSettlementChartView

/**
 * Serves as the performance tab view for both contracts and as the swipe-to-refresh listener, so
 * presenters call straight back into this fragment.
 */
class YFinStockDetailPerformanceFragment :
    BaseStockFragment(StockDetailFragment.TabType.CORPORATE_PERFORMANCE),
    YFinStockDetailPerformanceContract.StockView,
    StockDetailSmallHeaderContract.View,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * The three DPS lists are parallel: index k in each refers to the same row, from 1 to 10 in
     * layout order, and all three are filled together in showProgress.
     */
    private val dpsLayouts = arrayListOf<LinearLayout>()
    private val dpsLabels = arrayListOf<TextView>()
    private val dpsValues = arrayListOf<TextView>()
    /**
     * Stays null until onViewCreated, so sendClickLog does nothing before the view exists.
     */
    private var clickLogTimer: ClickLogTimer? = null

    /**
     * The lateinit presenters must be assigned before onViewCreated, onResume or loadData read
     * them, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: YFinStockDetailPerformanceContract.StockPresenter
    lateinit var parentPresenter: StockDetailContract.Presenter
    private lateinit var headerPresenter: StockDetailSmallHeaderContract.Presenter
    lateinit var stockDetailPageViewResourceInterface: StockDetailPageViewResourceInterface
    private lateinit var binding: StockDetailFragmentBinding

    // The header type follows the position of the stock detail type.
    private val headerViewModelLazy = lazy<SmallHeaderViewModel> {
        // Evaluated only on the first getViewModel call, which onCreateView makes, so stockType is
        // read then and not at construction. The ViewModelProvider is scoped to this fragment, so
        // repeat calls return the same instance. For example, a type whose ordinal is 13 gets the
        // Fund model, and any ordinal not listed falls back to Stock.
        with(StockDetailType.fromValue(stockType)) {
            when (ordinal) {
                4, 5 -> {
                    ViewModelProvider(this@YFinStockDetailPerformanceFragment).get(SmallHeaderViewModel.Us::class.java)
                }

                12, 13 -> {
                    ViewModelProvider(this@YFinStockDetailPerformanceFragment).get(SmallHeaderViewModel.Fund::class.java)
                }

                14, 15 -> {
                    ViewModelProvider(this@YFinStockDetailPerformanceFragment).get(SmallHeaderViewModel.Currency::class.java)
                }

                16, 17 -> {
                    ViewModelProvider(this@YFinStockDetailPerformanceFragment).get(SmallHeaderViewModel.Fx::class.java)
                }

                else -> {
                    ViewModelProvider(this@YFinStockDetailPerformanceFragment).get(SmallHeaderViewModel.Stock::class.java)
                }
            }
        }
    }

    /**
     * Built once, on first access. If the fragment has a context, the table comes from the user's
     * settings and app colours. If there is none, it is built from the fixed fluctuation colours,
     * and that fallback stays cached even after a context appears.
     */
    private val colorTableLazy = lazy {
        (
            context?.let {
                StockDetailSmallHeaderContract.ColorTable(
                    SettingsStore.getSecondaryColor(it),
                    SettingsStore.getThemeColor(it),
                    ContextCompat.getColor(it, R.color.mid_tone_gray),
                    ContextCompat.getColor(it, R.color.yfinanceRed),
                    ContextCompat.getColor(it, R.color.yfinanceGreen)
                )
            } ?: run {
                StockDetailSmallHeaderContract.ColorTable(
                    StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
                    StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative),
                    StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Stay),
                    StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
                    StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative)
                )
            }
            )
    }

    /**
     * Looks the view up again on every call; it returns null when the fragment has no view.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are in place before any
        // lifecycle code in the base class or this class uses them.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail_performance, container, false)
        // This lets data binding observe LiveData in the layout against this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // This is the first read of the header view model, which fixes its subtype for the life of
        // the fragment.
        binding.headerType = getViewModel().getViewType()
        return binding.root
    }

    /**
     * The order matters. Both presenters start and the stock load is requested first. The header
     * model is then bound to whichever of the five header includes matches its subtype. The click
     * timer is created last, and the initial load reads cached header data, sends a page view and
     * skips the ad.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.start()
        presenter.loadStock(Code.Stock(stockCode))

        headerPresenter.start()

        when (val model = getViewModel()) {
            is SmallHeaderViewModel.Stock -> {
                binding.summary.setViewModel(model)
                // The range is in raw pixels and inclusive. A 720 px or 1079 px wide screen gets
                // the short open-price label, while a 1080 px screen keeps the layout's default
                // text.
                if (resources.displayMetrics.widthPixels in widthRange) {
                    binding.summary.openText.text = getString(R.string.brand_header_price_short)
                }
            }
            is SmallHeaderViewModel.Us -> binding.chart.setViewModel(model)
            is SmallHeaderViewModel.Currency -> binding.topPrice.setViewModel(model)
            is SmallHeaderViewModel.Fx -> binding.detail.setViewModel(model)
            is SmallHeaderViewModel.Fund -> binding.fundHeader.setViewModel(model)
        }

        clickLogTimer = ClickLogTimer()
        loadData(false, true, false)
    }

    override fun getColorTable() = colorTableLazy.value

    override fun getViewModel(): SmallHeaderViewModel = headerViewModelLazy.value

    override fun setPresenter(presenter: YFinStockDetailPerformanceContract.StockPresenter) {
        this.presenter = presenter
    }

    override fun setPresenter(presenter: StockDetailSmallHeaderContract.Presenter) {
        headerPresenter = presenter
    }

    override fun getPrice2(): String {
        return getString(R.string.unit_yen)
    }

    override fun getName3(): String {
        return getString(R.string.format_stock_detail_real_time)
    }

    override fun getBlankString(): String {
        return getString(R.string.blank)
    }

    override fun getStringById(oid: Int): String {
        return String.format(getString(R.string.format_stock_detail_delay_time), oid)
    }

    /**
     * Besides wiring the refresh listener, this collects the ten DPS row views. Each list is
     * cleared first so that repeated calls keep exactly ten entries instead of growing to 20, 30
     * and so on.
     */
    override fun showProgress() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailPerformance).setOnRefreshListener(this)

        dpsLayouts.clear()
        dpsLayouts.add(requireView().findViewById(R.id.linearLayoutStockDetailPerformanceDps1))
        dpsLayouts.add(requireView().findViewById(R.id.linearLayoutStockDetailPerformanceDps2))
        dpsLayouts.add(requireView().findViewById(R.id.linearLayoutStockDetailPerformanceDps3))
        dpsLayouts.add(requireView().findViewById(R.id.linearLayoutStockDetailPerformanceDps4))
        dpsLayouts.add(requireView().findViewById(R.id.linearLayoutStockDetailPerformanceDps5))
        dpsLayouts.add(requireView().findViewById(R.id.linearLayoutStockDetailPerformanceDps6))
        dpsLayouts.add(requireView().findViewById(R.id.linearLayoutStockDetailPerformanceDps7))
        dpsLayouts.add(requireView().findViewById(R.id.linearLayoutStockDetailPerformanceDps8))
        dpsLayouts.add(requireView().findViewById(R.id.linearLayoutStockDetailPerformanceDps9))
        dpsLayouts.add(requireView().findViewById(R.id.linearLayoutStockDetailPerformanceDps10))

        dpsLabels.clear()
        dpsLabels.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsLabel1))
        dpsLabels.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsLabel2))
        dpsLabels.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsLabel3))
        dpsLabels.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsLabel4))
        dpsLabels.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsLabel5))
        dpsLabels.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsLabel6))
        dpsLabels.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsLabel7))
        dpsLabels.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsLabel8))
        dpsLabels.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsLabel9))
        dpsLabels.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsLabel10))

        dpsValues.clear()
        dpsValues.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsValue1))
        dpsValues.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsValue2))
        dpsValues.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsValue3))
        dpsValues.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsValue4))
        dpsValues.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsValue5))
        dpsValues.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsValue6))
        dpsValues.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsValue7))
        dpsValues.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsValue8))
        dpsValues.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsValue9))
        dpsValues.add(requireView().findViewById(R.id.textViewStockDetailPerformanceDpsValue10))
    }

    /**
     * Settlement ordinals 0 to 3 select one of four charts, and any other ordinal changes nothing.
     * Each call reloads the chart and replaces its listeners. Those listeners capture this call's
     * type and tableData, so later taps act on the latest data only.
     */
    override fun showSettlement(
        type: AccountSettlement,
        chartData: YFinStockDetailPerformanceContract.StockSettlementChartViewData,
        tableData: YFinStockDetailPerformanceContract.StockSettlementTableViewData
    ) {
        // Sales, operating profit, current profit and net profit, by position of the settlement type
        when (type.ordinal) {
            0 -> {
                requireView().findViewById<YFinAccountSettlementChartView>(R.id.yFinAccountSettlementChartViewSales).run {
                    clearLabels()
                    // Labels are cleared before new data is set so that old labels do not remain
                    // beside the new values; the scale comes from the chart data's own unit type.
                    setStockAccountSettlementData(chartData, chartData.unitType.adjustment)
                }

                requireView().findViewById<LinearLayout>(R.id.linearLayoutStockDetailPerformanceSalesContainer).setOnClickListener(
                    SalesDetailClickListener(this, type, tableData)
                )

                // 売上高開閉ボタン
                requireView().findViewById<ImageButton>(R.id.imageButtonExpansionSales).setOnClickListener(
                    SalesButtonClickListener(this, type, tableData)
                )
            }
            1 -> {
                requireView().findViewById<YFinAccountSettlementChartView>(R.id.yFinAccountSettlementChartViewOperatingProfit).run {
                    clearLabels()
                    setStockAccountSettlementData(chartData, chartData.unitType.adjustment)
                }

                requireView().findViewById<LinearLayout>(R.id.linearLayoutStockDetailPerformanceProfitContainer).setOnClickListener(
                    OperatingIncomeDetailClickListener(this, type, tableData)
                )

                // 営業利益開閉ボタン
                requireView().findViewById<ImageButton>(R.id.imageButtonExpansionOperatingProfit).setOnClickListener(
                    OperatingIncomeButtonClickListener(this, type, tableData)
                )
            }
            2 -> {
                requireView().findViewById<YFinAccountSettlementChartView>(R.id.yFinAccountSettlementChartViewCurrentProfit).run {
                    clearLabels()
                    setStockAccountSettlementData(chartData, chartData.unitType.adjustment)
                }

                requireView().findViewById<LinearLayout>(R.id.linearLayoutStockDetailPerformanceCurrentProfitContainer).setOnClickListener(
                    OrdinaryIncomeButtonClickListener(this, type, tableData)
                )

                requireView().findViewById<ImageButton>(R.id.imageButtonExpansionCurrentProfit).setOnClickListener(
                    OrdinaryIncomeDetailClickListener(this, type, tableData)
                )
            }
            3 -> {
                requireView().findViewById<YFinAccountSettlementChartView>(R.id.yFinAccountSettlementChartViewNetProfit).run {
                    clearLabels()
                    setStockAccountSettlementData(chartData, chartData.unitType.adjustment)
                }

                requireView().findViewById<LinearLayout>(R.id.linearLayoutStockDetailPerformanceNetProfitContainer).setOnClickListener(
                    NetIncomeDetailClickListener(this, type, tableData)
                )

                // 当期純利益開閉ボタン
                requireView().findViewById<ImageButton>(R.id.imageButtonExpansionNetProfit).setOnClickListener(
                    NetIncomeClickListener(this, type, tableData)
                )
            }
        }
    }

    /**
     * Fills min(values.size, dpsLayouts.size) rows. For example, 12 values with 10 rows shows 10
     * and drops the last two. With no rows collected yet, nothing is shown. Rows beyond the value
     * count keep whatever visibility they already had.
     */
    override fun showDps(dpsViewData: YFinStockDetailPerformanceContract.StockDpsViewData) {
        val layoutCount = dpsLayouts.size

        for (dpsIndex in 0 until dpsViewData.values.size) {
            if (dpsIndex >= layoutCount) break
            val dps = dpsViewData.values[dpsIndex]

            dpsLabels[dpsIndex].text = dps.period
            dpsValues[dpsIndex].text = dps.dps

            dpsLayouts[dpsIndex].visibility = View.VISIBLE
        }
    }

    /**
     * Returns without logging or showing anything when the fragment is detached. Otherwise it
     * records the click and opens the broker dialog, passing the stock code and an explicitly null
     * stock type.
     */
    override fun showDelayTime(code: String) {
        val activity = activity ?: return
        sendClickLog("-stockAPP-android")

        val brokerSelectDialog = BrokerSelectDialog()
        val bundle = Bundle().apply {
            putString("stock_code", code)
            putString("stock_type", null)
        }
        brokerSelectDialog.arguments = bundle
        brokerSelectDialog.isCancelable = true
        brokerSelectDialog.show(activity.supportFragmentManager, "YFinBrokerageLinkDialogFragment")
    }

    /**
     * The spinner is switched on at once and a HideRefreshIndicatorTask is posted after the delay
     * given by an integer resource. The refresh itself then forces a remote header load, a page
     * view and a possible ad load.
     */
    override fun onRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailPerformance).isRefreshing = true

        Handler().postDelayed(
            HideRefreshIndicatorTask(this), resources.getInteger(R.integer.yfin_hide_refresh_indicator_delay).toLong()
        )
        loadData(isRefresh = true, promoteShortTap = true, autoUpdate = true)
    }

    override fun showError() {
    }

    override fun hasError() = isAdded

    /**
     * Swaps the loading indicator for the content: the swipe layout becomes visible and the
     * progress bar is removed from layout.
     */
    override fun hideError() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailPerformance).visibility = View.VISIBLE
        requireView().findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarStockDetailPerformance).visibility = View.GONE
    }

    override fun isInProgress() = activity == null

    /**
     * True only when the view has been created and contains the performance root layout.
     */
    override fun isEmpty2() = view?.findViewById<RelativeLayout>(R.id.rootViewFragmentStockDetailPerformance) != null

    /**
     * Sends a page log with this class name as the page identity. The bucket parameter is added
     * only when the UI test bucket id is non-null, and nothing is sent at all while detached.
     */
    override fun hideProgress() {
        activity?.let { activity ->
            PageLogHelper.sendLogWithSource(
                CustomLogSender(
                    activity,
                    "",
                    YFinTopActivity.resolveString(
                        activity,
                        YFinStockDetailPerformanceFragment::class.java.name
                    )
                ),
                PageLogHelper.buildPageParams(
                    YFinStockDetailPerformanceFragment::class.java.name,
                    activity
                ).apply {
                    MiffyUiStockDetailTab.getBucketId(activity)?.let {
                        put("ab46463", it)
                    }
                },
                CustomLogLinkModuleCreator("")
            )
        }
    }

    /**
     * On every resume the parent screen is refreshed and the header is read from its cached
     * source. No page view is sent, but an ad may be loaded.
     */
    override fun onResume() {
        super.onResume()
        parentPresenter.refresh()
        loadData(isRefresh = false, promoteShortTap = false, autoUpdate = true)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.load()
    }

    /**
     * The isInitialized check lets this be called before setPresenter has run without throwing.
     * Reloads happen only for premium users and use a remote header load without an ad load.
     */
    override fun refresh() {
        if (::presenter.isInitialized && presenter.isPremium) {
            loadData(isRefresh = true, promoteShortTap = true, autoUpdate = false)
        }
    }

    // 業績の詳細画面に遷移します
    fun openSettlementDetail(
        type: AccountSettlement,
        tableData: YFinStockDetailPerformanceContract.StockSettlementTableViewData
    ) {
        // The detail screen receives the stock code, the settlement type and the table data under
        // the keys "code", "type" and "performance_data". Both type and table data go in as
        // Serializable, so they must stay serializable.
        val fragment = YFinStockDetailPerformanceDetailFragment()
        val bundle = Bundle()
        bundle.putString("code", stockCode)
        bundle.putSerializable("type", type)
        bundle.putSerializable("performance_data", tableData)
        fragment.arguments = bundle
        replaceFragment(fragment, false)
    }

    override fun onStart() {
        super.onStart()
        // Logs the start of viewing. onStop logs the end with a title and URIs built the same way,
        // so the two entries carry matching identifiers.
        context?.let {
            YFinTopActivity.logViewAction(
                YFinTopActivity.buildTitle(it, stockName, stockCode, stockType, StockDetailFragment.TabType.CORPORATE_PERFORMANCE),
                YFinTopActivity.getFragmentUris(this, stockType, stockCode),
                it
            )
        }
    }

    override fun onStop() {
        context?.let {
            YFinTopActivity.logViewEndAction(
                YFinTopActivity.buildTitle(it, stockName, stockCode, stockType, StockDetailFragment.TabType.CORPORATE_PERFORMANCE),
                YFinTopActivity.getFragmentUris(this, stockType, stockCode),
                it
            )
        }
        // The end-of-view log is sent before super.onStop while the context is still available.
        super.onStop()
    }

    /**
     * The three flags act independently. promoteShortTap sends a page view. isRefresh chooses a
     * remote header load over a cached one. autoUpdate allows an ad load, but only when the ad
     * bucket is Visible. For example, onResume passes false, false, true: a cached header load, no
     * page view and a possible ad.
     */
    fun loadData(isRefresh: Boolean, promoteShortTap: Boolean, autoUpdate: Boolean) {
        if (promoteShortTap) {
            val pageView: SendPageViewLog.PageView = stockDetailPageViewResourceInterface.createPageView(
                StockDetailType.fromValue(stockType),
                YFinStockDetailPerformanceFragment::class,
                UALPageViewContent.HasContent.BrandMarket("finance_brand_market", stockCode)
            )
            presenter.sendPageView(pageView)
        }

        if (isRefresh) {
            headerPresenter.loadRemote(stockCode)
        } else {
            headerPresenter.load(stockCode)
        }

        // requireContext is evaluated only when autoUpdate is true, because of short-circuiting,
        // so a detached fragment throws here only on autoUpdate calls.
        if (autoUpdate && MiffyAdsStockOther.loadBucketType(requireContext()) == MiffyAdsStockOther.BucketType.Visible) {
            parentPresenter.loadAd(
                YdnAdUnitId(getString(R.string.ad_unit_id_stock_detail_other)),
                MiffyUiStockDetailTab.loadBucketType(requireContext()).bucketId
            )
        }
    }

    /**
     * The click log carries this screen's name, the given action, the stock category, a tap action
     * and the timer's elapsed milliseconds.
     */
    fun sendClickLog(action: String) {
        clickLogTimer?.let {
            presenter.sendClick(
                ClickLog(
                    getString(R.string.screen_name_detail_stock_results),
                    action,
                    ClickLog.Category.STOCK,
                    ClickLog.Action.TAP,
                    it.elapsedMillis()
                )
            )
        }
    }

    companion object {
        /**
         * The range is exposed to Java as a plain static field, 720..1079 inclusive, which
         * onViewCreated compares with the display width in pixels.
         */
        @JvmField
        val widthRange = 720..1079
    }
}
