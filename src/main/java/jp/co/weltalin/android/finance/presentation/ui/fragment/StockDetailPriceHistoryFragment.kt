/*
 * Shows a security's price history as a scrolling list under a summary header, acting as the view
 * for a price-history presenter and a small-header presenter, which are injected through the two
 * setPresenter overloads. onCreateView inflates the layout and a header binding whose view model
 * is chosen lazily from the StockDetailType ordinal. onViewCreated starts both presenters,
 * requests the first date range once, binds the header variant and calls reload. reload sends the
 * page view, loads the header from cache or remote, and can ask the parent presenter for an ad.
 * Presenter callbacks then attach the header and footer, fill the shared priceRecords list and
 * switch the progress, empty and list views.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import java.util.Calendar

import dagger.android.support.AndroidSupportInjection

import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.history.FromDateSetting
import jp.co.weltalin.android.finance.domain.entity.history.ToDateSetting
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailPriceHistoryContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinStockDetailHistoricalAdapter
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsStockOther
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor

import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import app.ui.binding.RefreshListBinding
import app.ui.binding.StockSummaryBinding2
import app.bbs.post.BrokerSelectDialog as YFinBrokerageLinkDialogFragment
import app.model.PriceRecord
import app.ui.listeners.BaseStockFragment
import app.ui.listeners.DateSetListener
import app.ui.listeners.PriceHistoryPeriodClickListener
import app.ui.listeners.StockDetailFragment
import app.ui.listeners.StockPriceRefresher

import kotlinx.android.synthetic.main.fragment_stock_detail_price_history.*

class StockDetailPriceHistoryFragment : BaseStockFragment(StockDetailFragment.TabType.PRICE_HISTORY), StockDetailPriceHistoryContract.View, StockDetailSmallHeaderContract.View, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener {

    // The JVM name keeps this property's generated setter from clashing with the explicit
    // setPresenter override that takes the same parameter type.
    @set:JvmName("assignPresenter")

    lateinit var presenter: StockDetailPriceHistoryContract.Presenter
    // Assigned only by the header-contract setPresenter overload; onViewCreated and reload both
    // call it, so that setter has to run before the view is created.
    private lateinit var headerPresenter: StockDetailSmallHeaderContract.Presenter

    // Refreshed on every onResume and asked for the ad in reload; it has to be assigned before the
    // first onResume.
    lateinit var parentPresenter: StockDetailContract.Presenter
    // Builds the page-view payload that reload sends when sendPageView is true.
    lateinit var stockDetailPageViewResourceInterface: StockDetailPageViewResourceInterface

    private lateinit var binding: RefreshListBinding
    private lateinit var headerBinding: StockSummaryBinding2
    // Re-inflated on each showLoading call, after the previous instance has been removed from the
    // list.
    private lateinit var mFooterView: View
    // Stays null until showLoading creates it, so an earlier showPriceHistory skips the notify;
    // the rows still appear later because the adapter wraps the same priceRecords list.
    private var adapter: YFinStockDetailHistoricalAdapter? = null

    // Lets onViewCreated issue the first history request only once per fragment instance, even
    // when the view is recreated.
    private var dateSettingsApplied = false

    // Shared with the adapter and refilled in place by showPriceHistory; requestPriceHistory shows
    // the progress state only when it is empty.
    private val priceRecords = ArrayList<PriceRecord>()

    val counters = IntArray(3)

    // Created in onViewCreated; until then logClick sends nothing, and afterwards its elapsed time
    // goes into each ClickLog.
    private var clickLogTimer: ClickLogTimer? = null

    override fun getViewModel() = headerViewModel

    // Resolved on first access, which is onCreateView. Ordinals 4–5 give Us, 12–13 Fund, 14–15
    // Currency, 16–17 Fx, and any other ordinal gives Stock. Because ViewModelProvider(this)
    // scopes it to this fragment, the same instance is returned again after a configuration
    // change.
    private val headerViewModel: SmallHeaderViewModel by lazy {
        with(ViewModelProvider(this)) {
            when (StockDetailType.fromValue(stockType).ordinal) {
                4, 5 -> get(SmallHeaderViewModel.Us::class.java)
                12, 13 -> get(SmallHeaderViewModel.Fund::class.java)
                14, 15 -> get(SmallHeaderViewModel.Currency::class.java)
                16, 17 -> get(SmallHeaderViewModel.Fx::class.java)
                else -> get(SmallHeaderViewModel.Stock::class.java)
            }
        }
    }

    override fun getColorTable() = colorTableValue

    // With a context, the first two colors come from settings and the other three from color
    // resources. Without one, it falls back to Positive, Negative, Stay, Positive, Negative.
    // Because it is lazy, the branch taken on first access is kept for the fragment's lifetime.
    private val colorTableValue: StockDetailSmallHeaderContract.ColorTable by lazy {
        context?.run {
            StockDetailSmallHeaderContract.ColorTable(
                SettingsStore.getSecondaryColor(this),
                SettingsStore.getThemeColor(this),
                ContextCompat.getColor(this, R.color.primary_lightest),
                ContextCompat.getColor(this, R.color.secondary_lightest),
                ContextCompat.getColor(this, R.color.second_primary_lightest)
            )
        } ?: StockDetailSmallHeaderContract.ColorTable(
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Stay),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative)
        )
    }

    fun findViewCached(id: Int): View? = view?.findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are already set during the
        // base class's onCreate.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        for (i in counters.indices) {
            counters[i] = 0
        }
    }

    @SuppressLint("InflateParams")
    override fun showLoading() {
        binding.refreshLayout.setOnRefreshListener(this)

        val activity = activity ?: return
        val headerView = headerBinding.root

        if (binding.listView.headerViewsCount > 0) {
            binding.listView.removeHeaderView(headerView) // HeaderViewを1つにする
        }

        if (binding.listView.footerViewsCount > 0) {
            binding.listView.removeFooterView(mFooterView)
        }

        mFooterView = activity.layoutInflater.inflate(R.layout.stock_detail_footer, null, false)

        // Passing null data and false for isSelectable keeps the header and footer from acting as
        // clickable rows.
        binding.listView.addHeaderView(headerView, null, false)
        binding.listView.addFooterView(mFooterView, null, false)
        adapter = YFinStockDetailHistoricalAdapter(activity, priceRecords, stockType)

        binding.listView.adapter = adapter
        binding.listView.setOnScrollListener(this)

        // Header title taps go to PriceHistoryPeriodClickListener; this is skipped when the
        // binding has no titleView.
        headerBinding.titleView?.run {
            setOnClickListener(PriceHistoryPeriodClickListener(this@StockDetailPriceHistoryFragment))
        }
    }

    // Hides only the progress bar and leaves the list and empty text as they are.
    override fun showError() {
        contentLoadingProgressBarStockDetailPriceHistory.visibility = View.GONE
    }

    // Shows the empty-state text and hides the list.
    override fun showProgress() {
        textViewStockDetailPriceHistoryEmpty.visibility = View.VISIBLE

        listViewStockDetailPriceHistory.visibility = View.GONE
    }

    // Sends the page log for this class, adding the tab bucket id to the params when one exists;
    // nothing is sent while the fragment is detached.
    override fun hideLoading() {
        val activity = activity ?: return
        val logSender = CustomLogSender(activity, "", YFinTopActivity.resolveString(activity, StockDetailPriceHistoryFragment::class.java.name))
        val logParams = PageLogHelper.buildPageParams(StockDetailPriceHistoryFragment::class.java.name, activity)
        MiffyUiStockDetailTab.getBucketId(activity)?.let {
            logParams["ab46463"] = it
        }
        val customLogLinkModuleCreator =
            CustomLogLinkModuleCreator("")
        PageLogHelper.sendLogWithSource(logSender, logParams, customLogLinkModuleCreator)
    }

    // Called by requestPriceHistory while no rows are loaded. showPriceHistory later shows the
    // list, and within this file only showError hides the progress bar.
    fun showLoadingState() {
        textViewStockDetailPriceHistoryEmpty.visibility = View.GONE

        listViewStockDetailPriceHistory.visibility = View.GONE
        contentLoadingProgressBarStockDetailPriceHistory.visibility = View.VISIBLE
    }

    // Reloads from remote with a page view and no ad, but only while the presenter is assigned and
    // reports isLoading(); the isInitialized check avoids touching the lateinit before it is set.
    override fun refresh() = if (::presenter.isInitialized && presenter.isLoading()) {
        reload(remote = true, sendPageView = true, loadAd = false)
    } else Unit

    override fun showEmptyState() {
    }

    // Shows the login alert once via showIfNotShown. Its action starts one-tap login with request
    // code 301, and onActivityResult answers that code with a remote reload.
    override fun hideList() {
        activity?.run {
            LoginAlertDialogFragment.showIfNotShown(
                this,
                supportFragmentManager
            ) {
                YFinTopActivity.startOneTapLoginFromFragment(
                    this@StockDetailPriceHistoryFragment,
                    301
                )
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is detached before the base teardown so the destroyed list no longer holds
        // it.
        listViewStockDetailPriceHistory.adapter = null
        super<BaseStockFragment>.onDestroyView()
    }

    override fun showPriceHistory(historyList: List<PriceRecord>) {
        // Contents are replaced in place rather than by swapping lists, because the adapter keeps
        // a reference to this list.
        priceRecords.clear()
        priceRecords.addAll(historyList)
        adapter?.notifyDataSetChanged()
        listViewStockDetailPriceHistory.visibility = View.VISIBLE
    }

    override fun showDelayTime(stockCode: String) {
        val activity = activity ?: return
        logClick("-stockAPP-android")
        // Copied to a local so that inside the run block the name refers to this fragment's value,
        // not to a member of the dialog.
        val stockType = stockType
        YFinBrokerageLinkDialogFragment().run {
            arguments = Bundle().apply {
                putString("stock_code", stockCode)
                putString("stock_type", stockType)
            }
            isCancelable = true
            show(activity.supportFragmentManager, "YFinBrokerageLinkDialogFragment")
        }
    }

    // resId is used as a format argument for the delay-time string, not looked up as a resource:
    // 20 yields that string with 20 filled in.
    override fun getStringById(resId: Int) = String.format(getString(R.string.format_stock_detail_delay_time), resId)

    override fun getPrice2() = getString(R.string.blank)

    override fun getName3() = getString(R.string.format_stock_detail_real_time)

    override fun onResume() {
        super.onResume()
        this.parentPresenter.refresh()
        // Reads the header from cache and requests the ad, with no page view, each time the tab
        // resumes.
        reload(remote = false, sendPageView = false, loadAd = true)
    }

    override fun onStart() {
        super.onStart()
        context?.run {
            YFinTopActivity.logViewAction(
                YFinTopActivity.buildTitle(this, stockName, stockCode, stockType, StockDetailFragment.TabType.PRICE_HISTORY),
                YFinTopActivity.getFragmentUris(this@StockDetailPriceHistoryFragment, stockType, stockCode),
                this
            )
        }
    }

    // Pairs with the logViewAction call in onStart, using the same title and URIs; it logs before
    // super.onStop.
    override fun onStop() {
        context?.run {
            YFinTopActivity.logViewAction2(
                YFinTopActivity.buildTitle(this, stockName, stockCode, stockType, StockDetailFragment.TabType.PRICE_HISTORY),
                YFinTopActivity.getFragmentUris(this@StockDetailPriceHistoryFragment, stockType, stockCode),
                this
            )
        }
        super.onStop()
    }

    override fun onDestroy() {
        super<BaseStockFragment>.onDestroy()
        // Runs after the base teardown; the presenter has to have been assigned, or the lateinit
        // read throws.
        presenter.onFilterCleared()
    }

    override fun onRefresh() {
        // Ignored while detached. Otherwise it shows the spinner, posts StockPriceRefresher after
        // the configured number of milliseconds, and reloads from remote with a page view and ad.
        if (host == null) return
        swipeRefreshLayoutStockDetailPriceHistory.isRefreshing = true
        Handler().postDelayed(StockPriceRefresher(this), resources.getInteger(R.integer.stock_price_refresh_display_millis).toLong())
        reload(remote = true, sendPageView = true, loadAd = true)
    }

    // Pull-to-refresh is enabled only at the very top. With first=0 and a top of −12, it is
    // disabled, so a downward swipe scrolls the list. A list with no children counts as top 0.
    override fun onScroll(view: AbsListView, first: Int, count: Int, total: Int) {
        val topRowVerticalPosition = if (listViewStockDetailPriceHistory.childCount == 0) {
            0
        } else listViewStockDetailPriceHistory.getChildAt(0).top
        swipeRefreshLayoutStockDetailPriceHistory.isEnabled = (first == 0 && topRowVerticalPosition >= 0)
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter starts before the first request because that request's dates come from it
        // and are asserted non-null. The header presenter starts before reload, which calls it.
        presenter.start()
        if (dateSettingsApplied.not()) {
            requestPriceHistory(ToDateSetting(presenter.getDateSetting()!!), FromDateSetting(presenter.getDefaultDateSetting()!!))
            dateSettingsApplied = true
        }

        headerPresenter.start()

        // Each view-model subtype binds into its own included layout within the header.
        when (val model = getViewModel()) {
            is SmallHeaderViewModel.Fund -> headerBinding.fundHeader.viewModel = model
            is SmallHeaderViewModel.Fx -> headerBinding.detail.viewModel = model
            is SmallHeaderViewModel.Us -> {
                headerBinding.chart.viewModel = model
                // The range covers 720 to 1079 pixels inclusive: a 720-wide screen gets yuka_tag,
                // while a 1080-wide one keeps the layout's text.
                if (resources.displayMetrics.widthPixels in widthRange) {
                    headerBinding.chart.subtitleView.text = getString(R.string.yuka_tag)
                }
            }
            is SmallHeaderViewModel.Currency -> headerBinding.topPrice.viewModel = model
            is SmallHeaderViewModel.Stock -> {
                headerBinding.summary.viewModel = model
                if (resources.displayMetrics.widthPixels in widthRange) {
                    headerBinding.summary.openText.text = getString(R.string.yuka_tag)
                }
            }
        }

        // Created after the first request, so any click logged before this point is dropped.
        clickLogTimer = ClickLogTimer()

        // The first reload reads the header from cache, sends the page view, and leaves the ad to
        // onResume.
        reload(remote = false, sendPageView = true, loadAd = false)
    }

    // DatePickerDialog takes year, month and day-of-month positionally, so minY is the initial
    // year, maxY the month (0-based) and minM the day. Selection runs from 1984-01-01 00:00:00.000
    // in the default time zone up to now. After the dialog is shown, a page view is sent with the
    // log type's key and −1.
    override fun showDatePicker(minY: Int, maxY: Int, minM: Int) {
        val listener = DateSetListener(this)
        // 選択できる範囲は 1984/01/01 から現在まで
        val maxMiliSec = Calendar.getInstance().run {
            set(Calendar.MILLISECOND, getMaximum(Calendar.MILLISECOND))
            // Current time with the millisecond field raised to its maximum.
            timeInMillis
        }
        val minMiliSec = Calendar.getInstance().run {
            set(1984, Calendar.JANUARY, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, getMinimum(Calendar.MILLISECOND))
            timeInMillis
        }
        context?.run {
            val dialog = DatePickerDialog(this, R.style.DatePickerDialogTheme, listener, minY, maxY, minM)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.datePicker.maxDate = maxMiliSec
            dialog.datePicker.minDate = minMiliSec
            dialog.show()
            val type = StockDetailType.fromValue(stockType)
            val logType = StockDetailPageViewResourceInterface.StockDetailLogType.fromStockType(type)
            PageLogHelper.sendPageView(
                this,
                this@StockDetailPriceHistoryFragment::class.java.name,
                logType.key,
                -1
            )
        }
    }

    override fun setPresenter(presenter: StockDetailPriceHistoryContract.Presenter) {
        this.presenter = presenter
    }

    override fun setPresenter(presenter: StockDetailSmallHeaderContract.Presenter) {
        headerPresenter = presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail_price_history, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Inflated without a parent because it becomes a list header in showLoading. Reading
        // viewModel here resolves the lazy view model from stockType.
        headerBinding = DataBindingUtil.inflate<StockSummaryBinding2>(inflater, R.layout.stock_detail_price_history_header, null, false).apply {
            lifecycleOwner = this@StockDetailPriceHistoryFragment.viewLifecycleOwner
            setHeaderViewType(getViewModel().getViewType())
        }
        return binding.root
    }

    // Only request code 301, started from hideList, is handled: it triggers a remote reload with a
    // page view and no ad.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            requestCode == 301 -> {
                reload(remote = true, sendPageView = true, loadAd = false)
            }
        }
    }

    // Ordinals 0, 1, 2 and 6 use loadPriceHistory; 4 and 5 use reloadPriceHistory; 7–10 use
    // loadPriceHistoryForType with the converted type, asserted non-null. Ordinals 3 and 11–18
    // throw, and any higher ordinal does nothing. A re-request keeps the current rows visible
    // instead of showing progress.
    fun requestPriceHistory(endDate: ToDateSetting, startDate: FromDateSetting) {
        val requestQuery = StockDetailPriceHistoryContract.RequestQuery(stockCode, startDate, endDate)

        val type = StockDetailType.fromValue(stockType)

        // StockDetailType の序数ごとに取得方法を切り替える
        when (type.ordinal) {
            0, 1, 2, 6 -> {
                if (priceRecords.isEmpty()) {
                    showLoadingState()
                }
                presenter.loadPriceHistory(requestQuery)
            }
            4, 5 -> {
                if (priceRecords.isEmpty()) {
                    showLoadingState()
                }
                presenter.reloadPriceHistory(requestQuery)
            }
            7, 8, 9, 10 -> {
                if (priceRecords.isEmpty()) {
                    showLoadingState()
                }
                presenter.loadPriceHistoryForType(requestQuery, type.toStocksType(stockCode)!!)
            }
            3, 11, 12, 13, 14, 15, 16, 17, 18 -> throw IllegalStateException("存在しないルートになります")
            else -> Unit
        }
    }

    // A page name exists only for ordinals 0 and 4; any other ordinal, or a missing timer, means
    // nothing is sent.
    fun logClick(linkName: String) {
        val pageName = when (StockDetailType.fromValue(stockType).ordinal) {
            0 -> getString(R.string.click_log_stock_detail_page)
            4 -> getString(R.string.click_log_us_stock_detail_page)
            else -> null
        }
        val timer = clickLogTimer
        if (timer != null && pageName != null) {
            val log = ClickLog(
                pageName,
                linkName,
                ClickLog.Category.STOCK,
                ClickLog.Action.TAP,
                timer.elapsedMillis()
            )
            presenter.sendClickLog(log)
        }
    }

    // The three flags act independently: one sends the page view, one chooses remote or cached
    // header data, and one requests the ad.
    fun reload(remote: Boolean, sendPageView: Boolean, loadAd: Boolean) {
        if (sendPageView) {
            val type = StockDetailType.fromValue(stockType)
            val contentMarket = UALPageViewContent.HasContent.BrandMarket("finance_brand_market", stockCode)
            val uaPageView = stockDetailPageViewResourceInterface.createPageView(
					type,
					StockDetailPriceHistoryFragment::class,
					contentMarket
				)
            presenter.sendPageView(uaPageView)
        }
        if (remote) {
            // The callback flushes pending bindings on the summary include, so new header values
            // show without waiting for the next frame.
            headerPresenter.loadRemote(stockCode) {
                headerBinding.summary.executePendingBindings()
            }
        } else {
            headerPresenter.load(stockCode) {
                headerBinding.summary.executePendingBindings()
            }
        }

        if (loadAd) { // 広告表示
            // The ad loads only for the Visible bucket, while the bucket id passed to the parent
            // comes from MiffyUiStockDetailTab.
            if (MiffyAdsStockOther.loadBucketType(requireContext()) == MiffyAdsStockOther.BucketType.Visible) {
                val uaMmbid = getString(R.string.ad_unit_id_stock_detail_other)
                val unitId = YdnAdUnitId(uaMmbid)
                val bucketId = MiffyUiStockDetailTab.loadBucketType(requireContext()).bucketId
                parentPresenter.loadAd(unitId, bucketId)
            }
        }
    }

    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val widthRange: IntRange = 720..1079
    }
}
