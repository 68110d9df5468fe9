/*
 * Shows a portfolio's holdings as a list of per-security price charts, with a horizontal term
 * selector pinned above the list, a sort control, an add-stock button, a banner and a native ad.
 * onCreate reads the portfolio from the arguments. onViewCreated wires the adapter callbacks, the
 * divider decoration and the scroll and touch listeners. reload fetches the banner and ad, syncs
 * data from the parent fragment and rebuilds the rows. viewChart and hideChart store price series
 * in chartSeriesLru, and each rebuild builds rows from sortType, portfolioData, the term saved in
 * SharedPreferences, that cache, banner and adData.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.chart

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.data.banner.BannerDto
import jp.co.weltalin.android.finance.data.banner.BannersDto
import jp.co.weltalin.android.finance.data.portfolio.chart.PortfolioChart
import jp.co.weltalin.android.finance.data.repository.portfolio.chart.PortfolioChartRepositoryImpl
import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChartPeriod
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.network.banner.BannerService
import jp.co.weltalin.android.finance.presentation.portfolio.detail.PortfolioDetailBasePagerItemFragment
import jp.co.weltalin.android.finance.presentation.ui.adapter.ChartTermAdapter
import jp.co.weltalin.android.finance.presentation.ui.adapter.PortfolioChartAdapter
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.cybevio.YJLoginManager

import k.b.a.b.i_2
import k.b.a.c.a

import kotlin.NoWhenBranchMatchedException

import kotlinx.android.synthetic.main.fragment_portfolio_detail_chart_pager_item.*

import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import finance.cache.SeriesLruCache
import app.bbs.post.PortfolioEditFragment
import app.analytics.pagelog.PageLogHelper
import app.model.PriceSeries
import app.portfolio.detail.callbacks.PortfolioDetailFragment
import app.ui.listeners.StockDetailFragment

class PortfolioDetailChartPagerItemFragment : PortfolioDetailBasePagerItemFragment(), PortfolioDetailChartContract.View {

    /**
     * Lateinit, and read by chart requests, click and page-view logging and onDestroy, so it must
     * be assigned before any of those run or they throw.
     */
    lateinit var presenter: PortfolioDetailChartPresenter
    /**
     * Built in onViewCreated only when an activity is present and built again on every reload;
     * sendLinkLog and the period click log read it.
     */
    lateinit var ySSensBeacon: CustomLogSender
    /**
     * Page parameters sent with the link log; they are set at the same points as ySSensBeacon and
     * must exist before sendLinkLog runs.
     */
    lateinit var hashMapPageParameter: HashMap<String, String>
    /** omsdk計測対象の広告データ */
    private var adData: YJNativeAdData? = null

    /**
     * Stays null until the end of onViewCreated; while it is null, logChartTap sends nothing. Its
     * elapsed time is the value attached to each click log.
     */
    private var clickLogTimer: ClickLogTimer? = null
    private lateinit var chartAdapter: PortfolioChartAdapter
    /**
     * Set from the arguments in onCreate and replaced by the parent's copy in syncPortfolioData;
     * it is the source for sorting, the row build and the 50-item add limit.
     */
    private lateinit var portfolioData: YFinGetPortfolioItemData
    private val disposables: a = a()
    /**
     * ポートフォリオバナー情報
     */
    private var banner: BannerDto = BannerDto.INVALID

    /**
     * Changed only by the sort callback and read by both rebuild paths, so a new sort order shows
     * up on the next rebuild.
     */
    private var sortType: PortfolioChart.SortType = PortfolioChart.SortType.DEFAULT

    /**
     * Holds price series keyed by each chart's cache key, up to MAX_CHART_CACHE_SIZE entries;
     * createContents reads it to fill chart rows.
     */
    private val chartSeriesLru = SeriesLruCache(MAX_CHART_CACHE_SIZE)
    /**
     * Cleared in reload; viewChart and hideChart remove a chart's code once its data or empty
     * series has been stored.
     */
    private val reloadingCodes = mutableListOf<String>()

    /**
     * Replaced in onViewCreated before period links are added, so the module holds one "period"
     * link per term each time the view is built.
     */
    private var linkCreator: CustomLogLinkModuleCreator =
        CustomLogLinkModuleCreator("ptfchart")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.run {
            val fullClassName = PortfolioDetailChartPagerItemFragment::class.java.name
            // The page name is resolved from the fully qualified class name, so renaming or moving
            // this class changes the logged page name.
            ySSensBeacon = CustomLogSender(
                this,
                "",
                YFinTopActivity.Utils.resolveString(applicationContext, fullClassName)
            )
            hashMapPageParameter =
                PageLogHelper.buildPageParams(fullClassName, applicationContext)
        }
        val refreshLayout = swipeRefreshLayout
        // The spinner is turned off right after refresh() returns; any loading that continues in
        // the background is not reflected by it.
        refreshLayout.setOnRefreshListener {
            refresh()
            refreshLayout.isRefreshing = false
        }
        context?.let { context ->
            val repository = PortfolioChartRepositoryImpl(context)
            val savedTerm = repository.getSavedTerm()
            // The adapter gets its behaviour only through the lambdas below, in constructor order:
            // header size, banner tap, sort change, header anchor, chart request, row tap, add
            // button, sort button.
            chartAdapter = PortfolioChartAdapter(
                mutableListOf(),
                { header ->
                    if (activity != null) {
                        // The pull-to-refresh slingshot distance follows the header; a 300 px
                        // header gives 150 px.
                        swipeRefreshLayout.setSlingshotDistance(header.height / 2)
                    }
                },
                { dto ->
                    activity?.let {
                        YFinTopActivity.Utils.openUrl(it, dto.linkedUrl)
                    }
                },
                { selectedSortType ->
                    sortType = selectedSortType
                    // The suffix names the chosen sort in the click log; for example,
                    // PROFIT_ASCENDING sends "-profitMinusList-android". The rebuild then calls
                    // logPageView before it rebuilds the rows.
                    val suffix = when (selectedSortType) {
                        PortfolioChart.SortType.DEFAULT -> "-defaultList-android"
                        PortfolioChart.SortType.PRICE_INCREASE -> "-comparedDayIncreaseList-android"
                        PortfolioChart.SortType.PRICE_DECREASE -> "-comparedDayDeclineList-android"
                        PortfolioChart.SortType.PROFIT_DESCENDING -> "-profitPlusList-android"
                        PortfolioChart.SortType.PROFIT_ASCENDING -> "-profitMinusList-android"
                        PortfolioChart.SortType.CODE_ASCENDING -> "-stockCodeAscList-android"
                        PortfolioChart.SortType.CODE_DESCENDING -> "-stockCodeDescList-android"
                    }
                    logChartTap(this, suffix)
                    rebuildChart { logPageView() }
                },
                { anchor ->
                    if (recyclerViewChartTerm != null &&
                        relativeLayoutPortfolioChartContainer != null
                    ) {
                        // Runs only while both views exist, because alignChartHeader takes
                        // non-null views for the term bar and its container.
                        alignChartHeader(
                            this,
                            recyclerViewChartTerm,
                            relativeLayoutPortfolioChartContainer,
                            anchor
                        )
                    }
                },
                { chart ->
                    val chartPresenter = presenter
                    // 銘柄種別の序数で取得方法を決める
                    when (chart.type.ordinal) {
                        // For example, ordinal 4 requests US_STOCK data and ordinals 12 and 13
                        // both request FUND. Ordinals greater than 18 fall to the empty else
                        // branch and request nothing.
                        0 -> {
                            chartPresenter.requestChart(
                                chart,
                                StocksType.STOCK
                            )
                        }
                        1 -> {
                            chartPresenter.requestChart(
                                chart,
                                StocksType.STOCK_ETF
                            )
                        }
                        2 -> {
                            chartPresenter.requestChart(
                                chart,
                                StocksType.STOCK_REIT
                            )
                        }
                        // Ordinals 3, 11 and 18 throw IllegalStateException instead of requesting
                        // data, which ends the callback with an exception.
                        3, 11, 18 -> {
                            throw IllegalStateException("存在しないルートになります")
                        }
                        4 -> {
                            chartPresenter.requestChart(
                                chart,
                                StocksType.US_STOCK
                            )
                        }
                        5 -> {
                            chartPresenter.requestChart(
                                chart,
                                StocksType.US_ADR_STOCK
                            )
                        }
                        6 -> {
                            chartPresenter.requestChart(
                                chart,
                                StocksType.PFD_STOCK
                            )
                        }
                        7 -> {
                            chartPresenter.requestChart(
                                chart,
                                StocksType.DOMESTIC_INDEX
                            )
                        }
                        8 -> {
                            chartPresenter.requestChart(
                                chart,
                                StocksType.FOREIGN_INDEX
                            )
                        }
                        9 -> {
                            chartPresenter.requestChart(
                                chart,
                                StocksType.DOMESTIC_INDEX_FUTURE
                            )
                        }
                        // Ordinal 10 requests no data. hideChart is scheduled on
                        // AndroidSchedulers.mainThread, so the row gets an empty series and the
                        // chart is rebuilt.
                        10 -> {
                            chartPresenter.disposable.c(
                                i_2.j(Unit)
                                    .l(AndroidSchedulers.mainThread())
                                    .q({ hideChart(chart) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                            )
                        }
                        12, 13 -> {
                            chartPresenter.requestChart(chart, StocksType.FUND)
                        }
                        14, 15 -> {
                            chartPresenter.requestChart(chart, StocksType.CURRENCY)
                        }
                        // Ordinals 16 and 17 go through requestFxChart, and the period is taken
                        // from the chart's term, not from its type.
                        16, 17 -> {
                            // チャート期間の序数に対応するFX期間で取得する
                            when (chart.term.ordinal) {
                                // Term ordinals 0, 1, 4, 6 and 8 map to 15-minute, one-hour,
                                // daily, weekly and monthly FX data. Any other term, for example
                                // ordinal 2, hides the chart.
                                0 -> chartPresenter.requestFxChart(
                                    chart,
                                    FxChartPeriod.FIFTEEN_MINUTELY
                                )
                                1 -> chartPresenter.requestFxChart(
                                    chart,
                                    FxChartPeriod.ONE_HOUR
                                )
                                4 -> chartPresenter.requestFxChart(
                                    chart,
                                    FxChartPeriod.ONE_DAY
                                )
                                6 -> chartPresenter.requestFxChart(
                                    chart,
                                    FxChartPeriod.ONE_WEEKLY
                                )
                                8 -> chartPresenter.requestFxChart(
                                    chart,
                                    FxChartPeriod.ONE_MONTHLY
                                )
                                else -> chartPresenter.disposable.c(
                                    i_2.j(Unit)
                                        .l(AndroidSchedulers.mainThread())
                                        .q({ hideChart(chart) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                                )
                            }
                        }
                        else -> {
                        }
                    }
                },
                { content, position ->
                    if (content.isCash.not()) {
                        // Cash rows open no detail screen, but every row tap is still logged
                        // below.
                        replaceFragment(
                            StockDetailFragment.newInstance(
                                Bundle().apply {
                                    putString("code", content.code)
                                    putString("name", content.name)
                                    putString("exchange", content.exchange)
                                    putInt("current_item_id", 1)
                                }
                            ), false
                        )
                    }
                    // The tapped adapter position goes into the click id; position 3 sends
                    // "-chart3List-android".
                    logChartTap(this, "-chart%sList-android".format(position))
                },
                { button ->
                    val maxContentCount = 50
                    // With 50 or more holdings the button is disabled, a toast is shown and the
                    // button is enabled again after add_stock_disable_millis. With 49 holdings the
                    // edit screen opens.
                    if (portfolioData.contents.size >= maxContentCount) {
                        button.isEnabled = false
                        Toast.makeText(
                            context.applicationContext,
                            resources.getString(R.string.portfolio_chart_max_content_count_message),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        Handler().postDelayed(
                            { button.isEnabled = true },
                            resources.getInteger(R.integer.add_stock_disable_millis).toLong()
                        )
                    } else {
                        logChartTap(this, "-addStocksButton-android")
                        // The edit screen receives the whole serializable portfolio plus a flag
                        // that opens it in add-stock mode.
                        val args = Bundle().apply {
                            putString("portfolio_id", portfolioData.name)
                            putString("portfolio_name", portfolioData.currency)
                            putSerializable("portfolio_item_data", portfolioData)
                            putBoolean("portfolio_add_stock", true)
                        }
                        replaceFragment(PortfolioEditFragment.newInstance(args), false)
                    }
                },
                { logChartTap(this, "-sortButton-android") }
            )
            val recyclerView = recyclerViewPortfolioChart
            recyclerView.adapter = chartAdapter
            // The list is a vertical LinearLayoutManager. The second manager built below is used
            // only to read its orientation for the divider.
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val itemDecoration = object : DividerItemDecoration(context, layoutManager.orientation) {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Rows of view type 0, 1, 2 and 5 get empty offsets. Every other row type gets
                    // the divider drawable's spacing from the superclass.
                    val position = parent.getChildAdapterPosition(view)
                    // ヘッダー類とフッターには区切り線を付けない
                    when ((parent.adapter as PortfolioChartAdapter).getItemViewType(position)) {
                        0, 1, 2, 5 -> outRect.setEmpty()
                        else -> super.getItemOffsets(outRect, view, parent, state)
                    }
                }
            }
            // If the drawable can't be loaded, the decoration keeps its default divider.
            val drawable = ContextCompat.getDrawable(context, R.drawable.view_radius_divider)
            if (drawable != null) {
                itemDecoration.setDrawable(drawable)
            }
            recyclerView.addItemDecoration(itemDecoration)
            (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // Aligning on every scroll and on every state change keeps the term bar following the
            // stock header. When that header is off screen, findViewById returns null and the bar
            // snaps to y 0.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    alignChartHeader(
                        this@PortfolioDetailChartPagerItemFragment,
                        recyclerViewChartTerm,
                        relativeLayoutPortfolioChartContainer,
                        recyclerView.findViewById<View>(R.id.portfolio_stock_header_root_layout)
                    )
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    alignChartHeader(
                        this@PortfolioDetailChartPagerItemFragment,
                        recyclerViewChartTerm,
                        relativeLayoutPortfolioChartContainer,
                        recyclerView.findViewById<View>(R.id.portfolio_stock_header_root_layout)
                    )
                }
            })
            val termRecyclerView = recyclerViewChartTerm
            // Terms scroll horizontally, and term selection is handled by the ChartTermAdapter
            // callback below.
            termRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The chosen term's key is saved before reload, because both rebuild paths read the
            // term back from those preferences.
            val termChartAdapter = ChartTermAdapter(
                { selectedTerm, pos ->
                    context.getSharedPreferences(
                        context.getString(R.string.pref_name_portfolio_chart),
                        Context.MODE_PRIVATE
                    )
                        .edit()
                        .putString(context.getString(R.string.pref_key_portfolio_chart_term), selectedTerm.key)
                        .apply()
                    reload()
                    // Maps term ordinal to a click id; for example, ordinal 3 sends
                    // "-month3Button-android". An ordinal above 9 throws
                    // NoWhenBranchMatchedException.
                    val suffix = when (selectedTerm.ordinal) {
                        0 -> "-day1Button-android"
                        1 -> "-week1Button-android"
                        2 -> "-month1Button-android"
                        3 -> "-month3Button-android"
                        4 -> "-month6Button-android"
                        5 -> "-year1Button-android"
                        6 -> "-year2Button-android"
                        7 -> "-year5Button-android"
                        8 -> "-year10Button-android"
                        9 -> "-allButton-android"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    logChartTap(this, suffix)
                    // 自社ログ用に選択位置をパラメーターにする
                    ySSensBeacon.logClick("", "ptfchart", "period", (pos + 1).toString())
                },
                savedTerm
            )
            // Each term equal to the saved one scrolls the list to its index; for example, a saved
            // term at index 5 scrolls to position 5.
            termChartAdapter.contents.forEachIndexed { index, term: PortfolioChart.Term ->
                if (savedTerm == term) {
                    // 保持している期間別が表示されるスクロール位置にする
                    termRecyclerView.scrollToPosition(index)
                }
            }
            linkCreator = CustomLogLinkModuleCreator("ptfchart")
            // Adds links "1" to "N" for N terms, the same one-based numbers that the period click
            // log sends.
            termChartAdapter.contents.forEachIndexed { index, _ ->
                linkCreator.addLinkWithPosition("period", (index + 1).toString())
            }
            termRecyclerView.setAdapter(termChartAdapter)
            termRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // On a move gesture the parent is told not to intercept, so dragging the term
                    // list isn't taken over by the parent. Returning false still lets the list
                    // handle the touch itself.
                    if (e.action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
            // Runs only when a context exists, after linkCreator holds the period links.
            sendLinkLog()
        }
        // Created last, so taps logged through logChartTap before this point send nothing.
        clickLogTimer = ClickLogTimer()
    }

    override fun reload() {

        // Without an activity nothing is reloaded or logged.
        val activity = activity ?: return

        // Cached series are trimmed and pending codes cleared before any new chart data arrives
        // for this reload.
        this.chartSeriesLru.trimToSize(-1)
        reloadingCodes.clear()

        context?.let {
            val bannerPageName = YFinTopActivity.Utils.resolveString(it, PortfolioDetailChartPagerItemFragment::class.java.name)
            // When the fetch succeeds, banner becomes the first entry, or BannerDto.INVALID when
            // the list is empty, and the rows are rebuilt. The error handler does nothing, so the
            // previous banner stays.
            h.d.a.d.e.l.n.a.h(
                BannerService
                    .fetchBanners(it, bannerPageName)
                    .n(i_2.j(BannersDto.EMPTY))
                    .s(Schedulers.io())
                    .l(AndroidSchedulers.mainThread())
                    .q(
                        { bannersDto ->
                            banner = bannersDto.banners.firstOrNull() ?: BannerDto.INVALID
                            rebuildChart { }
                        },
                        { /* nothing to do */ },
                        Functions.EMPTY_ACTION
                    ),
                disposables
            )
        }
        // Whether the ad loads or fails, only the footer rows are re-notified. On success, adData
        // is kept for the row build and for the measurement finished in onDestroy.
        updateYjNativeAd({ successData ->
            adData = successData
            refreshChartContents(this)
        }, {
            refreshChartContents(this)
        })
        // Syncing before the rebuild means the rows come from the parent's latest portfolio, if it
        // has one.
        syncPortfolioData()
        rebuildChart { /* nothing to do */ }
        // The sender and the page parameters are rebuilt on every reload, in the same way as in
        // onViewCreated, before the link and page-view logs are sent.
        ySSensBeacon = CustomLogSender(
            activity,
            "",
            YFinTopActivity.Utils.resolveString(activity, PortfolioDetailChartPagerItemFragment::class.java.name)
        )
        hashMapPageParameter =
            PageLogHelper.buildPageParams(
                PortfolioDetailChartPagerItemFragment::class.java.name,
                activity
            )
        sendLinkLog()
        logPageView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing portfolio entry give null, and casting that to the
        // non-null type throws here.
        portfolioData = arguments?.getSerializable(BUNDLE_KEY_PORTFOLIO_ITEM) as YFinGetPortfolioItemData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_portfolio_detail_chart_pager_item, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Finishes OM SDK measurement only when an ad was loaded.
        adData?.run {
            YJOmsdk.finishMeasurement(this)
        }
        if (disposables.o.not()) {
            disposables.a()
        }
        // presenter is lateinit, so this line throws if it was never assigned.
        presenter.dispose()
    }

    override fun refresh() {
        context?.run {
            // When the user is logged out, pull-to-refresh does nothing. With no context the check
            // is skipped, and reload then returns because there is no activity.
            if (YJLoginManager.isLoggedIn(this).not()) {
                return
            }
        }
        reload()
    }

    fun sortContents(
        sortType: PortfolioChart.SortType,
        portfolioData: YFinGetPortfolioItemData
    ): List<YFinGetPortfolioContentData> {
        // Always returns a new list. Clearing or reordering adapter rows therefore leaves
        // portfolioData's own lists unchanged, and DEFAULT keeps the portfolio's original order.
        val result = mutableListOf<YFinGetPortfolioContentData>()
        when (sortType) {
            PortfolioChart.SortType.DEFAULT -> result.addAll(portfolioData.contents)
            PortfolioChart.SortType.PRICE_INCREASE -> result.addAll(portfolioData.getContentsByChangeRateDescending())
            PortfolioChart.SortType.PRICE_DECREASE -> result.addAll(portfolioData.getContentsByChangeRate())
            PortfolioChart.SortType.PROFIT_DESCENDING -> result.addAll(portfolioData.getContentsByRetentionAndProfitLoss())
            PortfolioChart.SortType.PROFIT_ASCENDING -> result.addAll(portfolioData.getContentsByRetentionAndProfitLossSorted())
            PortfolioChart.SortType.CODE_ASCENDING -> result.addAll(portfolioData.getContentsByStockCode())
            PortfolioChart.SortType.CODE_DESCENDING -> result.addAll(portfolioData.getContentsByStockCodeDescending())
        }
        return result
    }

    fun viewChart(historicalPriceData: PriceSeries, portfolioChart: PortfolioChart) {
        // The series is stored under the cache key of the chart's cacheKey, the same map that
        // createContents reads when the rows are rebuilt.
        val chartHolder = portfolioChart.cacheKey
        this@PortfolioDetailChartPagerItemFragment.chartSeriesLru.put(chartHolder.cacheKey, historicalPriceData)
        this@PortfolioDetailChartPagerItemFragment.rebuildChart { /* nothing to do */ }
        val chartCode = portfolioChart.code
        if (reloadingCodes.contains(chartCode)) {
            reloadingCodes.remove(chartCode)
        }
    }

    fun hideChart(portfolioChart: PortfolioChart) {
        // Returns early when the fragment is detached, because the rebuild needs a context and
        // views.
        if (this@PortfolioDetailChartPagerItemFragment.activity == null ||
            this@PortfolioDetailChartPagerItemFragment.isAdded.not()
        ) return
        val chartHolder = portfolioChart.cacheKey
        // An empty PriceSeries is cached in place of data, so later rebuilds show this chart
        // without prices until the cache entry is replaced.
        this@PortfolioDetailChartPagerItemFragment.chartSeriesLru.put(chartHolder.cacheKey, PriceSeries())
        this@PortfolioDetailChartPagerItemFragment.rebuildChart { /* nothing to do */ }
        val chartCode = portfolioChart.code
        if (reloadingCodes.contains(chartCode)) {
            reloadingCodes.remove(chartCode)
        }
    }

    /**
     * contextがない場合は何もしない
     */
    fun rebuildChart(callback: () -> Unit) {
        val context = context
        if (context != null) {
            // The callback runs before the rows are replaced; for example, the sort callback sends
            // its page view here.
            callback()
            chartAdapter.contents.clear()
            val sortedContents = sortContents(sortType, portfolioData)
            // A missing preference and an unknown stored key both fall back to ONE_DAY.
            val savedTermKey = context.getSharedPreferences(
                context.getString(R.string.pref_name_portfolio_chart),
                Context.MODE_PRIVATE
            ).getString(context.getString(R.string.pref_key_portfolio_chart_term), PortfolioChart.Term.ONE_DAY.key)
                ?: PortfolioChart.Term.ONE_DAY.key
            val savedTerm = PortfolioChart.Term.values().firstOrNull { it.key == savedTermKey }
                ?: PortfolioChart.Term.ONE_DAY
            chartAdapter.contents.addAll(
                PortfolioChartAdapter.createContents(
                    banner,
                    portfolioData,
                    sortedContents,
                    chartSeriesLru,
                    savedTerm,
                    adData
                )
            )
            // Footer and ChartTermAnchor rows are not re-notified; every other row is redrawn
            // after the rebuild.
            chartAdapter.contents.forEachIndexed { index: Int, content: PortfolioChartAdapter.Content ->
                when (content) {
                    is PortfolioChartAdapter.Content.Footer -> Unit
                    is PortfolioChartAdapter.Content.ChartTermAnchor -> Unit
                    else -> {
                        chartAdapter.notifyItemChanged(index)
                    }
                }
            }
            // The term bar is shown on the first successful rebuild and stays visible afterwards.
            recyclerViewChartTerm.visibility = View.VISIBLE
        }
    }

    fun syncPortfolioData() {
        (parentFragment as? PortfolioDetailFragment)?.portfolioItem?.let {
            // Only a PortfolioDetailFragment parent with a non-null portfolioItem replaces the
            // data; otherwise the data from the arguments stays.
            portfolioData = it
        }
    }

    companion object {
        /**
         * チャートキャッシュの上限
         */
        private const val MAX_CHART_CACHE_SIZE = 50

        private const val BUNDLE_KEY_PORTFOLIO_ITEM = "portfolio_item_data"
        /**
         * Puts the term bar at the header's y, but not above the container's y. With the header at
         * 120 and the container at 80 the bar goes to 120; a missing header or a y of 0 or less
         * gives 0.
         */
        private fun alignChartHeader(
            fragment: PortfolioDetailChartPagerItemFragment,
            chart: View,
            chartContainer: View,
            header: View?
        ) {
            chart.y = if (header == null || header.y <= 0f) {
                0f
            } else {
                Math.max(header.y, chartContainer.y)
            }
        }

        private fun logChartTap(fragment: PortfolioDetailChartPagerItemFragment, senderClickId: String) {
            // A click is logged only after clickLogTimer exists, and it carries the timer's
            // elapsed milliseconds.
            fragment.clickLogTimer?.run {
                fragment.presenter.sendClickLog.sendClickLog(
                    SendClickLog.Request(
                        ClickLog(
                            fragment.getString(R.string.screen_name_detail_portfolio_chart),
                            senderClickId,
                            ClickLog.Category.PORTFOLIO,
                            ClickLog.Action.TAP,
                            elapsedMillis()
                        )
                    ), IUseCase.DelegateSubscriber<IUseCase.NoResponseValue>()
                )
            }
        }

        private fun refreshChartContents(fragment: PortfolioDetailChartPagerItemFragment) {
            val context = fragment.context
            if (context != null) {
                fragment.run {
                    // Builds the same rows as rebuildChart but runs no callback, notifies only
                    // footers and leaves the term bar's visibility unchanged.
                    chartAdapter.contents.clear()
                    val sortedContents = sortContents(sortType, portfolioData)
                    val savedTermKey = context.getSharedPreferences(
                        context.getString(R.string.pref_name_portfolio_chart),
                        Context.MODE_PRIVATE
                    ).getString(context.getString(R.string.pref_key_portfolio_chart_term), PortfolioChart.Term.ONE_DAY.key)
                        ?: PortfolioChart.Term.ONE_DAY.key
                    val savedTerm = PortfolioChart.Term.values().firstOrNull { it.key == savedTermKey }
                        ?: PortfolioChart.Term.ONE_DAY
                    chartAdapter.contents.addAll(
                        PortfolioChartAdapter.createContents(
                            banner,
                            portfolioData,
                            sortedContents,
                            chartSeriesLru,
                            savedTerm,
                            adData
                        )
                    )
                    // コンテンツ更新時にfooterのみ更新をかける
                    chartAdapter.contents.forEachIndexed { index: Int, content: PortfolioChartAdapter.Content ->
                        when (content) {
                            is PortfolioChartAdapter.Content.Footer -> {
                                chartAdapter.notifyItemChanged(index)
                            }
                            else -> {
                                // 何もしない
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * ページビュー送信
     */
    fun logPageView() {
        // Sends a page view with the portfolio chart screen name, no UAL content and the regular
        // and VIP sid strings.
        presenter.sendPageViewLog.sendPageViewLog(
            SendPageViewLog.Request(
                SendPageViewLog.PageView.WithVipHierarchyId(
                    getString(R.string.screen_name_detail_portfolio_chart),
                    UALPageViewContent.NONE,
                    getString(R.string.sid_portfolio_detail_chart),
                    getString(R.string.sid_portfolio_detail_chart_vip)
                )
            ), IUseCase.DelegateSubscriber<IUseCase.NoResponseValue>()
        )
    }

    fun sendLinkLog() {
        // The list holds one module built from linkCreator, with a "period" link for each term.
        val linkList = LinkList<Any>().apply {
            add(linkCreator.build())
        }
        PageLogHelper.sendLogView(
            ySSensBeacon,
            hashMapPageParameter,
            "",
            linkList
        )
    }
}
