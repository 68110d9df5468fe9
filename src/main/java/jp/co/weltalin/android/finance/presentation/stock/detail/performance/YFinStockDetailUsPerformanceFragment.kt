/*
 * Shows the corporate-performance tab for a US stock: a small price header picked by stock type,
 * settlement charts for sales and three kinds of profit, and up to ten dividend rows. Dagger
 * injects the presenters and the page-view resource in onCreate. onViewCreated starts both
 * presenters, binds the header model, starts the click timer and runs the first load. The
 * presenters then call back through the contract methods to fill the screen. loadContent is the
 * shared load path for first display, resume, swipe refresh and login refresh; its flags choose a
 * remote or local header load, a page-view log and an ad request.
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
import app.ui.binding.AccountSettlementBinding
import app.bbs.post.BrokerSelectDialog
import app.ui.listeners.BaseStockFragment
import app.ui.listeners.StockDetailFragment
import app.stock.detail.performance.OperatingIncomeClickListener
import app.stock.detail.performance.OperatingIncomeDetailClickListener2
import app.stock.detail.performance.OrdinaryIncomeDetailClickListener2
import app.stock.detail.performance.SalesDetailClickListener2
import app.stock.detail.performance.StopRefreshRunnable
import app.stock.detail.performance.UsNetIncomeClickListener
import app.stock.detail.performance.UsNetIncomeDetailClickListener
import app.stock.detail.performance.UsOrdinaryIncomeDetailClickListener
import app.stock.detail.performance.UsSalesDetailClickListener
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
import jp.co.weltalin.cybevio.YJLoginManager

/**
 * Acts as the performance view, the small-header view and the swipe-refresh listener at once, so
 * both presenters and the SwipeRefreshLayout call back into this single instance.
 */
class YFinStockDetailUsPerformanceFragment : BaseStockFragment(StockDetailFragment.TabType.CORPORATE_PERFORMANCE), YFinStockDetailPerformanceContract.UsStockView, StockDetailSmallHeaderContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * widthRange is inclusive at both ends. onViewCreated tests the screen width in pixels against
     * it: 1079 is inside and gets the replacement subtitle, while 1080 is outside and keeps the
     * default one.
     */
    companion object {
        // 720-1079px
        @JvmField
        val widthRange = 720..1079
    }

    /**
     * Renames the generated setter on the JVM. Without it, the property setter would clash with
     * the explicit override setPresenter(UsStockPresenter) below, because both would have the same
     * JVM signature.
     */
    @set:JvmName("assignPresenter")

    lateinit var presenter: YFinStockDetailPerformanceContract.UsStockPresenter
    /**
     * Must be assigned before onResume, which calls refresh on it, and before any resume-time ad
     * load. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var parentPresenter: StockDetailContract.Presenter
    /**
     * Filled through the setPresenter overload that takes the header contract. onViewCreated and
     * every loadContent call use it.
     */
    lateinit var headerPresenter: StockDetailSmallHeaderContract.Presenter
    /**
     * Assigned in onCreateView. onViewCreated reads it to attach the header model, so the view
     * must be inflated before that point.
     */
    lateinit var binding: AccountSettlementBinding
    /**
     * Only loadContent reads it, and only when it is asked to send a page view.
     */
    lateinit var stockDetailPageViewResourceInterface: StockDetailPageViewResourceInterface

    /**
     * The model is created once, on first access, and is scoped to this fragment through
     * ViewModelProvider. The mapping depends on the declaration order of StockDetailType: ordinal
     * 4 or 5 gives Us, 16 or 17 gives Fx, and an ordinal such as 9 falls through to Stock.
     * Reordering that enum changes which header is shown.
     */
    private val headerViewModel: SmallHeaderViewModel by lazy {
        val provider = ViewModelProvider(this)
        // StockDetailType の序数でヘッダーの種別を判定
        when (StockDetailType.fromValue(stockType).ordinal) {
            4, 5 -> provider.get(SmallHeaderViewModel.Us::class.java)
            12, 13 -> provider.get(SmallHeaderViewModel.Fund::class.java)
            14, 15 -> provider.get(SmallHeaderViewModel.Currency::class.java)
            16, 17 -> provider.get(SmallHeaderViewModel.Fx::class.java)
            else -> provider.get(SmallHeaderViewModel.Stock::class.java)
        }
    }

    /**
     * dpsContainers, dpsLabels and dpsValues are parallel lists: index i in each one refers to the
     * same dividend row. They stay empty until showProgress fills them.
     */
    val dpsContainers = ArrayList<LinearLayout>()
    val dpsLabels = ArrayList<TextView>()
    val dpsValues = ArrayList<TextView>()
    /**
     * Built on the first call to getColorTable and then kept. If no context is attached at that
     * moment, the table built from StockPriceFluctuationColor is used for the rest of this
     * fragment's life.
     */
    private val colorTableValue: StockDetailSmallHeaderContract.ColorTable by lazy {
        context?.let {
            // テーマカラー上の色を利用
            val primaryUpColor = SettingsStore.getSecondaryColor(it)
            val primaryDownColor = SettingsStore.getThemeColor(it)
            val secondaryUpColor = ContextCompat.getColor(it, 2131100423)
            val secondaryDownetColor = ContextCompat.getColor(it, 2131100380)
            val stayColor = ContextCompat.getColor(it, 2131100364)
            StockDetailSmallHeaderContract.ColorTable(primaryUpColor, primaryDownColor, secondaryUpColor, secondaryDownetColor, stayColor)
        } ?: run {
            // システムの色を利用
            val primaryUpColor = StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive)
            val primaryDownColor = StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative)
            val secondaryUpColor = StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive)
            val secondaryDownetColor = StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative)
            val stayColor = StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Stay)
            StockDetailSmallHeaderContract.ColorTable(primaryUpColor, primaryDownColor, stayColor, secondaryUpColor, secondaryDownetColor)
        }
    }

    /**
     * Stays null until onViewCreated creates it. While it is null, sendClickLog sends nothing.
     */
    var clickLogTimer: ClickLogTimer? = null

    override fun setPresenter(presenter: StockDetailSmallHeaderContract.Presenter) {
        headerPresenter = presenter
    }

    /**
     * Stores the presenter in the property through its renamed setter. Every call that loadContent
     * and the lifecycle methods make on presenter depends on this assignment.
     */
    override fun setPresenter(presenter: YFinStockDetailPerformanceContract.UsStockPresenter) {
        this.presenter = presenter
    }

    /**
     * The first call here triggers the lazy choice of the header subclass.
     */
    override fun getViewModel(): SmallHeaderViewModel {
        return headerViewModel
    }

    override fun getPrice2(): String {
        return getString(R.string.unit_yen)
    }

    override fun getName3(): String {
        return getString(R.string.format_stock_detail_real_time)
    }

    /**
     * Inserts id into the delay-time format string. For example, 20 is placed where the format
     * expects its single number.
     */
    override fun getStringById(id: Int): String {
        return String.format(getString(R.string.format_stock_detail_delay_time), id)
    }

    override fun getBlankString(): String {
        return getString(R.string.blank)
    }

    override fun getCurrencyString(): String {
        return getString(R.string.unit_dollar)
    }

    override fun getColorTable(): StockDetailSmallHeaderContract.ColorTable {
        return colorTableValue
    }

    /**
     * Needs the view, because requireView throws before onCreateView and after the view is
     * destroyed. It registers this fragment as the refresh listener and rebuilds the dividend
     * lists. Clearing the lists first means a repeated call still leaves exactly ten entries in
     * each, in order 1 to 10.
     */
    override fun showProgress() {
        val v = requireView()

        val srlPerformance = v.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailPerformance)
        srlPerformance.setOnRefreshListener(this)

        // 配当金
        dpsContainers.clear()
        dpsContainers.add(v.findViewById(R.id.linearLayoutStockDetailPerformanceDps1))
        dpsContainers.add(v.findViewById(R.id.linearLayoutStockDetailPerformanceDps2))
        dpsContainers.add(v.findViewById(R.id.linearLayoutStockDetailPerformanceDps3))
        dpsContainers.add(v.findViewById(R.id.linearLayoutStockDetailPerformanceDps4))
        dpsContainers.add(v.findViewById(R.id.linearLayoutStockDetailPerformanceDps5))
        dpsContainers.add(v.findViewById(R.id.linearLayoutStockDetailPerformanceDps6))
        dpsContainers.add(v.findViewById(R.id.linearLayoutStockDetailPerformanceDps7))
        dpsContainers.add(v.findViewById(R.id.linearLayoutStockDetailPerformanceDps8))
        dpsContainers.add(v.findViewById(R.id.linearLayoutStockDetailPerformanceDps9))
        dpsContainers.add(v.findViewById(R.id.linearLayoutStockDetailPerformanceDps10))

        dpsLabels.clear()
        dpsLabels.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsLabel1))
        dpsLabels.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsLabel2))
        dpsLabels.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsLabel3))
        dpsLabels.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsLabel4))
        dpsLabels.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsLabel5))
        dpsLabels.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsLabel6))
        dpsLabels.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsLabel7))
        dpsLabels.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsLabel8))
        dpsLabels.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsLabel9))
        dpsLabels.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsLabel10))

        dpsValues.clear()
        dpsValues.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsValue1))
        dpsValues.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsValue2))
        dpsValues.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsValue3))
        dpsValues.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsValue4))
        dpsValues.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsValue5))
        dpsValues.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsValue6))
        dpsValues.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsValue7))
        dpsValues.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsValue8))
        dpsValues.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsValue9))
        dpsValues.add(v.findViewById(R.id.textViewStockDetailPerformanceDpsValue10))
    }

    /**
     * Sends a page log only while an activity is attached; otherwise the method does nothing. The
     * parameters come from PageLogHelper for this class name.
     */
    override fun hideProgress() {
        activity?.let { activity ->
            val sender = CustomLogSender(activity, "", YFinTopActivity.Utils.resolveString(activity, YFinStockDetailUsPerformanceFragment::class.java.name))

            val params = PageLogHelper.buildPageParams(YFinStockDetailUsPerformanceFragment::class.java.name, activity)
            // バケットIDがあれば入れる
            MiffyUiStockDetailTab.getBucketId(activity)?.let {
                params["ab46463"] = it
            }

            PageLogHelper.sendLogWithSource(
                sender,
                params,
                CustomLogLinkModuleCreator("")
            )
        }
    }

    override fun showError() {
        // No operation
    }

    /**
     * Makes the swipe layout visible and removes the loading bar from the layout with GONE. The
     * view must exist when this is called.
     */
    override fun hideError() {
        val v = requireView()
        val srlPerformance = v.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailPerformance)
        srlPerformance.visibility = View.VISIBLE
        val clpbProgress = v.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarStockDetailPerformance)
        clpbProgress.visibility = View.GONE
    }

    /**
     * Returns true while the fragment is added to an activity.
     */
    override fun hasError(): Boolean {
        return isAdded
    }

    /**
     * Returns true when no activity is attached.
     */
    override fun isInProgress(): Boolean {
        return activity == null
    }

    /**
     * Returns true when the view exists and contains the performance root layout.
     */
    override fun isEmpty2(): Boolean {
        return view?.findViewById<RelativeLayout>(R.id.rootViewFragmentStockDetailPerformance) != null
    }

    /**
     * Runs findViewById on every call. It returns null before onCreateView, after the view is
     * destroyed, or when the id is not in the layout.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /**
     * Injection runs before super.onCreate, so the lateinit presenters and resources are set
     * before any base-class lifecycle code can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated through data binding. Setting the view lifecycle owner ties bound
        // observers to the view's lifetime rather than to the fragment's.
        binding = DataBindingUtil.inflate(inflater, 2131493005, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        // Reading the view type here forces the lazy header model to be created during view
        // creation.
        binding.setHeaderViewType(headerViewModel.getViewType())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The performance presenter is started and asked for this stock's data before the header
        // is bound, so its results may arrive through showDps and showSettlement at any time after
        // this point.
        presenter.start()
        presenter.loadUsStock(Code.UsStock(stockCode))

        headerPresenter.start()
        when (val model = headerViewModel) {
            is SmallHeaderViewModel.Fund -> binding.headerFund.setViewModel(model)
            is SmallHeaderViewModel.Fx -> binding.headerFx.setViewModel(model)
            is SmallHeaderViewModel.Us -> {
                binding.headerUs.setViewModel(model)
                // Only the US header has its subtitle replaced, and only when the pixel width
                // falls inside widthRange.
                if (resources.displayMetrics.widthPixels in widthRange) {
                    binding.headerUs.subtitleView.text = getString(2131755328)
                }
            }
            is SmallHeaderViewModel.Currency -> binding.headerCurrency.setViewModel(model)
            is SmallHeaderViewModel.Stock -> binding.headerStock.setViewModel(model)
            else -> { } // 何もしない
        }

        // The timer starts here, so click durations in sendClickLog are measured from view
        // creation. Before this line no click log is sent.
        clickLogTimer = ClickLogTimer()
        // First load: the header is read without a remote fetch, one page view is sent, and no ad
        // is requested.
        loadContent(false, true, false)
    }

    /**
     * Logs the view action with a title and URIs built from the stock name, code and type. onStop
     * sends the paired action with the same arguments.
     */
    override fun onStart() {
        super.onStart()

        context?.let { c ->
            YFinTopActivity.Utils.logViewAction(
                YFinTopActivity.Utils.buildTitle(c, stockName, stockCode, stockType, StockDetailFragment.TabType.CORPORATE_PERFORMANCE),
                YFinTopActivity.Utils.getFragmentUris(this@YFinStockDetailUsPerformanceFragment, stockType, stockCode),
                c
            )
        }
    }

    /**
     * On first display, onViewCreated and this method both call loadContent. The page view
     * therefore comes only from onViewCreated, and the ad request only from here.
     */
    override fun onResume() {
        super.onResume()

        parentPresenter.refresh()
        // Resume load: local header load, no page view, ad allowed.
        loadContent(false, false, true)
    }

    override fun onStop() {
        context?.let { c ->
            YFinTopActivity.Utils.logViewAction2(
                YFinTopActivity.Utils.buildTitle(c, stockName, stockCode, stockType, StockDetailFragment.TabType.CORPORATE_PERFORMANCE),
                YFinTopActivity.Utils.getFragmentUris(this@YFinStockDetailUsPerformanceFragment, stockType, stockCode),
                c
            )
        }

        // The stop action is logged before super.onStop, while the context is still available for
        // the null check above.
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls load on the presenter after the base class has finished destroying the fragment.
        presenter.load()
    }

    // public methods

    override fun refresh() {
        // Reloads only when the presenter has been injected, a context is attached and
        // YJLoginManager reports a login. The reload fetches the header remotely and sends a page
        // view, but requests no ad.
        val c = context
        if (this::presenter.isInitialized && c != null && YJLoginManager.isLoggedIn(c)) {
            loadContent(true, true, false)
        }
    }

    /**
     * Fills one row per value, in order, and makes that row visible. Values past the number of
     * rows are dropped: with 12 values and 10 rows, indices 10 and 11 are skipped. Rows without a
     * value keep their current visibility. If showProgress has not run yet, the size is 0 and
     * nothing is shown.
     */
    override fun showDps(usDpsViewData: YFinStockDetailPerformanceContract.UsDpsViewData) {
        // 枠数をview上の設定数
        val size = dpsContainers.size
        usDpsViewData.values
            .forEachIndexed { index, dpsViewData ->
                if (index < size) {
                    dpsLabels[index].text = dpsViewData.period
                    dpsValues[index].text = dpsViewData.dps
                    dpsContainers[index].visibility = View.VISIBLE
                }
            }
    }

    /**
     * Each settlement type has its own chart, container and expand button. The chart labels are
     * cleared before the new data is set, and the data is scaled by the unit type's adjustment. A
     * non-empty table gives both the container and the button a click listener that receives this
     * fragment and the table data. An empty table removes the container's foreground and disables
     * the button.
     */
    override fun showSettlement(type: AccountSettlement, chartData: YFinStockDetailPerformanceContract.UsSettlementChartViewData, tableData: YFinStockDetailPerformanceContract.UsSettlementTableViewData) {
        val v = requireView()
        when (type) {
            AccountSettlement.SALES -> {
                val yFinAccountSettlementChartViewSales =
                    v.findViewById<YFinAccountSettlementChartView>(R.id.yFinAccountSettlementChartViewSales)
                yFinAccountSettlementChartViewSales.clearLabels()
                yFinAccountSettlementChartViewSales.setUsAccountSettlementData(chartData, chartData.unitType.adjustment)

                // タップ可能かどうかの判定
                if (tableData.values.isNotEmpty()) {
                    val llSalesContainer = v.findViewById<LinearLayout>(R.id.linearLayoutStockDetailPerformanceSalesContainer)
                    llSalesContainer.setOnClickListener(SalesDetailClickListener2(this, type, tableData))
                    val ibExpansionSales = v.findViewById<ImageButton>(R.id.imageButtonExpansionSales)
                    ibExpansionSales.setOnClickListener(UsSalesDetailClickListener(this, type, tableData))
                } else {
                    v.findViewById<LinearLayout>(R.id.linearLayoutStockDetailPerformanceSalesContainer).foreground = null
                    v.findViewById<ImageButton>(R.id.imageButtonExpansionSales).isEnabled = false
                }
            }

            AccountSettlement.OPERATING_PROFIT -> {
                val yFinAccountSettlementChartViewOperatingProfit =
                    v.findViewById<YFinAccountSettlementChartView>(R.id.yFinAccountSettlementChartViewOperatingProfit)
                yFinAccountSettlementChartViewOperatingProfit.clearLabels()
                yFinAccountSettlementChartViewOperatingProfit.setUsAccountSettlementData(chartData, chartData.unitType.adjustment)

                // タップ可能かどうかの判定
                if (tableData.values.isNotEmpty()) {
                    val llProfitContainer = v.findViewById<LinearLayout>(R.id.linearLayoutStockDetailPerformanceProfitContainer)
                    llProfitContainer.setOnClickListener(OperatingIncomeDetailClickListener2(this, type, tableData))
                    val ibExpansionProfit = v.findViewById<ImageButton>(R.id.imageButtonExpansionOperatingProfit)
                    ibExpansionProfit.setOnClickListener(OperatingIncomeClickListener(this, type, tableData))
                } else {
                    v.findViewById<LinearLayout>(R.id.linearLayoutStockDetailPerformanceProfitContainer).foreground = null
                    v.findViewById<ImageButton>(R.id.imageButtonExpansionOperatingProfit).isEnabled = false
                }
            }

            AccountSettlement.CURRENT_PROFIT -> {
                val yFinAccountSettlementChartViewCurrentProfit =
                    v.findViewById<YFinAccountSettlementChartView>(R.id.yFinAccountSettlementChartViewCurrentProfit)
                yFinAccountSettlementChartViewCurrentProfit.clearLabels()
                yFinAccountSettlementChartViewCurrentProfit.setUsAccountSettlementData(chartData, chartData.unitType.adjustment)

                // タップ可能かどうかの判定
                if (tableData.values.isNotEmpty()) {
                    val llCurrentProfitContainer =
                        v.findViewById<LinearLayout>(R.id.linearLayoutStockDetailPerformanceCurrentProfitContainer)
                    llCurrentProfitContainer.setOnClickListener(UsOrdinaryIncomeDetailClickListener(this, type, tableData))
                    val ibExpansionCurrentProfit = v.findViewById<ImageButton>(R.id.imageButtonExpansionCurrentProfit)
                    ibExpansionCurrentProfit.setOnClickListener(OrdinaryIncomeDetailClickListener2(this, type, tableData))
                } else {
                    v.findViewById<LinearLayout>(R.id.linearLayoutStockDetailPerformanceCurrentProfitContainer).foreground = null
                    v.findViewById<ImageButton>(R.id.imageButtonExpansionCurrentProfit).isEnabled = false
                }
            }

            AccountSettlement.NET_PROFIT -> {
                val yFinAccountSettlementChartViewNetProfit =
                    v.findViewById<YFinAccountSettlementChartView>(R.id.yFinAccountSettlementChartViewNetProfit)
                yFinAccountSettlementChartViewNetProfit.clearLabels()
                yFinAccountSettlementChartViewNetProfit.setUsAccountSettlementData(chartData, chartData.unitType.adjustment)

                // タップ可能かどうかの判定
                if (tableData.values.isNotEmpty()) {
                    val llNetProfitContainer = v.findViewById<LinearLayout>(R.id.linearLayoutStockDetailPerformanceNetProfitContainer)
                    // Unlike the other three types, the net-profit listeners are built without the
                    // settlement type.
                    llNetProfitContainer.setOnClickListener(UsNetIncomeDetailClickListener(this, tableData))
                    val ibExpansionNetProfit = v.findViewById<ImageButton>(R.id.imageButtonExpansionNetProfit)
                    ibExpansionNetProfit.setOnClickListener(UsNetIncomeClickListener(this, tableData))
                } else {
                    v.findViewById<LinearLayout>(R.id.linearLayoutStockDetailPerformanceNetProfitContainer).foreground = null
                    v.findViewById<ImageButton>(R.id.imageButtonExpansionNetProfit).isEnabled = false
                }
            }
        }
    }

    /**
     * The exhaustive when maps each of the two unit types to its label. That label and the
     * currency string are then placed into the unit format, for example MILLION with the given
     * currency text.
     */
    override fun showUnitType(unitType: YFinStockDetailPerformanceContract.SettlementViewData.UnitType, currency: String) {
        val unit = when (unitType) {
            YFinStockDetailPerformanceContract.SettlementViewData.UnitType.MILLION -> getString(R.string.million)
            YFinStockDetailPerformanceContract.SettlementViewData.UnitType.THOUSAND -> getString(R.string.thousand)
        }

        val textViewUnit = requireView().findViewById<TextView>(R.id.textViewStockDetailPerformanceUnit)
        textViewUnit.text = String.format(getString(2131755677), unit, currency)
    }

    /**
     * Opens the broker dialog with the code and this fragment's stock type as arguments, under a
     * fixed tag in the activity's fragment manager. It does nothing when no activity is attached.
     */
    override fun showDelayTime(code: String) {
        activity?.let { activity ->
            val dialogFragment = BrokerSelectDialog()
            val args = Bundle()
            args.putString("stock_code", code)
            args.putString("stock_type", this.stockType)
            dialogFragment.arguments = args
            dialogFragment.h8(true)
            dialogFragment.show(activity.supportFragmentManager, "YFinBrokerageLinkDialogFragment")
        }
    }

    /**
     * Shows the spinner at once and posts StopRefreshRunnable after a delay read from an integer
     * resource. The Handler uses the looper of the thread calling this method.
     */
    override fun onRefresh() {
        val view = requireView()
        val srlPerformance = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailPerformance)
        srlPerformance.isRefreshing = true

        val handler = Handler()
        val runnable = StopRefreshRunnable(this)
        handler.postDelayed(runnable, resources.getInteger(2131361882).toLong())

        // Swipe refresh is the only caller that sets all three flags: remote header load, page
        // view and ad request.
        loadContent(true, true, true)
    }

    /**
     * isRemote chooses loadRemote or load on the header presenter. sendPageView sends a page view
     * built for this class, carrying the brand-market content and the stock code. isResume permits
     * an ad request. For example, (true, true, false) from refresh fetches remotely, logs a page
     * view and skips the ad.
     */
    fun loadContent(isRemote: Boolean, sendPageView: Boolean, isResume: Boolean) {
        if (sendPageView) {
            val pageType = StockDetailType.fromValue(stockType)
            val hasContent = UALPageViewContent.HasContent.BrandMarket("finance_brand_market", stockCode)
            val pageView: SendPageViewLog.PageView = stockDetailPageViewResourceInterface
                    .createPageView(pageType, YFinStockDetailUsPerformanceFragment::class, hasContent)

            presenter.sendPageView(pageView)
        }

        if (isRemote) {
            headerPresenter.loadRemote(stockCode)
        } else {
            headerPresenter.load(stockCode)
        }

        // The ad is requested only when isResume is true and the MiffyAdsStockOther bucket is
        // Visible. The request carries the bucket id from MiffyUiStockDetailTab, and
        // requireContext throws if the fragment is detached.
        if (isResume && MiffyAdsStockOther.loadBucketType(requireContext()) == MiffyAdsStockOther.BucketType.Visible) {
            parentPresenter.loadAd(YdnAdUnitId(getString(R.string.ad_unit_id_stock_detail_other)), MiffyUiStockDetailTab.loadBucketType(requireContext()).bucketId)
        }
    }

    /**
     * An empty table does nothing. Otherwise the detail fragment receives the stock code, the
     * settlement type and the serialized table, and it replaces the current one through
     * replaceFragment.
     */
    fun openSettlementDetail(type: AccountSettlement, tableData: YFinStockDetailPerformanceContract.UsSettlementTableViewData) {
        if (tableData.values.isNotEmpty()) {
            val fragment = YFinStockDetailPerformanceDetailFragment()
            val args = Bundle()
            args.putString("code", stockCode)
            args.putSerializable("type", type)

            args.putSerializable("performance_data", tableData)
            fragment.arguments = args
            replaceFragment(fragment, false)
        }
    }

    /**
     * Measures the elapsed time since onViewCreated created the timer and sends it with the stock
     * category and the tap action. No log is sent before the timer exists.
     */
    fun sendClickLog(name: String) {
        clickLogTimer?.let {
            val clickLog = ClickLog(getString(2131756636), name, ClickLog.Category.STOCK, ClickLog.Action.TAP, it.elapsedMillis())
            presenter.sendClick(clickLog)
        }
    }
}
