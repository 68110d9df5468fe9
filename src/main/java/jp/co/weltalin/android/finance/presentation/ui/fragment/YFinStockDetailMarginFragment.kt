/*
 * Shows the margin tab of a stock detail screen as a list of MarginTableRow entries below a small
 * price header, with pull-to-refresh, a date picker and page, click and view logging.
 * onViewCreated starts the presenters and asks for the data once. The presenter then calls back
 * into the view: showLoading attaches the header, footer and adapter, and showMarginList fills the
 * list that the adapter shares. The header is loaded through headerPresenter in refreshData, which
 * also decides whether to send a page view and whether to reload the ad. Lifecycle callbacks pair
 * the start and end of view-action logging in onStart and onStop.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.history.DateSettingObject
import jp.co.weltalin.android.finance.domain.entity.history.FromDateSetting
import jp.co.weltalin.android.finance.domain.entity.history.ToDateSetting
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailMarginContract
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinStockDetailMarginAdapter
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsStockOther
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor
import kotlin.reflect.KClass
import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import app.bbs.post.BrokerSelectDialog
import app.model.MarginTableRow
import app.ui.binding.HeaderTypeBinding
import app.ui.binding.RefreshListBindingBase
import app.ui.listeners.BaseStockFragment
import app.ui.listeners.MarginDateSetListener
import app.ui.listeners.MarginPeriodClickListener
import app.ui.listeners.MarginRefreshStopper
import app.ui.listeners.StockDetailFragment

class YFinStockDetailMarginFragment : BaseStockFragment(StockDetailFragment.TabType.MARGIN), YFinStockDetailMarginContract.View, StockDetailSmallHeaderContract.View, SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Inclusive pixel-width range in which the header's open text is replaced. For example,
         * 720 and 1079 are inside it, while 1080 is not.
         */
        @JvmField
        val VISIBLE_WIDTH_RANGE = 720..1079
    }

    /**
     * Both bindings are assigned in onCreateView. Any method that touches them before that, or
     * after the view is gone, throws on the lateinit access.
     */
    lateinit var binding: RefreshListBindingBase
    lateinit var headerBinding: HeaderTypeBinding

    /**
     * Renames the generated setter, which would otherwise be setPresenter with the same signature
     * as the contract override below and clash on the JVM.
     */
    @set:JvmName("assignPresenter")

    lateinit var presenter: YFinStockDetailMarginContract.Presenter
    lateinit var parentPresenter: StockDetailContract.Presenter
    lateinit var stockDetailPageViewResourceInterface: StockDetailPageViewResourceInterface
    lateinit var headerPresenter: StockDetailSmallHeaderContract.Presenter

    /**
     * This one list instance is handed to the adapter in showLoading, so showMarginList changes it
     * in place rather than replacing it.
     */
    private val marginItems: ArrayList<MarginTableRow> = ArrayList()
    @JvmField
    val itemCounts: IntArray = IntArray(3)

    /**
     * Stays true for the fragment's lifetime, so recreating the view (for example on return from
     * the back stack) does not request the margin data again.
     */
    private var isDataRequested = false

    /**
     * Created in onViewCreated. Until then sendClickLog sends nothing.
     */
    private var clickLogTimer: ClickLogTimer? = null

    private var adapter: YFinStockDetailMarginAdapter? = null

    override fun getViewModel() = headerViewModel

    /**
     * Resolved once on first access, from a fragment-scoped ViewModelProvider, so the header keeps
     * the same ViewModel across view recreation.
     */
    private val headerViewModel: SmallHeaderViewModel by lazy {
        val provider = ViewModelProvider(this)
        // StockDetailTypeの序数でヘッダーのViewModelを切り替える
        when (StockDetailType.fromValue(stockType).ordinal) {
            4, 5 -> provider.get(SmallHeaderViewModel.Us::class.java)
            12, 13 -> provider.get(SmallHeaderViewModel.Fund::class.java)
            14, 15 -> provider.get(SmallHeaderViewModel.Currency::class.java)
            16, 17 -> provider.get(SmallHeaderViewModel.Fx::class.java)
            else -> provider.get(SmallHeaderViewModel.Stock::class.java)
        }
    }

    override fun getColorTable() = colorTableValue

    /**
     * Lazy, so the table is built at first access and kept. If the context is missing then, the
     * fallback table stays for the fragment's lifetime.
     */
    private val colorTableValue: StockDetailSmallHeaderContract.ColorTable by lazy {
        val context = this.context
        val table = if (context == null) {
            null
        } else {
            StockDetailSmallHeaderContract.ColorTable(
                    SettingsStore.getSecondaryColor(context),
                    SettingsStore.getThemeColor(context),
                    ContextCompat.getColor(context, 2131100423),
                    ContextCompat.getColor(context, 2131100380),
                    ContextCompat.getColor(context, 2131100364))
        }
        // With no attached context the fallback reuses the primary positive, negative and stay
        // colours, the positive and negative ones also as the defaults.
        table ?: StockDetailSmallHeaderContract.ColorTable(
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Stay),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Sets every slot of the three-element array back to zero whenever onCreate runs.
        for (i in itemCounts.indices) {
            itemCounts[i] = 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_yfin_stock_detail_margin, container, false)
        binding.presenter = this

        // Inflated with the list view as layout parent but not attached, so its layout params fit
        // the list and showLoading can add it as a list header later.
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.header_small, binding.listViewStockDetailMargin, false)
        headerBinding.setHeaderViewType(headerViewModel.getViewType())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.start()

        // The range runs from the presenter's default date setting up to its current date setting.
        if (!isDataRequested) {
            val toDate: DateSettingObject = presenter.getDateSetting()
            val to = ToDateSetting(toDate)
            val fromDate: DateSettingObject = presenter.getDefaultDateSetting()
            val from = FromDateSetting(fromDate)
            presenter.requestData(YFinStockDetailMarginContract.RequestQuery(stockCode, from, to))
            isDataRequested = true
        }
        // The header ViewModel is bound to the header view only for the Stock variant.
        headerPresenter.start()
        val vm = headerViewModel
        if (vm is SmallHeaderViewModel.Stock) {
            headerBinding.header.setViewModel(vm)
        }

        val widthPixels = resources.displayMetrics.widthPixels
        if (VISIBLE_WIDTH_RANGE.first <= widthPixels && widthPixels <= VISIBLE_WIDTH_RANGE.endInclusive) {
            headerBinding.header.openText.setText(getString(R.string.stock_detail_margin_header_text))
        }

        clickLogTimer = ClickLogTimer()
        // First load uses the local header source and sends a page view but does not reload the
        // ad.
        refreshData(false, true, false)
    }

    @SuppressLint("InflateParams")
    override fun showLoading() {
        // Everything below needs the activity. Without one, only the refresh listener is set and
        // the adapter stays null, so showMarginList updates the list without a redraw.
        binding.refresh.setOnRefreshListener(this)

        val activity = activity
        if (activity == null) {
            return
        }
        adapter = YFinStockDetailMarginAdapter(activity, marginItems)
        val header = headerBinding.root
        val footer = activity.layoutInflater.inflate(R.layout.listview_footer_margin, null, false)
        // The header and footer are added before the adapter is set, and both are not selectable.
        binding.listViewStockDetailMargin.addHeaderView(header, null, false)
        binding.listViewStockDetailMargin.addFooterView(footer, null, false)
        binding.listViewStockDetailMargin.adapter = adapter
        headerBinding.titleText.setOnClickListener(MarginPeriodClickListener(this))
    }

    override fun setPresenter(presenter: YFinStockDetailMarginContract.Presenter) {
        this.presenter = presenter as YFinStockDetailMarginContract.Presenter
    }

    override fun setPresenter(presenter: StockDetailSmallHeaderContract.Presenter) {
        headerPresenter = presenter
    }

    /**
     * Replaces all rows. An empty list clears the table, and notifyDataSetChanged is skipped while
     * no adapter exists.
     */
    override fun showMarginList(marginItemList: List<MarginTableRow>) {
        this.marginItems.clear()
        this.marginItems.addAll(marginItemList)
        adapter?.notifyDataSetChanged()
    }

    override fun showDate(year: Int, month: Int, day: Int) {
        val listener = MarginDateSetListener(this)

        // The latest pickable moment is now with milliseconds at their maximum, so today remains
        // selectable.
        val calendar = Calendar.getInstance()
        calendar[Calendar.MILLISECOND] = calendar.getMaximum(Calendar.MILLISECOND)
        val endDateInMillis = calendar.timeInMillis
        val startDateCalendar = Calendar.getInstance()
        // Indexed assignment with six values calls Calendar.set(year, month, date, hour, minute,
        // second), giving 1 January 1984 00:00:00 local time, since month 0 is January.
        startDateCalendar[1984, 0, 1, 0, 0] = 0
        startDateCalendar[Calendar.MILLISECOND] = startDateCalendar.getMinimum(Calendar.MILLISECOND)
        val startDateInMillis = startDateCalendar.timeInMillis

        val context = this.context
        // With no context neither the dialog nor the page view log is sent.
        if (context != null) {
            val dialog = DatePickerDialog(
                    context,
                    R.style.DatePickerTheme,
                    listener,
                    year,
                    month,
                    day)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.datePicker.maxDate = endDateInMillis
            dialog.datePicker.minDate = startDateInMillis
            dialog.show()
            PageLogHelper.sendPageView(context, YFinStockDetailMarginFragment::class.java.name, -1, -1)
        }
    }

    override fun onStart() {
        super.onStart()
        val context = this.context
        if (context != null) {
            // The same title and URI list are rebuilt in onStop, so the start and end view actions
            // match.
            val title: String = YFinTopActivity.buildTitle(context, stockName, stockCode, stockType, StockDetailFragment.TabType.MARGIN)
            val uriList = YFinTopActivity.getFragmentUris(this, stockType, stockCode)
            YFinTopActivity.logViewAction(title, uriList, this.context)
        }
    }

    override fun showDelayTime(code: String) {
        // Without an activity nothing happens, not even the click log.
        val activity = activity ?: return
        sendClickLog("-stockAppButton-android")
        val df = BrokerSelectDialog()
        // The dialog receives the stock code as its "stock_code" argument.
        Bundle().also {
            it.putString("stock_code", code)
            it.putString("stock_type", null)
            df.arguments = it
        }
        df.h8(true)
        df.show(activity.supportFragmentManager, "YFinBrokerageLinkDialogFragment")
    }

    override fun onStop() {
        val context = this.context
        if (context != null) {
            // Logs the end of the view action before the superclass stop.
            val title = YFinTopActivity.buildTitle(context, stockName, stockCode, stockType, StockDetailFragment.TabType.MARGIN)
            val uriList = YFinTopActivity.getFragmentUris(this, stockType, stockCode)
            YFinTopActivity.logViewActionEnd(title, uriList, this.context)
        }
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops the list view's reference to the adapter before the view is destroyed. The adapter
        // field itself is kept.
        binding.listViewStockDetailMargin.adapter = null
        super.onDestroyView()
    }

    override fun hideProgress() {
        binding.progress.visibility = View.VISIBLE
        binding.listViewStockDetailMargin.visibility = View.GONE
    }

    override fun showEmpty() {
    }

    override fun showError() {
        binding.progress.visibility = View.GONE
        binding.listViewStockDetailMargin.visibility = View.VISIBLE
    }

    override fun getStringById(minutes: Int): String {
        // Substitutes the minute count into the delay-time format resource. For example, 20
        // becomes that text with 20 filled in.
        return String.format(getString(R.string.format_stock_detail_delay_time), minutes)
    }

    override fun getName3(): String {
        return getString(R.string.format_stock_detail_real_time)
    }

    override fun getPrice2(): String {
        return getString(R.string.blank)
    }

    override fun refresh() {
        // The isInitialized check lets this run safely before a presenter has been set. Only
        // premium access triggers the remote header reload and the page view, without an ad
        // reload.
        if (this::presenter.isInitialized && presenter.hasPremiumAccess()) {
            refreshData(true, true, false)
        }
    }

    override fun onRefresh() {
        // refresh更新
        binding.refresh.isRefreshing = true
        // postDelayed takes milliseconds, so the integer resource value is used as milliseconds to
        // schedule MarginRefreshStopper on the current thread's looper.
        Handler().postDelayed(MarginRefreshStopper(this), resources.getInteger(R.integer.swach_refresh_finish_second).toLong())
        // A pull refresh is the only caller here that passes true for all three flags: remote
        // header, page view and ad reload.
        refreshData(true, true, true)
    }

    /**
     * @param isPageView ページビューの送信を行うならtrue
     * @param isRefresh 広告部分の更新を行うならtrue
     */
    fun refreshData(isViewTransition: Boolean, isPageView: Boolean, isRefresh: Boolean) {
        // isViewTransition selects the header source. true calls loadRemote, and false calls load.
        // Both end by calling the header view's h().
        if (isPageView) {
            sendPageView()
        }
        if (isViewTransition) {
            headerPresenter.loadRemote(stockCode) {
                headerBinding.header.h()
            }
        } else {
            headerPresenter.load(stockCode) {
                headerBinding.header.h()
            }
        }
        // The ad is reloaded only when requested and the stock ad bucket is Visible. The bucket id
        // passed along comes from the stock detail tab experiment, not the ad one.
        if (isRefresh && MiffyAdsStockOther.loadBucketType(requireContext()) === MiffyAdsStockOther.BucketType.Visible) {
            parentPresenter.loadAd(YdnAdUnitId(getString(R.string.ad_unit_id_stock_detail_other)), MiffyUiStockDetailTab.loadBucketType(requireContext()).bucketId)
        }
    }

    override fun onResume() {
        // Runs on every resume, including the first one right after onViewCreated. It reloads the
        // header from the local source and may reload the ad, but sends no page view.
        super.onResume()
        parentPresenter.refresh()
        refreshData(false, false, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.refresh()
    }

    fun sendPageView() {
        // Built from the current stock type and code, with this class as the fragment identity,
        // then sent through the presenter.
        val type = StockDetailType.fromValue(stockType)
        val fragmentName = YFinStockDetailMarginFragment::class
        val brandMarket = UALPageViewContent.HasContent.BrandMarket("finance_brand_market", stockCode)
        val pageView: SendPageViewLog.PageView = stockDetailPageViewResourceInterface.createPageView(type, fragmentName, brandMarket)
        presenter.sendPageViewLog(pageView)
    }

    fun sendClickLog(buttonName: String) {
        // The elapsed time comes from the timer created in onViewCreated, so it measures time
        // since the view was set up.
        val timer: ClickLogTimer? = clickLogTimer
        if (timer != null) {
            val clickLog = ClickLog(
                    this.getString(R.string.screen_name_detail_stock_margin),
                    buttonName,
                    ClickLog.Category.STOCK,
                    ClickLog.Action.TAP,
                    timer.elapsedMillis()
            )
            presenter.sendClickLog(clickLog)
        }
    }

    override fun hideLoading() {
        val activity = activity
        if (activity != null) {
            // Sends the page log with the standard page parameters. The experiment bucket id is
            // added under its key only when one is available.
            val sender = CustomLogSender(activity, "", YFinTopActivity.resolveString(activity, YFinStockDetailMarginFragment::class.java.name))
            val map = PageLogHelper.buildPageParams(YFinStockDetailMarginFragment::class.java.name, activity)
            val bucketId = MiffyUiStockDetailTab.getBucketId(activity)
            bucketId?.let {
                map["ab46463"] = it
            }
            PageLogHelper.sendLogWithSource(sender, map, CustomLogLinkModuleCreator(""))
        }
    }
}
