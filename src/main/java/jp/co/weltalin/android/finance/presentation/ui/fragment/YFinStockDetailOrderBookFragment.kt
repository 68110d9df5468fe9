/*
 * Shows one instrument's order book tab, with a small quote header above it, and serves as the
 * view for the order book presenter and the header presenter, while also driving a parent
 * presenter. Dagger injects the presenters in onCreate. onCreateView inflates the binding and
 * picks the header ViewModel. onViewCreated starts both presenters, binds the header and calls
 * refreshData. refreshData loads the header first and only then asks for the board with the code
 * that comes back, and the presenter answers through showVipBoard or showNonVipBoard. Views are
 * looked up through a per-view cache that onDestroyView clears, and lifecycle callbacks send
 * page-view and view-action logs.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.internal.CustomLogLinkModuleCreator
import app.ui.binding.StockHeaderBinding8 as StockHeaderBinding
import app.bbs.post.BrokerSelectDialog as YFinBrokerageLinkDialogFragment
import app.ui.listeners.OrderBookRefreshRunnable
import app.ui.listeners.StockDetailFragment
import app.ui.listeners.BaseStockFragment
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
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
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailOrderBookContract
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsStockOther
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor
import kotlin.ranges.IntRange

class YFinStockDetailOrderBookFragment :
    BaseStockFragment(StockDetailFragment.TabType.ORDER_BOOK),
    YFinStockDetailOrderBookContract.View,
    StockDetailSmallHeaderContract.View,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView, so any access before that, such as from a presenter callback,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: StockHeaderBinding

    @set:JvmName("assignPresenter")

    @Inject
    lateinit var presenter: YFinStockDetailOrderBookContract.Presenter
    @Inject
    lateinit var parentPresenter: StockDetailContract.Presenter

    @Inject
    lateinit var headerPresenter: StockDetailSmallHeaderContract.Presenter

    @Inject
    lateinit var stockDetailPageViewResourceInterface: StockDetailPageViewResourceInterface

    /**
     * Maps view ids to views found in the current view hierarchy; it is emptied in onDestroyView
     * so a recreated view never gets views from the old one.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * The header ViewModel subclass is chosen once from stockType and scoped to this fragment. US
     * and US2 share Us, FUND and BOND share Fund, FX and FUTURES share Fx, CRYPTOCURRENCY and
     * COMMODITY share Currency, and every other type falls back to Stock.
     */
    private val headerViewModelLazy: Lazy<SmallHeaderViewModel> = lazy {
        val headerViewModelProvider = ViewModelProvider(this)
        // stockType is read only on first access, and lazy keeps the result, so changing stockType
        // afterwards does not switch the header ViewModel subclass; ViewModelProvider(this) also
        // returns the same instance for this fragment across recreation.
        when (StockDetailType.fromValue(stockType)) {
            StockDetailType.STOCK_US, StockDetailType.STOCK_US_AD -> headerViewModelProvider.get(SmallHeaderViewModel.Us::class.java)
            StockDetailType.FUND, StockDetailType.MUTUAL -> headerViewModelProvider.get(SmallHeaderViewModel.Fund::class.java)
            StockDetailType.FX, StockDetailType.FX_CAFX -> headerViewModelProvider.get(SmallHeaderViewModel.Fx::class.java)
            StockDetailType.CURRENCY, StockDetailType.FX_REU -> headerViewModelProvider.get(SmallHeaderViewModel.Currency::class.java)
            else -> headerViewModelProvider.get(SmallHeaderViewModel.Stock::class.java)
        }
    }

    /**
     * Returns null, without storing anything, when there is no view or the id is not found, so the
     * cache only ever holds views that exist; the non-local return inside getOrPut skips the
     * insert.
     */
    fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }

    // Falls back to the default fluctuation colors when no context is attached
    private val colorTableLazy: Lazy<StockDetailSmallHeaderContract.ColorTable> = lazy {
        context?.let {
            StockDetailSmallHeaderContract.ColorTable(
                SettingsStore.getSecondaryColor(it),
                SettingsStore.getThemeColor(it),
                ContextCompat.getColor(it, R.color.color_333),
                ContextCompat.getColor(it, R.color.color_magenta),
                ContextCompat.getColor(it, R.color.color_blue),
            )
        } ?: StockDetailSmallHeaderContract.ColorTable(
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Stay),
        )
    }

    override fun getColorTable() = colorTableLazy.value

    override fun getViewModel() = headerViewModelLazy.value

    var clickLogTimer: ClickLogTimer? = null

    /**
     * Returns the fragment's attached state as the loading flag.
     */
    override fun isLoading(): Boolean = isAdded

    override fun isVip(): Boolean = activity == null

    /**
     * True once the order book root layout can be found in the current view; it does not look at
     * any loaded board data.
     */
    override fun hasData(): Boolean {
        return getCachedView(R.id.rootViewStockDetailOrderBook) as RelativeLayout? != null
    }

    override fun showEmpty() {
        // 板の場合は何もしない
    }

    /**
     * Injection runs before super.onCreate so the injected presenters are set before any restored
     * child fragments or base class code can reach them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // viewModel is first read here, which resolves the lazy header ViewModel from stockType.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail_order_book, container, false)
        // Ties LiveData observation in the layout to the view lifecycle, so observers are dropped
        // when the view is destroyed, not when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        // This is the first read of the header ViewModel, so stockType must already be available
        // when the view is inflated.
        binding.viewType = getViewModel().getViewType()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenters start before the header is bound and before refreshData, so they are
        // ready when the load callbacks fire.
        presenter.start()

        // Header
        headerPresenter.start()
        // Only the header matching the chosen ViewModel subclass is bound; the other header
        // bindings in the layout get no ViewModel.
        when (val vm = getViewModel()) {
            is SmallHeaderViewModel.Fund -> binding.fundHeader.setViewModel(vm)
            is SmallHeaderViewModel.Fx -> binding.fxHeader.setViewModel(vm)
            is SmallHeaderViewModel.Us -> binding.usHeader.setViewModel(vm)
            is SmallHeaderViewModel.Currency -> binding.currencyHeader.setViewModel(vm)
            is SmallHeaderViewModel.Stock -> binding.stockHeader.setViewModel(vm)
        }
        // The range is inclusive on both ends, so a width of 720 or 1079 pixels sets the text,
        // while 719 or 1080 leaves it unchanged; only the stock header's text is touched, whatever
        // header type is shown.
        widthRange.let { range ->
            val width = resources.displayMetrics.widthPixels
            if (!(width < range.first || range.last < width)) {
                binding.stockHeader.openText.text = getString(R.string.edy_warning_message)
            }
        }

        // Created here so that click logs in showDelayTime can measure elapsed time from view
        // creation; before this point the timer is null and no click log is sent.
        clickLogTimer = ClickLogTimer()
        // On first display refreshData runs here with a page view and no ad, and then again from
        // onResume with an ad but no page view.
        refreshData(isRefresh = false, sendPageView = true, adShown = false)
    }

    override fun onStart() {
        super.onStart()
        // Skipped when the fragment has no context; the same title and URIs are logged again in
        // onStop.
        context?.let { context ->
            YFinTopActivity.Utils.logViewAction2(
                YFinTopActivity.Utils.buildTitle(
                    context,
                    stockName,
                    stockCode,
                    stockType,
                    StockDetailFragment.TabType.ORDER_BOOK,
                ),
                YFinTopActivity.Utils.getFragmentUris(this, stockType, stockCode),
                context,
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Asks the order book presenter to refresh whenever the fragment pauses; the matching
        // reload happens in onResume.
        presenter.refresh()
    }

    override fun onStop() {
        // Logs before super.onStop so the context and fragment state are still available.
        context?.let { context ->
            YFinTopActivity.Utils.logViewAction(
                YFinTopActivity.Utils.buildTitle(
                    context,
                    stockName,
                    stockCode,
                    stockType,
                    StockDetailFragment.TabType.ORDER_BOOK,
                ),
                YFinTopActivity.Utils.getFragmentUris(this, stockType, stockCode),
                context,
            )
        }
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super.onDestroyView makes the next getCachedView call search the new view
        // hierarchy.
        viewCache.clear()
    }

    override fun getVolumeText(): String {
        return getString(R.string.stock_board_warn)
    }

    override fun getVwapText(): String {
        return getString(R.string.stock_board_special)
    }

    override fun getCode(): String {
        return getString(R.string.stock_board_opening)
    }

    override fun getPrice(): String {
        return getString(R.string.stock_board_sequential)
    }

    override fun getPrice2(): String {
        return getString(R.string.blank)
    }

    override fun getName3(): String {
        return getString(R.string.format_stock_detail_real_time)
    }

    /**
     * Inserts the delay value into the format string, so a delayTime of 20 fills the format's
     * placeholder with 20.
     */
    override fun getStringById(delayTime: Int): String {
        return String.format(getString(R.string.format_stock_detail_delay_time), delayTime)
    }

    /**
     * Shows the VIP layout and hides the non-VIP one, then fills five ask rows and five bid rows.
     * A missing row is shown as the blank string, so a board with three ask entries leaves ask
     * rows 4 and 5 blank. Ask row 5 and bid row 1 are drawn in the given colors and in bold.
     */
    override fun showVipBoard(data: YFinStockDetailOrderBookContract.StockBoardVipViewData, bidTextColor: Int, askTextColor: Int) {
        // The !! and the casts below need the order book layout to be inflated; calling this with
        // no view throws.
        getCachedView(R.id.relativeLayoutOrderBookNonVip)!!.visibility = View.GONE
        getCachedView(R.id.linearLayoutOrderBookVip)!!.visibility = View.VISIBLE
        val defaultString = getString(R.string.blank)

        // The first five entries are used and any further ones are ignored; prices and quantities
        // come from the same list, so each row's price and quantity stay paired.
        val askPrice = data.boardAskViewData.map { it.price }
        val askPrice1 = if (0 < askPrice.size) askPrice[0] else defaultString
        val askPrice2 = if (1 < askPrice.size) askPrice[1] else defaultString
        val askPrice3 = if (2 < askPrice.size) askPrice[2] else defaultString
        val askPrice4 = if (3 < askPrice.size) askPrice[3] else defaultString
        val askPrice5 = if (4 < askPrice.size) askPrice[4] else defaultString
        val askQuantity = data.boardAskViewData.map { it.quantity }
        val askQuantity1 = if (0 < askQuantity.size) askQuantity[0] else defaultString
        val askQuantity2 = if (1 < askQuantity.size) askQuantity[1] else defaultString
        val askQuantity3 = if (2 < askQuantity.size) askQuantity[2] else defaultString
        val askQuantity4 = if (3 < askQuantity.size) askQuantity[3] else defaultString
        val askQuantity5 = if (4 < askQuantity.size) askQuantity[4] else defaultString
        val bidPrice = data.boardBidViewData.map { it.price }
        val bidPrice1 = if (0 < bidPrice.size) bidPrice[0] else defaultString
        val bidPrice2 = if (1 < bidPrice.size) bidPrice[1] else defaultString
        val bidPrice3 = if (2 < bidPrice.size) bidPrice[2] else defaultString
        val bidPrice4 = if (3 < bidPrice.size) bidPrice[3] else defaultString
        val bidPrice5 = if (4 < bidPrice.size) bidPrice[4] else defaultString
        val bidQuantity = data.boardBidViewData.map { it.quantity }
        val bidQuantity1 = if (0 < bidQuantity.size) bidQuantity[0] else defaultString
        val bidQuantity2 = if (1 < bidQuantity.size) bidQuantity[1] else defaultString
        val bidQuantity3 = if (2 < bidQuantity.size) bidQuantity[2] else defaultString
        val bidQuantity4 = if (3 < bidQuantity.size) bidQuantity[3] else defaultString
        val bidQuantity5 = if (4 < bidQuantity.size) bidQuantity[4] else defaultString

        // set ASK
        (getCachedView(R.id.textViewOrderBookAskPrice1) as TextView).text = askPrice1
        (getCachedView(R.id.textViewOrderBookAskPrice2) as TextView).text = askPrice2
        (getCachedView(R.id.textViewOrderBookAskPrice3) as TextView).text = askPrice3
        (getCachedView(R.id.textViewOrderBookAskPrice4) as TextView).text = askPrice4
        (getCachedView(R.id.textViewOrderBookAskPrice5) as TextView).text = askPrice5
        (getCachedView(R.id.textViewOrderBookAskPrice5) as TextView).setTextColor(askTextColor) // カラー
        val askPrice5View = getCachedView(R.id.textViewOrderBookAskPrice5) as TextView
        // Bold is added on top of the view's current typeface, so calling this again keeps the
        // same bold style.
        askPrice5View.setTypeface(askPrice5View.typeface, Typeface.BOLD) // 太字
        (getCachedView(R.id.textViewOrderBookAskQuantity1) as TextView).text = askQuantity1
        (getCachedView(R.id.textViewOrderBookAskQuantity2) as TextView).text = askQuantity2
        (getCachedView(R.id.textViewOrderBookAskQuantity3) as TextView).text = askQuantity3
        (getCachedView(R.id.textViewOrderBookAskQuantity4) as TextView).text = askQuantity4
        (getCachedView(R.id.textViewOrderBookAskQuantity5) as TextView).text = askQuantity5
        (getCachedView(R.id.textViewOrderBookAskQuantity5) as TextView).setTextColor(askTextColor) // カラー
        val askQuantity5View = getCachedView(R.id.textViewOrderBookAskQuantity5) as TextView
        askQuantity5View.setTypeface(askQuantity5View.typeface, Typeface.BOLD) // 太字

        // set BID
        (getCachedView(R.id.textViewOrderBookBidPrice1) as TextView).text = bidPrice1
        (getCachedView(R.id.textViewOrderBookBidPrice2) as TextView).text = bidPrice2
        (getCachedView(R.id.textViewOrderBookBidPrice3) as TextView).text = bidPrice3
        (getCachedView(R.id.textViewOrderBookBidPrice4) as TextView).text = bidPrice4
        (getCachedView(R.id.textViewOrderBookBidPrice5) as TextView).text = bidPrice5
        (getCachedView(R.id.textViewOrderBookBidPrice1) as TextView).setTextColor(bidTextColor) // カラー
        val bidPrice1View = getCachedView(R.id.textViewOrderBookBidPrice1) as TextView
        bidPrice1View.setTypeface(bidPrice1View.typeface, Typeface.BOLD) // 太字
        (getCachedView(R.id.textViewOrderBookBidQuantity1) as TextView).text = bidQuantity1
        (getCachedView(R.id.textViewOrderBookBidQuantity2) as TextView).text = bidQuantity2
        (getCachedView(R.id.textViewOrderBookBidQuantity3) as TextView).text = bidQuantity3
        (getCachedView(R.id.textViewOrderBookBidQuantity4) as TextView).text = bidQuantity4
        (getCachedView(R.id.textViewOrderBookBidQuantity5) as TextView).text = bidQuantity5
        (getCachedView(R.id.textViewOrderBookBidQuantity1) as TextView).setTextColor(bidTextColor) // カラー
        val bidQuantity1View = getCachedView(R.id.textViewOrderBookBidQuantity1) as TextView
        bidQuantity1View.setTypeface(bidQuantity1View.typeface, Typeface.BOLD) // 太字
        (getCachedView(R.id.textViewStockDetailOrderBookVolume) as TextView).text =
            data.volume
        (getCachedView(R.id.textViewStockDetailOrderBookVwap) as TextView).text =
            data.vwap
    }

    /**
     * Shows only the volume and VWAP lines and hides the VIP ladder; any ladder values already set
     * stay in the hidden views.
     */
    override fun showNonVipBoard(data: YFinStockDetailOrderBookContract.StockBoardNonVipViewData) {
        getCachedView(R.id.relativeLayoutOrderBookNonVip)!!.visibility = View.VISIBLE
        getCachedView(R.id.linearLayoutOrderBookVip)!!.visibility = View.GONE
        (getCachedView(R.id.textViewStockDetailOrderBookVolume) as TextView).text =
            data.volume
        (getCachedView(R.id.textViewStockDetailOrderBookVwap) as TextView).text =
            data.vwap
    }

    /**
     * Only registers this fragment as the pull-to-refresh listener; it does not start the
     * refreshing indicator.
     */
    override fun showLoading() {
        (getCachedView(R.id.swipeRefreshLayoutStockDetailOrderBook) as SwipeRefreshLayout).setOnRefreshListener(this)
    }

    /**
     * Sends a page log built from this class name and the activity; nothing is sent when the
     * fragment is detached.
     */
    override fun hideLoading() {
        activity?.let {
            val customLogSender = CustomLogSender(
                it,
                "",
                YFinTopActivity.Utils.getSpaceId(it, YFinStockDetailOrderBookFragment::class.java.name),
            )
            val hashMapPageParameter =
                PageLogHelper.buildPageParams(YFinStockDetailOrderBookFragment::class.java.name, it)
            val bucketId = MiffyUiStockDetailTab.getBucketId(it)
            // The bucket parameter is added only when a bucket id exists; otherwise the log goes
            // out without that key.
            if (bucketId != null) {
                hashMapPageParameter["ab46463"] = bucketId
            }
            PageLogHelper.sendLogWithSource(customLogSender, hashMapPageParameter, CustomLogLinkModuleCreator(""))
        }
    }

    /**
     * Sends a tap click log with the time from clickLogTimer, if the timer exists, and then opens
     * the brokerage dialog for the given code. Nothing happens when there is no activity.
     */
    override fun showDelayTime(code: String) {
        activity?.let { activity ->
            clickLogTimer?.let {
                presenter.sendClickLog(
                    ClickLog(
                        getString(R.string.screen_name_detail_stock_price),
                        "-stockAPP-android",
                        ClickLog.Category.STOCK,
                        ClickLog.Action.TAP,
                        it.elapsedMillis(),
                    ),
                )
            }
            val dialog = YFinBrokerageLinkDialogFragment()
            dialog.arguments = Bundle().apply {
                putString(
                    "stock_code",
                    code,
                )
                putString("stock_type", null)
            }
            dialog.isCancelable = true
            // The tag is the name the dialog is registered under in the activity's fragment
            // manager.
            dialog.show(activity.supportFragmentManager, "YFinBrokerageLinkDialogFragment")
        }
    }

    /**
     * Pull-to-refresh handler: it turns on the spinner, schedules OrderBookRefreshRunnable after
     * the delay set in resources, and reloads from remote with a page view and an ad. This method
     * does not turn the spinner off itself.
     */
    override fun onRefresh() {
        (getCachedView(R.id.swipeRefreshLayoutStockDetailOrderBook) as SwipeRefreshLayout).isRefreshing =
            true
        // The Handler has no explicit Looper, so it binds to the looper of the calling thread,
        // which is the main thread for refresh callbacks.
        Handler().postDelayed(
            OrderBookRefreshRunnable(this),
            resources.getInteger(R.integer.order_book_refresh_delay).toLong(),
        )
        refreshData(isRefresh = true, sendPageView = true, adShown = true)
    }

    override fun onResume() {
        super.onResume()
        // The parent presenter refreshes before this tab reloads, with no page view and with an
        // ad.
        parentPresenter.refresh()
        refreshData(isRefresh = false, sendPageView = false, adShown = true)
    }

    /**
     * isRefresh chooses loadRemote over load for the header, sendPageView sends a page-view log
     * first, and adShown asks the parent presenter for an ad. The board request always waits for
     * the header result and uses its code instead of stockCode.
     */
    fun refreshData(isRefresh: Boolean, sendPageView: Boolean, adShown: Boolean) {
        if (sendPageView) {
            // The page view uses the detail type derived from stockType and a brand/market entry
            // keyed by stockCode.
            val tabType = StockDetailType.fromValue(stockType)
            val brandMarket = UALPageViewContent.HasContent.BrandMarket("finance_brand_market", stockCode)
            presenter.sendPageViewLog(
                stockDetailPageViewResourceInterface.createPageView(
                    tabType,
                    YFinStockDetailOrderBookFragment::class,
                    brandMarket,
                ),
            )
        }
        if (isRefresh) {
            // The board is requested only after the header presenter calls back, using the code
            // from its result rather than stockCode.
            headerPresenter.loadRemote(stockCode) { presenter.requestBoard(it.code) }
        } else {
            headerPresenter.load(stockCode) { presenter.requestBoard(it.code) }
        }
        if (adShown) {
            // Uses requireContext, so calling with adShown set while detached throws; the ad loads
            // only when the ad bucket is Visible, and it is tagged with the stock detail tab's
            // bucket id.
            if (MiffyAdsStockOther.loadBucketType(requireContext()) === MiffyAdsStockOther.BucketType.Visible) {
                parentPresenter.loadAd(
                    YdnAdUnitId(getString(R.string.ad_unit_id_stock_detail_other)),
                    MiffyUiStockDetailTab.loadBucketType(requireContext()).bucketId,
                )
            }
        }
    }

    /**
     * Runs only when the presenter has been injected or set and reports premium access; the
     * refresh reloads from remote with a page view and no ad.
     */
    override fun refresh() {
        if (this::presenter.isInitialized && presenter.hasPremiumAccess()) {
            refreshData(isRefresh = true, sendPageView = true, adShown = false)
        }
    }

    /**
     * Lets a presenter replace the injected one; later calls in this fragment use whichever was
     * assigned last.
     */
    override fun setPresenter(presenter: YFinStockDetailOrderBookContract.Presenter) {
        this.presenter = presenter as YFinStockDetailOrderBookContract.Presenter
    }

    /**
     * Replaces the header presenter used by onViewCreated and refreshData.
     */
    override fun setPresenter(presenter: StockDetailSmallHeaderContract.Presenter) {
        headerPresenter = presenter
    }

    companion object {
        /**
         * Screen widths in pixels, inclusive on both ends, that get the warning text in the stock
         * header.
         */
        @JvmField
        val widthRange = IntRange(720, 1079)
    }
}
