/*
 * Shows a fund's price history as a paged, scrollable list under a small stock header, with
 * pull-to-refresh, a date-range picker, and page-view and click logging. When the view is created,
 * the header presenter loads header data, the list presenter starts with an endless time frame,
 * and resetAndLoad asks for the first page. The presenter answers through showLoading,
 * showViewData, showListState, showEmpty, showError and showRetry. Delivered rows build up in
 * fundPriceHistoryViewData, and the adapter contents are rebuilt as header, rows and footer on
 * each delivery. showLoading is the only place that assigns the lateinit adapter and scroll
 * listener, so it must have run before resetAndLoad or a header callback touches them.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.co.weltalin.android.customlog.CustomLogSender
import app.analytics.internal.LinkList
import app.analytics.internal.CustomLogLinkModuleCreator
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import app.ui.binding.RefreshListBinding3 as FragmentStockDetailFundPriceHistoryBinding
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.history.DateSettingObject
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import app.bbs.post.BrokerSelectDialog as YFinBrokerageLinkDialogFragment
import app.ui.listeners.BaseStockFragment
import app.ui.listeners.FundPriceHistoryNotifyRunnable
import app.ui.listeners.FundPriceHistoryRefresher
import app.ui.listeners.StockDetailFragment
import app.ui.listeners.StockDetailFragment as YFinStockDetailFragment
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundPriceHistoryContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.ui.adapter.StockDetailFundPriceHistoryAdapter
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsStockOther
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.FromDateSetting
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.TimeFrame
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.TimeFrameDialogFragment
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.ToDateSetting
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor
import kotlinx.android.synthetic.main.fragment_stock_detail_fund_price_history.*
import org.threeten.bp.LocalDate

/**
 * 個別銘柄詳細市況画面
 * ファンドの価格タブ
 */
class StockDetailFundPriceHistoryFragment
    : BaseStockFragment(StockDetailFragment.TabType.PRICE_HISTORY), StockDetailFundPriceHistoryContract.View, StockDetailSmallHeaderContract.View, SwipeRefreshLayout.OnRefreshListener {

    // Injected; sendPageView uses it to build the page-view object from the detail type, this
    // class and the stock code.
    @Inject lateinit var stockDetailPageViewResourceInterface: StockDetailPageViewResourceInterface

    // Set to true once the user confirms dates in the picker, and not reset by this class.
    // @JvmField exposes it to other classes as a plain field.
    @JvmField var isDateRangeChanged: Boolean = false

    //ページログ
    private lateinit var hashMapPageParameter: HashMap<String, String>

    // Picks the header view-model subclass on first access from the ordinal of StockDetailType for
    // stockType, so stockType must already be set by then. For example, a type with ordinal 12 or
    // 13 gets the Fund model, and any unlisted ordinal falls back to Stock.
    // ViewModelProvider(this) scopes the instance to this fragment, so later lookups return the
    // same object.
    private val headerViewModel: SmallHeaderViewModel by lazy {
        val provider = ViewModelProvider(this)
        // StockDetailType の定義順で判定
        when (StockDetailType.fromValue(stockType).ordinal) {
            // These are position numbers, so reordering or inserting StockDetailType entries
            // silently changes which subclass is chosen.
            4, 5 -> {
                provider.get(SmallHeaderViewModel.Us::class.java)
            }
            12, 13 -> {
                provider.get(SmallHeaderViewModel.Fund::class.java)
            }
            14, 15 -> {
                provider.get(SmallHeaderViewModel.Currency::class.java)
            }
            16, 17 -> {
                provider.get(SmallHeaderViewModel.Fx::class.java)
            }
            else -> provider.get(SmallHeaderViewModel.Stock::class.java)
        }
    }

    // The first call triggers the lazy selection above; after that it always returns the same
    // instance.
    override fun getViewModel(): SmallHeaderViewModel {
        return headerViewModel
    }

    // Builds the title for view-action logging from the parsed stock name, the code in 【】
    // brackets, a full-width colon, the tab label and a fixed service-name suffix. For example,
    // name "A" and code "1234" give "A【1234】：" followed by the label and suffix.
    fun getShareTitle(): String {
        val newBody = StringBuilder()
        newBody.append(YFinTopActivity.parseHtml(stockName))
            .append("【")
            .append(stockCode)
            .append("】")
            .append("：")
            .append(getString(R.string.stock_detail_header_tab_stock))
            .append(" - Y!ファイナンス")
        return newBody.toString()
    }

    // Returns a web URI and an app-indexing URI, both carrying stockCode as the code query value.
    // onStart and onStop pass the pair to the view-action logging calls.
    fun getShareUris(): Array<Uri> {
        val shareUri = Uri.parse(
            "https://m.finance.weltalin.co.jp/stock/historicaldata?code=$stockCode"
        )
        val appIndexingUri = Uri.parse(
            "android-app://jp.co.weltalin.android.finance/yjfinance-appindexing/m.finance" +
                ".weltalin.co.jp/stock/historicaldata?code=$stockCode")
        return arrayOf(shareUri, appIndexingUri)
    }

    // Header label text comes from the real-time format resource, not from loaded data.
    override fun getName3(): String {
        return getString(R.string.format_stock_detail_real_time)
    }

    // The header shows the blank string resource in this slot.
    override fun getPrice2(): String {
        return getString(R.string.blank)
    }

    // @set:JvmName renames the generated setter to injectPresenter. Without it, that setter would
    // have the same JVM signature as the setPresenter override below and the two would clash.
    @Inject @set:JvmName("injectPresenter") lateinit var presenter: StockDetailFundPriceHistoryContract.Presenter

    @Inject lateinit var parentPresenter: StockDetailContract.Presenter

    @Inject lateinit var headerPresenter: StockDetailSmallHeaderContract.Presenter

    override fun getColorTable() = colorTableLazy

    // Built once, on first access. If context is null at that moment, the fallback colours are
    // used and kept for the fragment's whole life, even after a context becomes available.
    val colorTableLazy: StockDetailSmallHeaderContract.ColorTable by lazy {
        val context = context
        var table: StockDetailSmallHeaderContract.ColorTable? = null
        if (context != null) {
            table = StockDetailSmallHeaderContract.ColorTable(
                SettingsStore.getSecondaryColor(context),
                SettingsStore.getThemeColor(context),
                ContextCompat.getColor(context, R.color.port_color_up_for_chart),
                ContextCompat.getColor(context, R.color.port_color_down_for_chart),
                ContextCompat.getColor(context, R.color.port_color_stay_for_chart)
            )
        }

        if (table == null) {
            // 設定色取れなかった時用のフォールバック色。
            table = StockDetailSmallHeaderContract.ColorTable(
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Stay),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative)
            )
        }

        table
    }

    // Holds every row delivered since the last resetAndLoad, across all pages. showViewData
    // appends to it and maps the full list into adapter contents.
    private val fundPriceHistoryViewData: MutableList<StockDetailFundPriceHistoryContract.FundPriceHistoryViewData> = mutableListOf()

    // Starts as a scoped range from three calendar months before today through today, computed
    // when the fragment is constructed. The presenter is switched to Endless in onViewCreated, but
    // this field still seeds the picker until the user confirms a new range.
    private var timeFrame =
        StockDetailFundPriceHistoryContract.PriceHistoryTimeFrame.Scoped(
            LocalDate.now().minusMonths(3),
            LocalDate.now()
        )

    // Updated only through showListState; onLoadMore stops requesting pages once it is COMPLETED.
    private var screenState: YFinListScreenState = YFinListScreenState.INIT

    lateinit var fundPriceHistoryAdapter: StockDetailFundPriceHistoryAdapter

    private lateinit var recyclerViewEndlessScrollListener: RecyclerViewEndlessScrollListener

    // Replaced only when both ends of timeFrame hold values. Otherwise the previous dialog, or
    // null, is reused.
    private var timeFrameDialog: TimeFrameDialogFragment? = null

    // Created in onViewCreated. Until then sendClickLog does nothing, and elapsed times are
    // measured from its creation.
    private var clickLogTimer: ClickLogTimer? = null

    /**
     * データバインディング
     */
    private lateinit var binding: FragmentStockDetailFundPriceHistoryBinding

    // Dagger injection must happen before super.onCreate so injected fields exist during
    // restoration. customLogSender and hashMapPageParameter are only set when an activity is
    // attached; hideLoading later reads the lateinit map.
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        activity?.let {
            val className = StockDetailFundPriceHistoryFragment::class.java.name
            customLogSender = CustomLogSender(it, "",
                YFinTopActivity.resolveString(
                    it.applicationContext,
                    className
                )
            )

            hashMapPageParameter = PageLogHelper.buildPageParams(
                className,
                it.applicationContext)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, as a fragment's root must be. Using the
        // view lifecycle owner ties binding observers to the view, not the fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail_fund_price_history, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the header from local data and sends a page view before the list presenter starts.
        // The presenter is then switched to an endless time frame before the first page is
        // requested.
        headerPresenter.start()
        refresh(false, true, false)
        presenter.start()
        presenter.selectTimeFrame(StockDetailFundPriceHistoryContract.PriceHistoryTimeFrame.Endless)
        resetAndLoad()

        // Handler() binds to the main looper here, so the notify runnable runs after the current
        // view-creation callbacks finish.
        Handler().post(FundPriceHistoryNotifyRunnable(this))
        clickLogTimer = ClickLogTimer()
    }

    override fun setPresenter(presenter: StockDetailFundPriceHistoryContract.Presenter) {
        this.presenter = presenter as StockDetailFundPriceHistoryContract.Presenter
    }

    override fun setPresenter(presenter: StockDetailSmallHeaderContract.Presenter) {
        headerPresenter = presenter
    }

    /**
     * 遅延時間の説明を表示
     *
     * @param code 銘柄コード(日本株)
     */
    override fun showDelayTime(code: String) {
        val activity = this.activity ?: return

        val dialogFragment = YFinBrokerageLinkDialogFragment().apply {
            arguments = Bundle().apply {
                putString("stock_code", code)
                putString("stock_type", null)
            }
        }

        dialogFragment.isCancelable = true
        dialogFragment.show(
            activity.supportFragmentManager,
            "YFinBrokerageLinkDialogFragment"
        )
    }

    override fun getStringById(delayTime: Int): String {
        return String.format(getString(R.string.format_stock_detail_delay_time), delayTime)
    }

    // Only request code 301 triggers a remote header reload and a full list reload; other results
    // are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 301) {
            refresh(true, true, false)
            resetAndLoad()
        }
    }

    // Does nothing unless hosted in a parent fragment. It shows the spinner, posts the refresher
    // after the configured delay, reloads the header remotely with a page view and an ad request,
    // and restarts the list.
    override fun onRefresh() {
        parentFragment?.let {
            swipeRefreshLayoutFundPriceHistory.isRefreshing = true
            Handler().postDelayed(FundPriceHistoryRefresher(this), resources.getInteger(R.integer.refresher_delay).toLong())
            refresh(true, true, true)
            resetAndLoad()
        }
    }

    override fun refresh() {
        refresh(true, true, false)
    }

    // Order matters here. The scroll listener is reset so page counting starts again, and the
    // stored rows are cleared so stale pages are not merged in. A lone Footer is added so a
    // progress row shows until data arrives, and then the first page is requested (true).
    fun resetAndLoad() {
        fundPriceHistoryAdapter.contents.clear()
        recyclerViewEndlessScrollListener.resetState()

        fundPriceHistoryViewData.clear()
        fundPriceHistoryAdapter.contents.add(StockDetailFundPriceHistoryAdapter.Content.Footer)
        this.presenter.loadHistory(stockCode, true)
    }

    // Returns early without an activity. Otherwise it builds the adapter, whose callback opens the
    // date picker when the settings link is tapped, then wires the list, endless scrolling and
    // dividers.
    override fun showLoading() {
        val activity = activity ?: return

        fundPriceHistoryAdapter = StockDetailFundPriceHistoryAdapter(
            ArrayList(),
            {
                // The dialog only receives the current range when both ends hold a value, so the
                // picker opens on the range shown.
                if (timeFrame.toDate().getDateSetting() is DateSettingObject.HasValue
                    && timeFrame.fromDate().getDateSetting() is DateSettingObject.HasValue) {
                    val param = TimeFrame(
                        FromDateSetting((timeFrame.fromDate().getDateSetting() as DateSettingObject.HasValue).value),
                        ToDateSetting((timeFrame.toDate().getDateSetting() as DateSettingObject.HasValue).value)
                    )
                    timeFrameDialog = TimeFrameDialogFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("bundle_key_time_frame", param)
                        }
                    }
                }
                timeFrameDialog?.eventListener = object : TimeFrameDialogFragment.TimeFrameDialogEventListener {
                    // Confirming replaces timeFrame, tells the presenter, reloads from the first
                    // page and sends a page view. It then shows the parent's action button; the
                    // cast requires the parent to be the stock detail fragment. Both click loggers
                    // record the save.
                    override fun onDatesSelected(fromDate: LocalDate, toDate: LocalDate) {
                        isDateRangeChanged = true
                        timeFrame = StockDetailFundPriceHistoryContract.PriceHistoryTimeFrame.Scoped(fromDate, toDate)
                        presenter.selectTimeFrame(timeFrame)
                        resetAndLoad()
                        sendPageView()

                        (parentFragment as YFinStockDetailFragment).binding.actionButton.visibility = View.VISIBLE

                        sendClickLog("-saveButton-android")
                        // ファンド価格履歴の日付選択完了時
                        customLogSender.logClick("", "date", "done", "0")
                    }

                    // Cancelling only logs; timeFrame and the list are left unchanged.
                    override fun onCancelled() {
                        val initIndex = defaultIndex
                        // ファンド価格履歴の日付選択キャンセル時
                        sendClickLog("-cancelButton-android")
                        customLogSender.logClick("", "date", "cancel", "0")
                    }
                }
                // ファンド価格履歴のタブの時間軸選択の設定リンク押下時
                timeFrameDialog?.show(
                    activity.supportFragmentManager,
                    "DATE_PICKER_DIALOG")
                // Logged on every tap of the settings link, whether or not a dialog could be
                // shown.
                sendClickLog("-displayPeriodSettingLink-android")
                customLogSender.logClick("", "history", "setting", "0")
            },
            getViewModel()
        )

        swipeRefreshLayoutFundPriceHistory.setOnRefreshListener(this)

        val recyclerView = recyclerViewFundPriceHistory
        val context = recyclerView.context
        context ?: return

        recyclerView.adapter = fundPriceHistoryAdapter
        recyclerView.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        recyclerViewEndlessScrollListener =
            object : RecyclerViewEndlessScrollListener(recyclerView.layoutManager as LinearLayoutManager) {
                // Each extra page is requested with false, meaning append rather than first page,
                // and each one also sends a page view.
                override fun onLoadMore(current_page: Int) {
                    if (screenState != YFinListScreenState.COMPLETED) {
                        presenter.loadHistory(stockCode, false)
                        sendPageView()
                    }
                }
            }

        recyclerView.addOnScrollListener(recyclerViewEndlessScrollListener)

        val dividerDecoration = object : DividerItemDecoration(context, LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        ).orientation) {
            // The last two adapter positions get no divider. For example, with 12 items (header,
            // 10 rows, footer), positions 0 to 9 get dividers, while 10 (last row) and 11 (footer)
            // get an empty offset.
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                val adapter = parent.adapter
                adapter?.let {
                    // 末尾2件には区切り線を付けない
                    if (position < it.itemCount - 2) {
                        super.getItemOffsets(outRect, view, parent, state)
                    } else {
                        outRect.setEmpty()
                    }
                }
            }
        }

        ContextCompat.getDrawable(context, R.drawable.item_divider)?.let {
            dividerDecoration.setDrawable(it)
        }

        recyclerView.addItemDecoration(dividerDecoration)
    }

    // Sends the page-view log with its link modules: history (setting, clear) and date (done,
    // cancel). When the parent is the stock detail fragment, its header and menu trackers are
    // added too. context!! throws if the fragment is detached.
    override fun hideLoading() {
        val linkList = LinkList<Any>()

        val historyLink = CustomLogLinkModuleCreator("history").apply {
            addLinkWithPosition("setting", "0")
            addLinkWithPosition("clear", "0")
        }
        val dateLink = CustomLogLinkModuleCreator("date").apply {
            addLinkWithPosition("done", "0")
            addLinkWithPosition("cancel", "0")
        }
        linkList.add(historyLink.build())
        linkList.add(dateLink.build())

        val parent = parentFragment
        if (parent != null && parent is YFinStockDetailFragment) {
            linkList.add(parent.headerTracker.build())
            linkList.add(parent.menuTracker.build())
        }

        val bucketId: String? = MiffyUiStockDetailTab.getBucketId(context!!)
        if (bucketId != null) {
            // The bucket ID is added to the shared page parameters only when one exists; otherwise
            // any earlier value under this key stays.
            hashMapPageParameter.put("ab46463", bucketId)
        }

        PageLogHelper.sendLogView(customLogSender, hashMapPageParameter, "", linkList)
    }

    // Hides the footer's progress and shows its end marker, so scrolling shows the list has ended.
    override fun showEmpty() {
        fundPriceHistoryAdapter.setFooterProgressVisible(false)
        fundPriceHistoryAdapter.footerViewHolder?.setEndVisible(true)
        fundPriceHistoryAdapter.notifyDataSetChanged()
    }

    // Shows the footer's progress and hides the end marker.
    override fun showError() {
        fundPriceHistoryAdapter.setFooterProgressVisible(true)
        fundPriceHistoryAdapter.footerViewHolder?.setEndVisible(false)
        fundPriceHistoryAdapter.notifyDataSetChanged()
    }

    // Hides the list and shows the not-found text; the next showViewData reverses both.
    override fun showRetry() {
        recyclerViewFundPriceHistory.visibility = View.GONE
        textViewFundPriceHistoryNotFound.visibility = View.VISIBLE
    }

    // Rebuilds the contents from all accumulated rows each time, not just the new page. For
    // example, pages of 20 and 20 rows give header, 40 rows and footer, for 42 items.
    override fun showViewData(fundPriceHistoryViewData: List<StockDetailFundPriceHistoryContract.FundPriceHistoryViewData>) {
        this.fundPriceHistoryViewData.addAll(fundPriceHistoryViewData)

        recyclerViewFundPriceHistory.visibility = View.VISIBLE
        textViewFundPriceHistoryNotFound.visibility = View.GONE

        fundPriceHistoryAdapter.contents.clear()
        val contents = ArrayList<StockDetailFundPriceHistoryAdapter.Content>()
            .apply {
                // ヘッダ追加
                add(StockDetailFundPriceHistoryAdapter.Content.Header)
                // 個別コンテンツ追加
                addAll(
                    this@StockDetailFundPriceHistoryFragment.fundPriceHistoryViewData
                        .map {
                            StockDetailFundPriceHistoryAdapter.Content.PriceHistory(it)
                        }
                )
                add(StockDetailFundPriceHistoryAdapter.Content.Footer)
            }
            fundPriceHistoryAdapter.contents.addAll(contents.toList())

        fundPriceHistoryAdapter.notifyDataSetChanged()
    }

    // The presenter reports the list state here; onLoadMore reads it.
    override fun showListState(state: YFinListScreenState) {
        screenState = state
    }

    /**
     *　ページビューログ送信
     */
    fun sendPageView() {
        // The page view is tied to the detail type and to stockCode through the brand-market
        // content.
        val detailType = StockDetailType.fromValue(stockType)
        val brandMarket = UALPageViewContent.HasContent.BrandMarket(
            "finance_brand_market",
            stockCode
        )
        val pageView = stockDetailPageViewResourceInterface.createPageView(
            detailType,
            StockDetailFundPriceHistoryFragment::class,
            brandMarket
        )

        presenter.sendPageView(
            pageView
        )
    }

    // Does nothing until clickLogTimer exists. Each log carries the screen name, the given action,
    // the FUND category, a tap action and the elapsed time since the timer was created.
    fun sendClickLog(action: String) {
        clickLogTimer?.let {
            presenter.sendClickLog(
                ClickLog(
                    getString(R.string.screen_name_stock_detail_funds_historical),
                    action,
                    ClickLog.Category.FUND,
                    ClickLog.Action.TAP,
                    it.elapsedMillis()
                )
            )
        }
    }

    // isRemote chooses between a remote or local header load; both callbacks redraw the list so
    // header-bound rows update. isSendPageView and withAd add a page view and an ad request.
    private fun refresh(isRemote: Boolean,
                        isSendPageView: Boolean,
                        withAd: Boolean) {
        if (isSendPageView) {
            sendPageView()
        }

        if (isRemote) {
            headerPresenter.loadRemote(stockCode) {
                fundPriceHistoryAdapter.notifyDataSetChanged()
            }
        } else {
            headerPresenter.load(stockCode) {
                fundPriceHistoryAdapter.notifyDataSetChanged()
            }
        }

        // Because && short-circuits, context is only read when withAd is true; context!! then
        // throws if the fragment is detached. The ad is requested only for the Visible bucket.
        if (withAd && MiffyAdsStockOther.loadBucketType(context!!) == MiffyAdsStockOther.BucketType.Visible) {
            parentPresenter.loadAd(
                YdnAdUnitId(getString(R.string.ad_unit_id_stock_detail_other)),
                MiffyUiStockDetailTab.loadBucketType(context!!).bucketId
            )
        }
    }

    // Dismisses any open date picker so it is not left over the paused screen.
    override fun onPause() {
        super.onPause()
        timeFrameDialog?.dismiss()
    }

    // Each resume refreshes the parent, reloads the header from local data and may request an ad,
    // without sending a page view.
    override fun onResume() {
        super.onResume()
        parentPresenter.refresh()
        refresh(false, false, true)
    }

    // Starts the view action with the share title and URIs; onStop ends it with the same values.
    override fun onStart() {
        super.onStart()
        context?.let { YFinTopActivity.logViewAction(getShareTitle(), getShareUris(), it) }
    }

    // Ends the view action before super.onStop, while context is still available.
    override fun onStop() {
        context?.let { YFinTopActivity.logViewEndAction(getShareTitle(), getShareUris(), it) }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onCreate()
    }

    companion object {
        /**
         * Only read in the cancel handler of the date picker.
         */
        const val defaultIndex = 0
    }
}
