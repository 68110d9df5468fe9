/*
 * Runs the quote overview tab of a security detail screen: it inflates a bound layout, sets up a
 * news list that can carry native ads, and then asks the header presenter for the quote. When the
 * quote arrives, updateOverview chooses the feel, chart, news and banner requests from the detail
 * type. The presenters then call back into the show, hide and fill methods here, which switch
 * field groups for each kind of instrument and write the values into them. Every view lookup goes
 * through findCachedViewById, whose cache lasts only from view creation to onDestroyView. The
 * lifecycle sets the order: onCreate reads the type argument, onViewCreated starts the presenters
 * and loads once, onResume reloads quote and ads, onPause removes ad rows, and onStart and onStop
 * bracket screen logging.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import app.ui.listeners.BaseStockFragment
import app.ui.listeners.StockDetailFragment
import app.ui.listeners.AboutTermsClickListener
import app.ui.listeners.AddPortfolioClickListener
import app.ui.listeners.AllChartClickListener
import app.ui.listeners.CommentHelpClickListener
import app.ui.listeners.FiveYearChartClickListener
import app.ui.listeners.FxChartClickListener
import app.ui.listeners.FxChartClickListener2
import app.ui.listeners.FxChartMonthlyClickListener
import app.ui.listeners.FxChartOneDayClickListener
import app.ui.listeners.FxChartOneMinuteClickListener
import app.ui.listeners.FxChartRequestClickListener
import app.ui.listeners.FxChartRequestClickListener2
import app.ui.listeners.Month3ChartClickListener
import app.ui.listeners.NewsMoreClickListener2
import app.ui.listeners.OneWeekChartClickListener
import app.ui.listeners.OneYearChartClickListener
import app.ui.listeners.OsNotificationCallback
import app.ui.listeners.OverviewClickListener
import app.ui.listeners.OverviewClickListener2
import app.ui.listeners.OverviewScrollListener
import app.ui.listeners.SixMonthClickListener
import app.ui.listeners.StockAppClickListener
import app.ui.listeners.StockChartClickListener
import app.ui.listeners.StockDetailOverviewClickListener
import app.ui.listeners.StockOverviewDayClickListener
import app.ui.listeners.StopRefreshingRunnable
import app.ui.listeners.TenYearChartClickListener
import app.ui.listeners.ThirtyMinuteChartClickListener
import app.ui.listeners.TwoYearChartClickListener
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.android.support.AndroidSupportInjection
import jp.co.weltalin.android.ads.YJNativeAdClient
import jp.co.weltalin.android.ads.YJOmsdk
import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.adapter.NewsListAdapter
import jp.co.weltalin.android.finance.data.NewsListNewsArticleViewData
import jp.co.weltalin.android.finance.data.banner.BannerDto
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import app.ui.binding.StockDetailBinding4 as StockDetailBinding
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.bbs.Feel
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartPeriod
import jp.co.weltalin.android.finance.domain.entity.fund.Suspension
import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChartPeriod
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.repository.login.LoginRequestCode
import jp.co.weltalin.android.finance.fragment.YFinNewsPushSettingDialogFragment
import jp.co.weltalin.android.finance.fragment.YFinPushUsdJpyDialogFragment
import app.model.PriceSeries
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailHeaderContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailOverviewContract
import app.ui.model.NewsListFragment
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewModel
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData
import jp.co.weltalin.android.finance.presentation.ui.adapter.FundAwardAdapter
import jp.co.weltalin.android.finance.presentation.ui.view.LegacyBannerView
import jp.co.weltalin.android.finance.presentation.ui.view.LoginAlertSnackBar
import jp.co.weltalin.android.finance.presentation.ui.view.YFinChartHorizontalPeriodView
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab
import jp.co.weltalin.android.finance.presentation.utils.views.WithMarginDividerItemDecoration
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface
import app.analytics.pagelog.PageLogHelper
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor
import jp.co.weltalin.android.finance.util.ThemeColorUtil
import jp.co.weltalin.android.finance.view.FeelGraphView
import jp.co.weltalin.android.finance.view.YFinChartView
import jp.co.weltalin.cybevio.YJLoginManager
import java.util.Locale

/**
 * The fragment is the view for two contracts, the overview and the header, and is its own
 * swipe-to-refresh listener. The base class is built with the QUOTE tab type, and onStart and
 * onStop pass that same tab to screen logging.
 */
@Suppress("LargeClass")
class StockDetailOverviewFragment :
    BaseStockFragment(StockDetailFragment.TabType.QUOTE),
    StockDetailOverviewContract.View,
    StockDetailHeaderContract.View,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * This is only read in sendPageView, which refresh calls whenever needsPageView is true. It
     * must therefore be assigned before the first refresh in onViewCreated.
     */
    lateinit var stockDetailPageViewResourceInterface: StockDetailPageViewResourceInterface

    /**
     * This holds the chart period string, such as "1d" or "fx_daily". onCreate sets it from the
     * presenter's default for mType, and setUpChart overwrites it. updateOverview parses it with
     * FxChartPeriod or ChartPeriod, so reading it before either assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSelectedChartTerm: String

    /**
     * This comes from the "type" fragment argument. It drives the default chart term, the fund
     * page parameter and the page name in sendClickLog. It is separate from the base class's
     * stockType, which the other type switches read.
     */
    lateinit var mType: String

    @JvmField var isCandleChart: Boolean = false

    /**
     * This flag makes setupViews show the full-screen progress bar only on its first call. Later
     * calls, for example after a refresh, leave the content visible.
     */
    private var progressShown = false

    /**
     * onCreate builds this map when an activity is present. sendUltViewLog adds a bucket key to
     * it, and updateNews and sendUltViewLog pass it to logView. Because the same map is changed in
     * place, a key added once appears in every later log call.
     */
    lateinit var hashMapPageParameter: HashMap<String, String>
    /**
     * onCreateView creates this, and updateNews, refresh, onPause and onDestroy use it. onDestroy
     * checks isInitialized because it can run without the view ever having been created.
     */
    lateinit var newsAdapter: NewsListAdapter
    /**
     * This stays null until onViewCreated. While it is null, sendClickLog returns without logging,
     * and elapsedMillis counts from the moment the view was created.
     */
    private var clickLogTimer: ClickLogTimer? = null

    /**
     * onCreateView assigns this. onDestroy checks it with isInitialized, but onPause uses it
     * directly.
     */
    lateinit var binding: StockDetailBinding
    /**
     * The setter is renamed because a property setter named setPresenter taking the same Presenter
     * type would clash on the JVM with the override of setPresenter below.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: StockDetailOverviewContract.Presenter
    /**
     * This is used in onResume to refresh the parent, and in refresh to load the top ad slot.
     */
    lateinit var parentPresenter: StockDetailContract.Presenter
    /**
     * This is assigned through the header contract's setPresenter. It loads the quote for refresh
     * and binds fund awards for showFundOverview.
     */
    lateinit var headerPresenter: StockDetailHeaderContract.Presenter
    /**
     * showLoginDialog calls this only after the login alert's action fires.
     */
    lateinit var loginViewInterface: LoginViewInterface

    /**
     * This maps a view id to the view found under the current root. findCachedViewById fills it
     * and onDestroyView clears it, so a recreated view never receives views from the destroyed
     * one.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * The state starts as INIT and becomes PAUSE in onPause. updateOverview passes the current
     * value to both loadChart and loadFxChart.
     */
    @JvmField var screenState = YFinListScreenState.INIT

    /**
     * The fragment owns this list. showNews appends each batch as given, clearNews empties it, and
     * updateNews hands the whole list to the adapter each time.
     */
    private val newsArticles: MutableList<NewsListNewsArticleViewData> = ArrayList()

    /**
     * This is registered in a field initializer because the Activity Result API requires
     * registration before the fragment reaches the CREATED state. The grant or denial result goes
     * to OsNotificationCallback.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), OsNotificationCallback(this))

    /**
     * Built once on first access, so stockType must already be set by then. The view model is
     * scoped to this fragment, so the header bindings in onCreateView and onViewCreated share one
     * instance. The ordinal groups must stay in step with the spaceIdType mapping in
     * updateOverview; reordering StockDetailType changes which header every type gets.
     */
    override val headerViewModel by lazy<HeaderViewModel> {
        // The provider is scoped to this fragment, so provider.get returns the same instance on
        // each lookup within its lifetime. For example, a type whose ordinal is 16 gets Fx, while
        // ordinal 9, which updateOverview treats as having no feel section, still falls to Stock.
        val provider = ViewModelProvider(this)
        // The header view model depends on the position of the detail type
        when (StockDetailType.Companion.fromValue(stockType).ordinal) {
            4, 5 -> provider.get(HeaderViewModel.Us::class.java)
            12, 13 -> provider.get(HeaderViewModel.Fund::class.java)
            14, 15 -> provider.get(HeaderViewModel.Currency::class.java)
            16, 17 -> provider.get(HeaderViewModel.Fx::class.java)
            else -> provider.get(HeaderViewModel.Stock::class.java)
        }
    }

    /**
     * This is evaluated once, on first access. If the context exists then, it uses theme up and
     * down colors plus three resource colors. If it does not, the fallback table is cached for the
     * rest of the fragment's life.
     */
    override val colorTable by lazy {
        context?.let { ctx ->
            StockDetailHeaderContract.ColorTable(
                ThemeColorUtil.getUpColor(ctx),
                ThemeColorUtil.getDownColor(ctx),
                ContextCompat.getColor(ctx, 2131100423),
                ContextCompat.getColor(ctx, 2131100380),
                ContextCompat.getColor(ctx, 2131100364)
            )
        } ?: run {
            // Without a context, the table is built from the fixed fluctuation colors. Positive
            // and Negative each appear twice, once in the up and down slots and again in the last
            // two slots.
            StockDetailHeaderContract.ColorTable(
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Stay),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
                StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative)
            )
        }
    }

    /**
     * The getter is renamed so it does not clash on the JVM with the override getAwardStrings,
     * which returns this value.
     */
    @get:JvmName("awardStringsValue")
    private val awardStrings by lazy {
        // If this is first read before attach, the three empty labels are cached permanently,
        // because lazy never recomputes.
        if (context == null) {
            StockDetailHeaderContract.AwardStrings("", "", "")
        } else {
            StockDetailHeaderContract.AwardStrings(
                getString(R.string.fund_of_the_year),
                getString(R.string.grand_award),
                getString(R.string.merit_award)
            )
        }
    }

    /**
     * This reads the arguments and builds the logging state. Both are needed before onCreateView
     * and onViewCreated run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that presenter is set before getDefaultChartTerm is called just
        // below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        val args = arguments
        // When the "type" key is missing, mType and mSelectedChartTerm stay unassigned. The isFund
        // check below and later chart loading both read them.
        if (args != null && args.containsKey("type")) {
            // The !! throws a NullPointerException if the key exists but holds null.
            mType = args.getString("type")!!
            mSelectedChartTerm = presenter.getDefaultChartTerm(mType)
        }

        // Without an activity, both customLogSender and hashMapPageParameter stay unset.
        // updateNews and sendUltViewLog later depend on both.
        if (activity != null) {
            customLogSender = CustomLogSender(context)
            // The page parameters are built from this class name, the context and stockCode, which
            // comes from the base class.
            hashMapPageParameter = PageLogHelper.buildCtsPageParams(StockDetailOverviewFragment::class.java.name, context, stockCode)
            if (YFinTopActivity.Util.isFund(mType)) {
                // Only fund pages get a conttype override of "funddtl". All other types keep
                // whatever buildCtsPageParams put there.
                hashMapPageParameter["conttype"] = "funddtl"
            }
        }
    }

    /**
     * This inflates the bound layout, wires the news list and its ad client, and returns the
     * binding root. The inflate call passes attachToParent as false, because the framework adds
     * the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, 2131493004, container, false)
        // With this set to false, layout-change animations inside the content container animate
        // only that container and not its ancestors.
        binding.contentContainer.layoutTransition.setAnimateParentHierarchy(false)
        // Binding LiveData observers to the view lifecycle stops updates when the view is
        // destroyed, even though the fragment itself may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        // Reading headerViewModel here triggers its lazy creation, so stockType must already be
        // valid when the view is created.
        binding.setHeaderViewType(headerViewModel.viewType)

        // The news list starts empty. Articles reach it later through updateNews, and ad rows are
        // added by the adapter's ad client.
        val adList = ArrayList<NewsListAdapter.Content>()
        val articleClickCallback = `StockDetailOverviewFragment$initNewsAdapter$1`(this)
        val actionCallback = `StockDetailOverviewFragment$initNewsAdapter$2`(this)
        // requireContext throws if the fragment is not attached, which does not happen during
        // onCreateView.
        val ydnAdClient = YJNativeAdClient(requireContext(), getString(2131755069))
        ydnAdClient.adRequestListener = `StockDetailOverviewFragment$initNewsAdapter$3$1`(this)
        // A logged-in user's token is attached to ad requests, and a logged-out user's token is
        // cleared. If context is null, the token is left as it was.
        context?.let { ctx ->
            if (YJLoginManager.isLoggedIn(ctx)) {
                ydnAdClient.accessToken = YFinTopActivity.Util.getAccessToken(ctx)
            } else {
                ydnAdClient.accessToken = null
            }
        }
        // The experiment bucket id is sent as the "type" ad parameter. The !! throws if the
        // fragment is detached.
        ydnAdClient.addParameter("type", MiffyUiStockDetailTab.loadBucketType(context!!).bucketId.id)
        // The adapter starts with no rows. Articles arrive later through updateContents in
        // updateNews.
        newsAdapter = NewsListAdapter(adList, articleClickCallback, actionCallback, ydnAdClient)
        // The news list lives inside the included news module of the binding.
        val recyclerViewNews = binding.newsModule.recyclerViewNews
        with(recyclerViewNews) {
            adapter = newsAdapter
            layoutManager = LinearLayoutManager(recyclerViewNews.context)
            // Each row gets a divider through WithMarginDividerItemDecoration. It is added once
            // here, when the view is created.
            recyclerViewNews.addItemDecoration(
                WithMarginDividerItemDecoration(recyclerViewNews.context, 1, 1)
            )
            // This tells RecyclerView that adapter changes never alter its own size, so updates do
            // not trigger a re-measure of the parent.
            setHasFixedSize(true)
        }
        // OverviewScrollListener receives this fragment so that scrolling can call back into it.
        binding.scrollView.setOnScrollChangeListener(OverviewScrollListener(this))
        return binding.root
    }

    /**
     * The presenters start before the first refresh so that callbacks from the quote load find
     * them ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.start()
        headerPresenter.start()
        // Only the header include that matches the lazily chosen view model type is bound. The
        // other four includes get no view model.
        when (val viewModel = headerViewModel) {
            is HeaderViewModel.Fund -> binding.headerFund.setViewModel(viewModel)
            is HeaderViewModel.Fx -> binding.headerFx.setViewModel(viewModel)
            is HeaderViewModel.Us -> binding.headerUs.setViewModel(viewModel)
            is HeaderViewModel.Currency -> binding.headerCurrency.setViewModel(viewModel)
            is HeaderViewModel.Stock -> binding.headerStock.setViewModel(viewModel)
        }
        // This is the first quote load. It uses the non-remote load path, sends a page view, keeps
        // news, and reloads ads because reloadAd defaults to true.
        refresh(false, true, false)
        // The click timer starts here, so every click log reports time elapsed since the view was
        // created.
        clickLogTimer = ClickLogTimer()
        // With no stockCode, no promotion is checked. Otherwise only one of the two presenter
        // promotion checks runs, depending on the code.
        stockCode?.let { code ->
            if (presenter.isNikkeiCode(code)) {
                presenter.showNikkeiPromotionIfNeeded()
            } else if (presenter.isUsdJpyCode(code)) {
                presenter.showUsdJpyPromotionIfNeeded()
            }
        }
    }

    /**
     * This is the success callback of every quote load. It reveals the content, configures the
     * chart and its period, and requests feel, chart, news and banner data in that order.
     * reloadNews is passed straight through to loadNews.
     */
    private fun updateOverview(stocksViewData: StocksViewData, reloadNews: Boolean) {
        (findCachedViewById(R.id.contentLoadingProgressBarStockDetailQuote) as ContentLoadingProgressBar).visibility = View.GONE
        (findCachedViewById(R.id.nestedScrollViewStockDetailQuote) as NestedScrollView).visibility = View.VISIBLE
        (findCachedViewById(R.id.swipeRefreshLayoutStockDetailQuote) as SwipeRefreshLayout).isRefreshing = false
        // A null previous price leaves the chart's previous-close line at its earlier value.
        stocksViewData.previousPrice?.let {
            (findCachedViewById(R.id.chartViewStockDetailQuote) as YFinChartView).setPrevClose(it.toDouble().toFloat())
        }
        (findCachedViewById(R.id.chartViewStockDetailQuote) as YFinChartView).setColor(stocksViewData.getChangeSign())
        (findCachedViewById(R.id.textViewStockDetailOverviewHeaderAppLink) as TextView)
            .setOnClickListener(StockAppClickListener(this, stocksViewData))
        // The type and view data are handed to the presenter before any load call, so the loads
        // below can read them.
        presenter.setStocksType(stocksViewData.type)
        presenter.setStocksViewData(stocksViewData)
        when (StockDetailType.Companion.fromValue(stockType).ordinal) {
            // Ordinals 9 and 14 to 17 skip the feel request and hide its section. For example, a
            // type with ordinal 5 goes through loadFeel instead.
            9, 14, 15, 16, 17 -> hideFeel()
            else -> presenter.loadFeel(stocksViewData)
        }
        // FX instruments use the FX period set and the requestFxChart callback. Everything else uses
        // the standard periods. Both parse the same mSelectedChartTerm.
        if (stocksViewData.type is StocksType.FX) {
            // The chart data comes back through the requestFxChart callback object. screenState is
            // passed as it stands, so a load after onPause carries PAUSE.
            presenter.loadFxChart(
                `StockDetailOverviewFragment$requestFxChart$1`(this),
                FxChartPeriod.Companion.fromPeriodName(mSelectedChartTerm),
                stocksViewData,
                screenState
            )
        } else {
            // The standard path has its own callback object. ChartPeriod parses the same term
            // string that the FX branch would pass to FxChartPeriod.
            presenter.loadChart(
                `StockDetailOverviewFragment$requestChart$1`(this),
                ChartPeriod.Companion.fromValue(mSelectedChartTerm),
                stocksViewData,
                screenState
            )
        }
        // The category comes from the instrument type, so for example a fund and a stock can
        // request different news categories.
        presenter.loadNews(presenter.getNewsCategory(stocksViewData.type), reloadNews)
        // The banner is hidden before every banner load. It reappears only if updateCampaignBanner
        // is called, so a load that returns nothing leaves it hidden.
        hideCampaignBanner()
        activity?.let { activity ->
            val spaceIdType = when (StockDetailType.Companion.fromValue(stockType).ordinal) {
                4, 5 -> 1
                12, 13 -> 2
                else -> 0
            }
            val spaceId = YFinTopActivity.Util.getSpaceId(
                activity.applicationContext,
                StockDetailOverviewFragment::class.java.name,
                spaceIdType
            )
            // The banner load runs only when an activity exists. Without one, the banner stays
            // hidden.
            presenter.loadBanner(spaceId)
        }
    }

    /**
     * This shows the standard period row and hides the FX row. It tags each period button and
     * gives each one a click listener holding this fragment and the view data. The tags "1d" and
     * "1w" are the same strings that setUpChart switches on.
     */
    override fun setupChartPeriod(term: String, stocksViewData: StocksViewData) {
        // The two period rows are mutually exclusive. setupFxChartPeriod applies the reverse
        // visibility.
        findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodView)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodView)!!.visibility = View.GONE
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodOneDay) as RelativeLayout).tag = "1d"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodOneWeek) as RelativeLayout).tag = "1w"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodOneMonth) as RelativeLayout).tag = "1m"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodThreeMonth) as RelativeLayout).tag = "3m"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodSixMonth) as RelativeLayout).tag = "6m"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodOneYear) as RelativeLayout).tag = "1y"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodTwoYear) as RelativeLayout).tag = "2y"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodFiveYear) as RelativeLayout).tag = "5y"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodTenYear) as RelativeLayout).tag = "10y"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodAll) as RelativeLayout).tag = "all"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodOneDay) as RelativeLayout)
            .setOnClickListener(StockOverviewDayClickListener(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodOneWeek) as RelativeLayout)
            .setOnClickListener(OneWeekChartClickListener(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodOneMonth) as RelativeLayout)
            .setOnClickListener(StockChartClickListener(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodThreeMonth) as RelativeLayout)
            .setOnClickListener(Month3ChartClickListener(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodSixMonth) as RelativeLayout)
            .setOnClickListener(SixMonthClickListener(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodOneYear) as RelativeLayout)
            .setOnClickListener(OneYearChartClickListener(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodTwoYear) as RelativeLayout)
            .setOnClickListener(TwoYearChartClickListener(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodFiveYear) as RelativeLayout)
            .setOnClickListener(FiveYearChartClickListener(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodTenYear) as RelativeLayout)
            .setOnClickListener(TenYearChartClickListener(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodAll) as RelativeLayout)
            .setOnClickListener(AllChartClickListener(this, stocksViewData))
    }

    /**
     * Values are written as the presenter formatted them. The stop-high, stop-low, year-high and
     * year-low badges are visible only while their flags are true, so each call can clear badges
     * left by an earlier one.
     */
    override fun showStockEtfOverview(stockEtfOverviewViewData: StockDetailOverviewContract.StockEtfOverviewViewData) {
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueOpenPrice) as TextView).text = stockEtfOverviewViewData.openPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueOpenPriceUpdateTime) as TextView).text = stockEtfOverviewViewData.openPriceTime
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValuePrevClose) as TextView).text = stockEtfOverviewViewData.previousPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValuePrevCloseUpdateTime) as TextView).text = stockEtfOverviewViewData.previousPriceTime
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPrice) as TextView).text = stockEtfOverviewViewData.highPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceUpdateTime) as TextView).text = stockEtfOverviewViewData.highPriceTime
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceStopHighBadge) as TextView).visibility =
            if (stockEtfOverviewViewData.isStopHigh) View.VISIBLE else View.GONE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceYearHighBadge) as TextView).visibility =
            if (stockEtfOverviewViewData.isYearHighPrice) View.VISIBLE else View.GONE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueVolume) as TextView).text = stockEtfOverviewViewData.volume
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueVolumeUpdateTime) as TextView).text = stockEtfOverviewViewData.volumeTime
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueLowPrice) as TextView).text = stockEtfOverviewViewData.lowPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueLowPriceUpdateTime) as TextView).text = stockEtfOverviewViewData.lowPriceTime
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceStopLowBadge) as TextView).visibility =
            if (stockEtfOverviewViewData.isStopLow) View.VISIBLE else View.GONE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceYearLowBadge) as TextView).visibility =
            if (stockEtfOverviewViewData.isYearLowPrice) View.VISIBLE else View.GONE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueTrading) as TextView).text = stockEtfOverviewViewData.tradingValue
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueTradingUpdateTime) as TextView).text = stockEtfOverviewViewData.tradingValueTime
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueRoundLot) as TextView).text = stockEtfOverviewViewData.buyingUnit
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueYearHigh) as TextView).text = stockEtfOverviewViewData.yearHighPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueYearLow) as TextView).text = stockEtfOverviewViewData.yearLowPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueNetAssetsBalance) as TextView).text = stockEtfOverviewViewData.netAssetsBalance
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueManagementShortName) as TextView).text = stockEtfOverviewViewData.managementCompany
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueInvestmentAssets) as TextView).text = stockEtfOverviewViewData.investmentTargetAssets
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueInvestmentArea) as TextView).text = stockEtfOverviewViewData.investmentTargetZone
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueEtfLinkTarget) as TextView).text = stockEtfOverviewViewData.etfLinkTarget
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueSettlementFrequency) as TextView).text = stockEtfOverviewViewData.etfSettlementFrequency
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueEtfAccountClosingMonth) as TextView).text = stockEtfOverviewViewData.etfAccountClosingMonth
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValuePayRateTotal) as TextView).text = stockEtfOverviewViewData.etfPayRateTotal
    }

    /**
     * This returns the lazily built labels, which are empty strings if first read without a
     * context.
     */
    override fun getAwardStrings() = awardStrings

    override fun setPresenter(presenter: StockDetailOverviewContract.Presenter) {
        // The header presenter has its own setPresenter overload below. The two setters are told
        // apart by their parameter types.
        this.presenter = presenter
    }

    /**
     * updateOverview calls this before every banner load, and updateCampaignBanner makes the
     * banner visible again.
     */
    override fun hideCampaignBanner() {
        (findCachedViewById(R.id.bannerViewStockDetailQuoteCampaignBanner) as LegacyBannerView).visibility = View.GONE
    }

    /**
     * The chart and its progress bar swap visibility, and hideChartLoading swaps them back.
     */
    override fun showChartLoading() {
        (findCachedViewById(R.id.chartViewStockDetailQuote) as YFinChartView).visibility = View.GONE
        (findCachedViewById(R.id.contentLoadingProgressBarStockDetailQuoteChart) as ContentLoadingProgressBar).visibility = View.VISIBLE
    }

    /**
     * This is the domestic stock layout. It matches showStockLayoutWithAppLink except that the app
     * link is INVISIBLE, which keeps its space, rather than VISIBLE. It only turns rows on, so ETF
     * and 52-week rows keep whatever visibility they had.
     */
    override fun showStockLayout() {
        (findCachedViewById(R.id.textViewStockDetailOverviewHeaderAppLink) as TextView).visibility = View.INVISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueOpenPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValuePrevClose) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueHighPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueVolume) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueLowPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueTrading) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueTradingLabel) as TextView).text =
            createTradingPriceLabel(getString(R.string.trading_price_unit_jp))
        // The first two dividers show and the last three are hidden. This divider pattern is
        // shared by the stock, ETF, US stock and index layouts.
        findCachedViewById(R.id.spaceStockDetailQuoteMainValueAskLow)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues1)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues2)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues3)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues4)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues5)!!.visibility = View.GONE
        // The fund abstract and fund sub-value tables are hidden here, while showFundLayout is the
        // only method that shows them.
        findCachedViewById(R.id.layoutFundAbstractTable)!!.visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutFundSubValueTable) as LinearLayout).visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValuePriceLimit) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueMarketCap) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueRoundLot) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.textViewRoundLotLabel) as TextView).text = getString(2131756503)
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueDividendPerShareForecast) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueDividendYieldForecast) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValuePer) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValuePbr) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueYearHigh) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueYearLow) as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * The whole news section is hidden. showNews makes it visible again.
     */
    override fun hideNews() {
        binding.layoutNews.visibility = View.GONE
    }

    /**
     * Volume stays visible but trading is INVISIBLE, which keeps the row's layout space. The whole
     * sub-value container is hidden, so no year or 52-week rows appear.
     */
    override fun showIndexLayoutWithoutSubValues() {
        (findCachedViewById(R.id.textViewStockDetailOverviewHeaderAppLink) as TextView).visibility = View.INVISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueOpenPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValuePrevClose) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueHighPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueVolume) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueLowPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueTrading) as LinearLayout).visibility = View.INVISIBLE
        findCachedViewById(R.id.spaceStockDetailQuoteMainValueAskLow)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues1)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues2)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues3)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues4)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues5)!!.visibility = View.GONE
        findCachedViewById(R.id.layoutFundAbstractTable)!!.visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutFundSubValueTable) as LinearLayout).visibility = View.GONE
        // Hiding the container hides every sub-value row at once, whatever visibility each row has
        // individually.
        findCachedViewById(R.id.linearLayoutStockDetailQuoteSubViewContainer)!!.visibility = View.GONE
    }

    /**
     * The feel section is shown only when ratios are present, and a null feelRatios hides it. The
     * help row and the board button get their listeners on every call.
     */
    override fun showFeel(feel: Feel) {
        val ratios = feel.feelRatios
        if (ratios == null) {
            hideFeel()
        } else {
            (findCachedViewById(R.id.linearLayoutStockDetailFeelContainer) as LinearLayout).visibility = View.VISIBLE
            (findCachedViewById(R.id.linearLayoutStockDetailBbsFeelBarExplain) as LinearLayout)
                .setOnClickListener(CommentHelpClickListener(this))
            (findCachedViewById(R.id.feelBarStockDetailBbsHeader) as FeelGraphView).updateView(ratios)
            (findCachedViewById(R.id.buttonStockDetailViewBbs) as Button)
                .setOnClickListener(StockDetailOverviewClickListener(this))
        }
    }

    /**
     * This US stock layout shows the app link. The trading label uses the US unit string, and the
     * sub-values show market cap, PER, PBR and the 52-week rows.
     */
    override fun showUsStockLayout() {
        (findCachedViewById(R.id.textViewStockDetailOverviewHeaderAppLink) as TextView).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueOpenPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValuePrevClose) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueHighPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueVolume) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueLowPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueTrading) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueTradingLabel) as TextView).text =
            createTradingPriceLabel(getString(R.string.trading_price_unit_us))
        findCachedViewById(R.id.spaceStockDetailQuoteMainValueAskLow)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues1)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues2)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues3)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues4)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues5)!!.visibility = View.GONE
        findCachedViewById(R.id.layoutFundAbstractTable)!!.visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutFundSubValueTable) as LinearLayout).visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueMarketCap) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValuePer) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValuePbr) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValue52WeekHigh) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValue52WeekLow) as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * Only the exchange bid and ask rows are switched on. The open, close, high, low, volume and
     * trading rows are not touched here, and every divider and the sub container are hidden.
     */
    override fun showCurrencyLayout() {
        (findCachedViewById(R.id.textViewStockDetailOverviewHeaderAppLink) as TextView).visibility = View.INVISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueExchangeBid) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueExchangeAsk) as LinearLayout).visibility = View.VISIBLE
        // The ask-low spacer is hidden here and becomes visible only in showFxLayout.
        findCachedViewById(R.id.spaceStockDetailQuoteMainValueAskLow)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues1)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues2)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues3)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues4)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues5)!!.visibility = View.GONE
        findCachedViewById(R.id.layoutFundAbstractTable)!!.visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutFundSubValueTable) as LinearLayout).visibility = View.GONE
        findCachedViewById(R.id.linearLayoutStockDetailQuoteSubViewContainer)!!.visibility = View.GONE
    }

    /**
     * This selects the term in the FX horizontal period view. selectPeriod receives the raw term
     * string, such as "fx_daily".
     */
    override fun selectFxChartPeriod(term: String) {
        (findCachedViewById(R.id.chartHorizontalFxPeriodView) as YFinChartHorizontalPeriodView).selectPeriod(term)
    }

    /**
     * This fills both fund tables from one view data object. The header awards are bound first.
     * The fund's yen and percent values go through format strings read once at the top, and each
     * ranking's visibility follows the presenter's isValidRank.
     */
    @SuppressLint("SetTextI18n")
    override fun showFundOverview(fundOverviewViewData: StockDetailOverviewContract.FundOverviewViewData) {
        // The header presenter receives both the full award list and the latest awards before any
        // field is filled.
        headerPresenter.bindAwards(fundOverviewViewData.awards, fundOverviewViewData.latestAwards)

        // Each format resource is read once and reused for every field of its kind below.
        val getPercentageMessage = getString(R.string.format_percentage)
        val getCurrencyMessage = getString(R.string.format_yen_in_one_million)
        val getCurrencyNoDecimalMessage = getString(R.string.format_yen)
        val getNumberMessage = getString(R.string.format_settlement_period_count)
        val getRankMessage = getString(R.string.format_rank)

        (findCachedViewById(R.id.textViewStockDetailOverviewMainValueFundTotalNetAsset) as TextView).text =
            String.format(getCurrencyMessage, fundOverviewViewData.netAssetsBalance)
        // The rank text is written even when the rank is hidden. A hidden rank view therefore
        // still holds formatted text, which shows if it becomes visible later.
        presenter.isValidRank(fundOverviewViewData.netAssetsBalanceRanking).let { hasValidPeerRank ->
            val rankView = findCachedViewById(R.id.textViewStockDetailOverviewMainValueFundTotalNetAssetRank) as TextView
            rankView.visibility = if (hasValidPeerRank) View.VISIBLE else View.GONE
            rankView.text = String.format(getRankMessage, fundOverviewViewData.netAssetsBalanceRanking)
        }
        (findCachedViewById(R.id.textViewStockDetailOverviewMainValueFundPayRateTotal) as TextView).text =
            String.format(getPercentageMessage, fundOverviewViewData.payRateTotal)
        presenter.isValidRank(fundOverviewViewData.payRateTotalRanking).let { hasValidPeerRank ->
            val rankView = findCachedViewById(R.id.textViewStockDetailQuoteMainValueFundPayRateTotalRank) as TextView
            rankView.visibility = if (hasValidPeerRank) View.VISIBLE else View.GONE
            rankView.text = String.format(getRankMessage, fundOverviewViewData.payRateTotalRanking)
        }
        (findCachedViewById(R.id.textViewStockDetailOverviewMainValueFundInOutFlowAmount) as TextView).text =
            String.format(getCurrencyMessage, fundOverviewViewData.inOutFlowAmount)
        presenter.isValidRank(fundOverviewViewData.inOutFlowAmountRanking).let { hasValidPeerRank ->
            val rankView = findCachedViewById(R.id.textViewStockDetailOverviewMainValueFundInOutFlowAmountRank) as TextView
            rankView.visibility = if (hasValidPeerRank) View.VISIBLE else View.GONE
            rankView.text = String.format(getRankMessage, fundOverviewViewData.inOutFlowAmountRanking)
        }
        (findCachedViewById(R.id.textViewStockDetailOverviewMainValueFundRating) as TextView).text = try {
            when (fundOverviewViewData.morningstarRating) {
                "1" -> YFinTopActivity.Util.fromHtml(getText(2131755375).toString())
                "2" -> YFinTopActivity.Util.fromHtml(getText(2131755377).toString())
                "3" -> YFinTopActivity.Util.fromHtml(getText(2131755379).toString())
                "4" -> YFinTopActivity.Util.fromHtml(getText(2131755380).toString())
                "5" -> YFinTopActivity.Util.fromHtml(getText(2131755381).toString())
                else -> fundOverviewViewData.morningstarRating
            }
        } catch (e: NumberFormatException) {
            fundOverviewViewData.morningstarRating
        }
        (findCachedViewById(R.id.textViewStockDetailOverviewMainValueFundTotalReturn) as TextView).text =
            String.format(getPercentageMessage, fundOverviewViewData.totalReturn)
        presenter.isValidRank(fundOverviewViewData.totalReturnRanking).let { hasValidPeerRank ->
            val rankView = findCachedViewById(R.id.textViewStockDetailOverviewMainValueFundTotalReturnRank) as TextView
            rankView.visibility = if (hasValidPeerRank) View.VISIBLE else View.GONE
            rankView.text = String.format(getRankMessage, fundOverviewViewData.totalReturnRanking)
        }
        (findCachedViewById(R.id.textViewStockDetailOverviewMainValueFundStandardDeviation) as TextView).text =
            fundOverviewViewData.standardDeviation
        (findCachedViewById(R.id.textViewStockDetailOverviewMainValueFundSettlementFrequency) as TextView).text =
            String.format(getNumberMessage, fundOverviewViewData.settlementFrequency)
        (findCachedViewById(R.id.textViewStockDetailOverviewMainValueFundRecentDividend) as TextView).text =
            String.format(getCurrencyNoDecimalMessage, fundOverviewViewData.recentDividend)
        (findCachedViewById(R.id.textViewFundMorningStarCategory) as TextView).text = fundOverviewViewData.morningStarCategory
        (findCachedViewById(R.id.textViewFundAssetManagementCompanyNameOfficial) as TextView).text =
            fundOverviewViewData.assetManagementCompanyNameOfficial
        (findCachedViewById(R.id.textViewFundManagementInceptionDate) as TextView).text = fundOverviewViewData.inceptionDate
        (findCachedViewById(R.id.textViewFundManagementMaturityDate) as TextView).text = fundOverviewViewData.maturityDate
        (findCachedViewById(R.id.textViewFundSettlementAndDividendSettlementFrequency) as TextView).text =
            String.format(getNumberMessage, fundOverviewViewData.settlementFrequency)
        (findCachedViewById(R.id.textViewFundSettlementAndDividendRecentDividend) as TextView).text =
            String.format(getCurrencyNoDecimalMessage, fundOverviewViewData.recentDividend)
        (findCachedViewById(R.id.textViewFundSettlementAndDividendDividendYield) as TextView).text =
            String.format(getPercentageMessage, fundOverviewViewData.dividendYield)
        (findCachedViewById(R.id.textViewFundReturnRiskTotalReturn) as TextView).text =
            String.format(getPercentageMessage, fundOverviewViewData.totalReturn)
        (findCachedViewById(R.id.textViewFundStandardDeviation) as TextView).text = fundOverviewViewData.standardDeviation
        (findCachedViewById(R.id.textViewFundReturnRiskSharpeRatio) as TextView).text = fundOverviewViewData.sharpeRatio
        // Risk measure icon; an unparsable value keeps the default icon
        val imageFundRiskMeasure = try {
            // For example, "3" selects the third icon. "7" falls to the else default, and "" or
            // "a" makes toInt throw, which the catch sends to the same default.
            when (fundOverviewViewData.riskMeasure.toInt()) {
                1 -> 2131231024
                2 -> 2131231028
                3 -> 2131231026
                4 -> 2131231021
                5 -> 2131231019
                else -> 2131231030
            }
        } catch (e: Exception) {
            2131231030
        }
        (findCachedViewById(R.id.imageViewFundRiskMeasure) as ImageView).setImageResource(imageFundRiskMeasure)
        (findCachedViewById(R.id.constraintLayoutFundReturnRiskAboutTerms) as ConstraintLayout)
            .setOnClickListener(AboutTermsClickListener(this))
        (findCachedViewById(R.id.textViewFundFeePayRateTotal) as TextView).text =
            String.format(getPercentageMessage, fundOverviewViewData.payRateTotal)
        (findCachedViewById(R.id.textViewFundFeeSuspensionForBuy) as TextView).text =
            when (fundOverviewViewData.suspensionDivision.ordinal) {
                // Ordinal 1 formats the amount with the yen format and ordinal 2 with the percent
                // format. Ordinals 0 and 3 both show the same fixed string.
                0 -> resources.getString(2131755968)
                1 -> String.format(getCurrencyNoDecimalMessage, fundOverviewViewData.suspensionForBuy)
                2 -> String.format(getPercentageMessage, fundOverviewViewData.suspensionForBuy)
                3 -> resources.getString(2131755968)
                else -> throw NoWhenBranchMatchedException()
            }
        (findCachedViewById(R.id.textViewFundFeeSuspensionForSell) as TextView).text =
            when (fundOverviewViewData.suspensionDivision.ordinal) {
                // The sell side follows the same four-way mapping as the buy side, keyed on the
                // same suspensionDivision.
                0 -> resources.getString(2131755968)
                1 -> String.format(getCurrencyNoDecimalMessage, fundOverviewViewData.suspensionForSell)
                2 -> String.format(getPercentageMessage, fundOverviewViewData.suspensionForSell)
                3 -> resources.getString(2131755968)
                else -> throw NoWhenBranchMatchedException()
            }
        (findCachedViewById(R.id.textViewFundFeeSuspensionMonetaryNote) as TextView).visibility =
            if (fundOverviewViewData.suspensionDivision == Suspension.MONETARY) View.VISIBLE else View.GONE
        // Each award becomes a year label made of the year plus a suffix string, paired with an
        // award name. Type ordinal 0 gives the grand award, 1 the merit award, and 2 an empty
        // name.
        val fundAwardList = fundOverviewViewData.awards.map { award ->
            FundAwardAdapter.FundAward(
                "${award.year}${getString(2131757571)}",
                when (award.type.ordinal) {
                    0 -> getString(R.string.grand_award)
                    1 -> getString(R.string.merit_award)
                    2 -> ""
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
        // Without a context, the award section and its list keep their previous state.
        context?.let { ctx ->
            findCachedViewById(R.id.layoutFundOfTheYear)!!.visibility =
                if (fundAwardList.isNotEmpty()) View.VISIBLE else View.GONE
            (findCachedViewById(R.id.recyclerViewFundAwardList) as RecyclerView).run {
                // A new adapter replaces the old one on every call. The list reflects only the
                // latest awards.
                adapter = FundAwardAdapter(fundAwardList)
                layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
                // The decoration is added only when none exists, so repeated calls do not stack
                // dividers.
                if (itemDecorationCount == 0) addItemDecoration(
                    DividerItemDecoration(
                        ctx,
                        LinearLayoutManager(activity).orientation
                    )
                )
            }
        }
    }

    /**
     * For US stocks, both stop badges are forced hidden. The 52-week badges take the place of the
     * year badges, and the market cap label uses its own string.
     */
    override fun showUsStockOverview(usStockOverviewViewData: StockDetailOverviewContract.UsStockOverviewViewData) {
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueOpenPrice) as TextView).text = usStockOverviewViewData.openPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueOpenPriceUpdateTime) as TextView).text = usStockOverviewViewData.openPriceTime
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValuePrevClose) as TextView).text = usStockOverviewViewData.prevClose
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValuePrevCloseUpdateTime) as TextView).text = usStockOverviewViewData.prevDate
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPrice) as TextView).text = usStockOverviewViewData.highPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceUpdateTime) as TextView).text = usStockOverviewViewData.highPriceTime
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceStopHighBadge) as TextView).visibility = View.GONE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPrice52HighBadge) as TextView).visibility =
            if (usStockOverviewViewData.isYearHighPrice) View.VISIBLE else View.GONE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueVolume) as TextView).text = usStockOverviewViewData.volume
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueVolumeUpdateTime) as TextView).text = usStockOverviewViewData.volumeTime
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueLowPrice) as TextView).text = usStockOverviewViewData.lowPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueLowPriceUpdateTime) as TextView).text = usStockOverviewViewData.lowPriceTime
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceStopLowBadge) as TextView).visibility = View.GONE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPrice52LowBadge) as TextView).visibility =
            if (usStockOverviewViewData.isYearLowPrice) View.VISIBLE else View.GONE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueTrading) as TextView).text = usStockOverviewViewData.tradingValue
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueTradingUpdateTime) as TextView).text = usStockOverviewViewData.tradingValueTime
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueMarketCapLabel) as TextView).text = getString(2131756109)
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueMarketCap) as TextView).text = usStockOverviewViewData.totalPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValuePer) as TextView).text = usStockOverviewViewData.per
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValuePbr) as TextView).text = usStockOverviewViewData.pbr
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValue52WeekHigh) as TextView).text = usStockOverviewViewData.yearHighPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValue52WeekLow) as TextView).text = usStockOverviewViewData.yearLowPrice
    }

    /**
     * The footer switches to Loading, and notifyDataSetChanged redraws the whole list.
     */
    override fun showNewsLoading() {
        newsAdapter.replaceFooter(NewsListAdapter.Content.Footer.Loading)
        newsAdapter.notifyDataSetChanged()
    }

    /**
     * delayTime is put into the format resource. For example, a value of 20 is placed wherever the
     * format's integer placeholder sits.
     */
    override fun formatDelayTime(delayTime: Int): String {
        return String.format(getString(R.string.format_stock_detail_delay_time), delayTime)
    }

    override fun setPresenter(presenter: StockDetailHeaderContract.Presenter) {
        // This overload sets the header presenter. The overview presenter's setter takes the other
        // contract type.
        headerPresenter = presenter
    }

    /**
     * An empty candlePeriod leaves the chart's existing candle period unchanged. In both cases the
     * rest of the setup is done by setUpChart.
     */
    override fun setUpChartWithCandlePeriod(term: String, candlePeriod: String, stocksViewData: StocksViewData) {
        if (!TextUtils.isEmpty(candlePeriod)) {
            (findCachedViewById(R.id.chartViewStockDetailQuote) as YFinChartView).setCandlePeriod(candlePeriod)
        }
        setUpChart(term, stocksViewData)
    }

    /**
     * Nothing happens without an activity. Otherwise the login call, with its success and failure
     * callbacks, runs only from the alert's action.
     */
    override fun showLoginDialog(
        loginRequestCode: LoginRequestCode,
        onLoginSuccess: Function0<Unit>,
        onLoginFailure: Function0<Unit>
    ) {
        val activity = activity ?: return
        LoginAlertDialogFragment.showIfNotShown(activity, activity.supportFragmentManager) {
            loginViewInterface.login(this, loginRequestCode, onLoginSuccess, onLoginFailure)
        }
    }

    /**
     * The flag, the selector icon and the chart mode all change together, and invalidate makes the
     * chart redraw in the new mode.
     */
    override fun setCandleChart(isCandle: Boolean) {
        this.isCandleChart = isCandle
        (findCachedViewById(R.id.imageViewStockDetailQuoteChartSelectedType) as ImageView).setImageResource(
            if (isCandle) 2131230991 else 2131230987
        )
        (findCachedViewById(R.id.chartViewStockDetailQuote) as YFinChartView).setIsCandle(isCandle)
        (findCachedViewById(R.id.chartViewStockDetailQuote) as YFinChartView).invalidate()
    }

    /**
     * The section is made visible and titled by the category ordinal. Ordinals 0 to 5 each have a
     * title, and any other ordinal keeps the previous one. The batch is then appended and the
     * adapter refreshed.
     */
    override fun showNews(newsCategory: NewsCategory, newsArticles: List<NewsListNewsArticleViewData>) {
        binding.layoutNews.visibility = View.VISIBLE
        when (newsCategory.ordinal) {
            0 -> binding.newsModule.textViewNewsTitle.text = getString(2131757326)
            1 -> binding.newsModule.textViewNewsTitle.text = getString(2131757329)
            2 -> binding.newsModule.textViewNewsTitle.text = getString(2131757328)
            3 -> binding.newsModule.textViewNewsTitle.text = getString(2131757330)
            4 -> binding.newsModule.textViewNewsTitle.text = getString(2131757331)
            5 -> binding.newsModule.textViewNewsTitle.text = getString(2131757327)
        }
        (findCachedViewById(R.id.textViewNewsMore) as TextView)
            .setOnClickListener(NewsMoreClickListener2(this, newsCategory))
        // Articles are appended, not replaced. A fresh list needs clearNews before this call.
        this.newsArticles.addAll(newsArticles)
        updateNews()
    }

    override fun showChartTypeSelector() {
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartSelectedTypeContainer) as RelativeLayout).visibility = View.VISIBLE
    }

    /**
     * Without an activity, no snackbar is shown.
     */
    override fun showLoginAlertSnackBar() {
        activity?.let {
            LoginAlertSnackBar.createLoginSnackBar(it).show()
        }
    }

    /**
     * Without a context, both blank markers fall back to empty strings.
     */
    override fun getBlankString(): StockDetailOverviewContract.BlankString {
        return context?.let {
            StockDetailOverviewContract.BlankString(
                it.getString(R.string.blank),
                it.getString(R.string.indefinite)
            )
        } ?: StockDetailOverviewContract.BlankString("", "")
    }

    /**
     * The domestic index layout hides volume and trading with INVISIBLE, which keeps their space.
     * The year high and low sub-values are visible.
     */
    override fun showDomesticIndexLayout() {
        (findCachedViewById(R.id.textViewStockDetailOverviewHeaderAppLink) as TextView).visibility = View.INVISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueOpenPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValuePrevClose) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueHighPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueVolume) as LinearLayout).visibility = View.INVISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueLowPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueTrading) as LinearLayout).visibility = View.INVISIBLE
        findCachedViewById(R.id.spaceStockDetailQuoteMainValueAskLow)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues1)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues2)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues3)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues4)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues5)!!.visibility = View.GONE
        findCachedViewById(R.id.layoutFundAbstractTable)!!.visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutFundSubValueTable) as LinearLayout).visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueYearHigh) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueYearLow) as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * The common price fields and year badges are written first. The branch then fills times and
     * extras by index category. Ordinal 0 adds the year sub-values, 1 adds volume, and 2 and 3
     * blank out the times and use the 52-week rows. Other ordinals add nothing.
     */
    override fun showIndexOverview(indexItemData: StockDetailOverviewContract.IndexOverviewViewData) {
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueOpenPrice) as TextView).text = indexItemData.openPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValuePrevClose) as TextView).text = indexItemData.previousPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPrice) as TextView).text = indexItemData.highPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueLowPrice) as TextView).text = indexItemData.lowPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceYearHighBadge) as TextView).visibility =
            if (indexItemData.isHighPrice52Day) View.VISIBLE else View.GONE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceYearLowBadge) as TextView).visibility =
            if (indexItemData.isLowPrice52Day) View.VISIBLE else View.GONE
        when (indexItemData.indexCategory.ordinal) {
            0 -> {
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValueOpenPriceUpdateTime) as TextView).text = indexItemData.openPriceTime
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValuePrevCloseUpdateTime) as TextView).text = indexItemData.previousPriceTime
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceUpdateTime) as TextView).text = indexItemData.highPriceTime
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValueLowPriceUpdateTime) as TextView).text = indexItemData.lowPriceTime
                (findCachedViewById(R.id.textViewStockDetailQuoteSubValueYearHigh) as TextView).text = indexItemData.highPrice52
                (findCachedViewById(R.id.textViewStockDetailQuoteSubValueYearLow) as TextView).text = indexItemData.lowPrice52
            }
            1 -> {
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValueOpenPriceUpdateTime) as TextView).text = indexItemData.openPriceTime
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValuePrevCloseUpdateTime) as TextView).text = indexItemData.previousPriceTime
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceUpdateTime) as TextView).text = indexItemData.highPriceTime
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValueLowPriceUpdateTime) as TextView).text = indexItemData.lowPriceTime
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValueVolume) as TextView).text = indexItemData.volume
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValueVolumeUpdateTime) as TextView).text = indexItemData.volumeTime
            }
            // For categories 2 and 3, every time field shows the blank marker from getBlank, while
            // volume still takes the real value.
            2, 3 -> {
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValueOpenPriceUpdateTime) as TextView).text = getBlank()
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValuePrevCloseUpdateTime) as TextView).text = getBlank()
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceUpdateTime) as TextView).text = getBlank()
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValueLowPriceUpdateTime) as TextView).text = getBlank()
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValueVolume) as TextView).text = indexItemData.volume
                (findCachedViewById(R.id.textViewStockDetailQuoteMainValueVolumeUpdateTime) as TextView).text = getBlank()
                (findCachedViewById(R.id.textViewStockDetailQuoteSubValue52WeekHigh) as TextView).text = indexItemData.highPrice52
                (findCachedViewById(R.id.textViewStockDetailQuoteSubValue52WeekLow) as TextView).text = indexItemData.lowPrice52
            }
        }
    }

    /**
     * This wires the pull-to-refresh and add-to-portfolio listeners. On its first call only, it
     * swaps the content for the full-screen progress bar until updateOverview reveals the content.
     */
    override fun setupViews() {
        (findCachedViewById(R.id.swipeRefreshLayoutStockDetailQuote) as SwipeRefreshLayout).setOnRefreshListener(this)
        (findCachedViewById(R.id.textViewStockDetailQuoteOverviewAddPortfolio) as TextView)
            .setOnClickListener(AddPortfolioClickListener(this))

        // After the first call, later calls only rewire the listeners. They do not hide content
        // that is already loaded.
        if (!progressShown) {
            (findCachedViewById(R.id.contentLoadingProgressBarStockDetailQuote) as ContentLoadingProgressBar).visibility = View.VISIBLE
            (findCachedViewById(R.id.nestedScrollViewStockDetailQuote) as NestedScrollView).visibility = View.GONE
            progressShown = true
        }
    }

    /**
     * This builds one link module per tracked area and sends them in a single view log. The
     * parent's navigation and header trackers are added when the parent is a StockDetailFragment.
     */
    override fun sendUltViewLog() {
        val linkList = LinkList<Any>()

        // Each module is built inside its own with block. The all_rate name is used twice, once
        // for the graph link and once for the board link.
        with(CustomLogLinkModuleCreator("add_pf")) {
            addLinkWithPosition("_", "0")
            linkList.add(build())
        }
        with(CustomLogLinkModuleCreator("all_rate")) {
            addLinkWithPosition("egraf", "0")
            linkList.add(build())
        }
        with(CustomLogLinkModuleCreator("all_rate")) {
            addLinkWithPosition("bbslink", "0")
            linkList.add(build())
        }
        with(CustomLogLinkModuleCreator("term")) {
            // The term module gets one link for each value of the term position enum, each at its
            // periodCode. Adding a value to that enum adds a link here.
            for (position in `StockDetailOverviewFragment$Companion$ULT$Term$Pos`.values()) {
                addLinkWithPosition("_", position.periodCode)
            }
            linkList.add(build())
        }
        with(CustomLogLinkModuleCreator("dictinry")) {
            addLinkWithPosition("_", "0")
            linkList.add(build())
        }

        (parentFragment as? StockDetailFragment)?.apply {
            // Only added when the parent is a StockDetailFragment; any other parent sends the
            // log without these modules.
            linkList.add(navTracker.build())
            // The header tracker's module is added after the navigation tracker's.
            linkList.add(headerTracker.build())
        }

        // The bucket id is written into the shared page parameter map only when it is non-null.
        // The !! throws if the fragment is detached.
        MiffyUiStockDetailTab.getBucketId(context!!)?.let {
            hashMapPageParameter["ab46463"] = it
        }

        // The log is sent with an empty first argument, the collected links and the page
        // parameters.
        customLogSender.logView("", linkList, hashMapPageParameter)
    }

    /**
     * This is true only when the fragment has no host activity at this moment.
     */
    override fun hasNoActivity(): Boolean {
        return activity == null
    }

    /**
     * This reports the framework's isAdded flag.
     */
    override fun isFragmentAdded(): Boolean {
        return isAdded
    }

    /**
     * The one-day and one-week buttons are shown, and the standard horizontal period view selects
     * the given term.
     */
    override fun showIntradayChartPeriods(term: String) {
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodOneDay) as RelativeLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodOneWeek) as RelativeLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.chartHorizontalPeriodView) as YFinChartHorizontalPeriodView).selectPeriod(term)
    }

    /**
     * The fund layout hides every divider and shows both fund tables. The ask-low spacer is
     * hidden, and no stock rows are touched.
     */
    override fun showFundLayout() {
        (findCachedViewById(R.id.textViewStockDetailOverviewHeaderAppLink) as TextView).visibility = View.INVISIBLE
        findCachedViewById(R.id.spaceStockDetailQuoteMainValueAskLow)!!.visibility = View.GONE
        findCachedViewById(R.id.layoutFundAbstractTable)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues1)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues2)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues3)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues4)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues5)!!.visibility = View.GONE
        findCachedViewById(R.id.layoutFundAbstractTable)!!.visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutFundSubValueTable) as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * This is the FX counterpart of setupChartPeriod. It shows the FX period row, hides the
     * standard row, and gives each FX button an "fx_" tag and its own listener.
     */
    override fun setupFxChartPeriod(term: String, stocksViewData: StocksViewData) {
        findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodView)!!.visibility = View.GONE
        findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodView)!!.visibility = View.VISIBLE
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodOneMinute) as RelativeLayout).tag = "fx_1min"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodFiveMinutes) as RelativeLayout).tag = "fx_5min"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodFifteenMinutes) as RelativeLayout).tag = "fx_15min"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodThirtyMinutes) as RelativeLayout).tag = "fx_30min"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodOneHour) as RelativeLayout).tag = "fx_1hour"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodDaily) as RelativeLayout).tag = "fx_daily"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodWeekly) as RelativeLayout).tag = "fx_weekly"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodMonthly) as RelativeLayout).tag = "fx_monthly"
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodOneMinute) as RelativeLayout)
            .setOnClickListener(FxChartOneMinuteClickListener(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodFiveMinutes) as RelativeLayout)
            .setOnClickListener(FxChartClickListener2(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodFifteenMinutes) as RelativeLayout)
            .setOnClickListener(FxChartRequestClickListener2(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodThirtyMinutes) as RelativeLayout)
            .setOnClickListener(ThirtyMinuteChartClickListener(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodOneHour) as RelativeLayout)
            .setOnClickListener(FxChartRequestClickListener(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodDaily) as RelativeLayout)
            .setOnClickListener(FxChartOneDayClickListener(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodWeekly) as RelativeLayout)
            .setOnClickListener(FxChartClickListener(this, stocksViewData))
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartFxPeriodMonthly) as RelativeLayout)
            .setOnClickListener(FxChartMonthlyClickListener(this, stocksViewData))
    }

    /**
     * Only the full-screen progress bar is hidden. The content visibility is left as it was, which
     * is how a failed quote load ends.
     */
    override fun hideLoading() {
        (findCachedViewById(R.id.contentLoadingProgressBarStockDetailQuote) as ContentLoadingProgressBar).visibility = View.GONE
    }

    /**
     * The ETF layout matches the stock layout for main values and the trading label, but the
     * round-lot label uses a different string. It also turns on the eight ETF sub-value rows.
     */
    override fun showStockEtfLayout() {
        (findCachedViewById(R.id.textViewStockDetailOverviewHeaderAppLink) as TextView).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueOpenPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValuePrevClose) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueHighPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueVolume) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueLowPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueTrading) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueTradingLabel) as TextView).text =
            createTradingPriceLabel(getString(R.string.trading_price_unit_jp))
        findCachedViewById(R.id.spaceStockDetailQuoteMainValueAskLow)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues1)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues2)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues3)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues4)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues5)!!.visibility = View.GONE
        findCachedViewById(R.id.layoutFundAbstractTable)!!.visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutFundSubValueTable) as LinearLayout).visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueRoundLot) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.textViewRoundLotLabel) as TextView).text = getString(2131756504)
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueYearHigh) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueYearLow) as LinearLayout).visibility = View.VISIBLE
        // ETF
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueTotalAsset) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueManagementShortName) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueInvestmentAssets) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueInvestmentArea) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueEtfLinkTarget) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueSettlementFrequency) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueEtfAccountClosingMonth) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValuePayRateTotal) as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * The blank marker is read from resources on every call, so this needs an attached context.
     */
    override fun getBlank(): String = getString(R.string.blank)

    /**
     * This empties the article list and pushes the empty list to the adapter, which also sets the
     * footer to Complete.
     */
    override fun clearNews() {
        newsArticles.clear()
        updateNews()
    }

    /**
     * This fills the domestic stock fields. The stop and year badges follow their flags, and the
     * market cap label is set to the string used for this layout.
     */
    override fun showStockOverview(stockOverviewViewData: StockDetailOverviewContract.StockOverviewViewData) {
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueOpenPrice) as TextView).text = stockOverviewViewData.openPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueOpenPriceUpdateTime) as TextView).text = stockOverviewViewData.openPriceTime
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValuePrevClose) as TextView).text = stockOverviewViewData.previousPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValuePrevCloseUpdateTime) as TextView).text = stockOverviewViewData.previousPriceTime
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPrice) as TextView).text = stockOverviewViewData.highPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceUpdateTime) as TextView).text = stockOverviewViewData.highPriceTime
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceStopHighBadge) as TextView).visibility =
            if (stockOverviewViewData.isStopHigh) View.VISIBLE else View.GONE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceYearHighBadge) as TextView).visibility =
            if (stockOverviewViewData.isYearHighPrice) View.VISIBLE else View.GONE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueVolume) as TextView).text = stockOverviewViewData.volume
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueVolumeUpdateTime) as TextView).text = stockOverviewViewData.volumeTime
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueLowPrice) as TextView).text = stockOverviewViewData.lowPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueLowPriceUpdateTime) as TextView).text = stockOverviewViewData.lowPriceTime
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceStopLowBadge) as TextView).visibility =
            if (stockOverviewViewData.isStopLow) View.VISIBLE else View.GONE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueHighPriceYearLowBadge) as TextView).visibility =
            if (stockOverviewViewData.isYearLowPrice) View.VISIBLE else View.GONE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueTrading) as TextView).text = stockOverviewViewData.tradingValue
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueTradingUpdateTime) as TextView).text = stockOverviewViewData.tradingValueTime
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValuePriceLimit) as TextView).text = stockOverviewViewData.priceLimit
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueMarketCapLabel) as TextView).text = getString(2131756108)
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueMarketCap) as TextView).text = stockOverviewViewData.totalPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueRoundLot) as TextView).text = stockOverviewViewData.roundRot
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueDividendPerShareForecast) as TextView).text =
            stockOverviewViewData.dividendPerShare
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueDividendYieldForecast) as TextView).text =
            stockOverviewViewData.dividendYield
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValuePer) as TextView).text = stockOverviewViewData.per
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValuePbr) as TextView).text = stockOverviewViewData.pbr
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueYearHigh) as TextView).text = stockOverviewViewData.yearHighPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteSubValueYearLow) as TextView).text = stockOverviewViewData.yearLowPrice
    }

    /**
     * This is true only while a view exists. findCachedViewById returns null without one, so the
     * cast to a nullable type gives false.
     */
    override fun hasView(): Boolean {
        return findCachedViewById(R.id.swipeRefreshLayoutStockDetailQuote) as SwipeRefreshLayout? != null
    }

    /**
     * Only the three FX cells that showFxLayout makes visible are filled.
     */
    override fun showFxOverview(fxOverviewViewData: StockDetailOverviewContract.FxOverviewViewData) {
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueBidOpen) as TextView).text = fxOverviewViewData.openPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueBidHigh) as TextView).text = fxOverviewViewData.highPrice
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueAskLow) as TextView).text = fxOverviewViewData.lowPrice
    }

    /**
     * The presenter is disposed on every destroy. The ad measurement finish and ad release run
     * only when both the binding and the adapter were created.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
        if (this::binding.isInitialized &&
            this::newsAdapter.isInitialized
        ) {
            binding.adView.adData?.let {
                YJOmsdk.finishMeasurement(it)
            }
            // This releases the adapter's ad resources after the top ad's measurement has
            // finished.
            newsAdapter.releaseAds()
        }
    }

    /**
     * This returns the month unit string from resources.
     */
    override fun getMonthUnit(): String = getString(R.string.month_unit)

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared after the view is gone, so the next onCreateView starts with an
        // empty cache.
        viewCache.clear()
    }

    /**
     * This records the term and resets the chart to an empty series with the basic layout. It sets
     * the request code and quote type, wires the click listeners and the candle state, and then
     * picks intraday or daily mode from the term.
     */
    override fun setUpChart(term: String, stocksViewData: StocksViewData) {
        mSelectedChartTerm = term
        val chartView = findCachedViewById(R.id.chartViewStockDetailQuote) as YFinChartView
        chartView.setIsBasic(true)
        chartView.setFullWidth(false)
        // The empty series clears the old chart until setHistoricalData delivers data for the new
        // term.
        chartView.setHistoricalData(PriceSeries())
        // The code is lowercased with Locale.ROOT, so the result does not depend on the device
        // language. For example, "ABC" always becomes "abc".
        chartView.setReqCode(stocksViewData.code.value.lowercase(Locale.ROOT))
        // The quote type is the value of the detail type mapped from the stocks type.
        chartView.setQuoteType(StockDetailType.Companion.fromStocksType(stocksViewData.type).value)
        chartView.invalidate()
        chartView.setOnClickListener(OverviewClickListener(this))
        chartView.setIsCandle(isCandleChart)
        (findCachedViewById(R.id.imageViewStockDetailQuoteChartSelectedType) as ImageView).setImageResource(
            if (isCandleChart) 2131230991 else 2131230987
        )
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartSelectedTypeContainer) as RelativeLayout)
            .setOnClickListener(OverviewClickListener2(this))
        // "1d" gives a one-day intraday chart and "1w" a week-long intraday chart, and both turn
        // off the added index. Any other term only turns intraday off, so the week and added-index
        // settings keep their last values.
        when (term) {
            "1d" -> {
                chartView.setIsZaraba(true)
                chartView.setIsZarabaWeek(false)
                chartView.setAddIndex(false)
            }
            "1w" -> {
                chartView.setIsZaraba(true)
                chartView.setIsZarabaWeek(true)
                chartView.setAddIndex(false)
            }
            else -> chartView.setIsZaraba(false)
        }
    }

    /**
     * The isInitialized check lets a login change that arrives before injection pass harmlessly.
     * After a login, the quote is reloaded through the remote path with a page view.
     */
    override fun onLoginStateChanged() {
        if (this::presenter.isInitialized && presenter.isLogin()) {
            refresh(true, true, false)
        }
    }

    /**
     * This returns the percent format resource, the same one that showFundOverview reads.
     */
    override fun getPercentageFormat(): String = getString(R.string.format_percentage)

    /**
     * The dialog cannot be dismissed by back or by tapping outside. Its listener receives the
     * dialog and this fragment, and the dialog is shown under a tag taken from the class's
     * toString.
     */
    override fun showNikkeiPromotionDialogFragment() {
        val activity = activity ?: return
        val fragment = YFinNewsPushSettingDialogFragment()
        fragment.isCancelable = false
        fragment.dialogListener = `StockDetailOverviewFragment$showNikkeiPromotionDialogFragment$1$1`(fragment, this)
        fragment.show(activity.supportFragmentManager, YFinNewsPushSettingDialogFragment.toString())
    }

    /**
     * This returns the price limit format resource.
     */
    override fun getPriceLimitFormat(): String = getString(R.string.format_price_limit)

    /**
     * This switches the parent pager to the tab whose name equals a fixed title string. indexOf
     * gives -1 when the title is absent, and both -1 and index 0 leave the pager where it is.
     */
    override fun moveToTab() {
        val parent = parentFragment ?: return
        val title = getString(2131757397)
        // Assumes the parent is a StockDetailFragment; any other parent type makes this cast
        // throw.
        val pagerAdapter = (parent as StockDetailFragment).pagerAdapter
        val positionIndex = pagerAdapter.tabNames.indexOf(title)
        if (positionIndex > 0) {
            (parentFragment as StockDetailFragment).binding.viewPager
                ?.setCurrentItem(positionIndex, true)
        }
    }

    /**
     * This returns the view for an id under the current root, caching each hit. Without a view it
     * returns null and caches nothing. A miss is not cached either, so the next call searches
     * again.
     */
    fun findCachedViewById(id: Int): View? {
        val cache = viewCache
        var cachedView = cache[id]
        if (cachedView == null) {
            cachedView = view?.findViewById(id) ?: return null
            cache[id] = cachedView
        }
        return cachedView
    }

    /**
     * updateOverview passes the stored state to the chart loads.
     */
    override fun setScreenState(state: YFinListScreenState) {
        this.screenState = state
    }

    /**
     * This reverses showChartLoading. The chart becomes visible and its progress bar is hidden.
     */
    override fun hideChartLoading() {
        (findCachedViewById(R.id.chartViewStockDetailQuote) as YFinChartView).visibility = View.VISIBLE
        (findCachedViewById(R.id.contentLoadingProgressBarStockDetailQuoteChart) as ContentLoadingProgressBar).visibility = View.GONE
    }

    /**
     * The intraday buttons are hidden, but the term is still selected in the standard horizontal
     * period view.
     */
    override fun hideIntradayChartPeriods(term: String) {
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodOneDay) as RelativeLayout).visibility = View.GONE
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodOneWeek) as RelativeLayout).visibility = View.GONE
        (findCachedViewById(R.id.chartHorizontalPeriodView) as YFinChartHorizontalPeriodView).selectPeriod(term)
    }

    /**
     * This returns the string for the single settlement type.
     */
    override fun getSettleTypeSingle(): String = getString(R.string.settle_type_single)

    /**
     * Only the bid and ask cells are written. showCurrencyLayout is what makes their rows visible.
     */
    override fun showCurrencyOverview(currencyOverviewViewData: StockDetailOverviewContract.CurrencyOverviewViewData) {
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueExchangeBid) as TextView).text = currencyOverviewViewData.bid
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueExchangeAsk) as TextView).text = currencyOverviewViewData.ask
    }

    /**
     * The label is the trading price text followed by the unit, with the unit drawn at 70% size.
     * For example, a 4-character label and a 2-character unit give a span from index 4 to 6.
     */
    fun createTradingPriceLabel(unit: String): SpannableString {
        val tradingPrice = getString(R.string.trading_price)
        val label = SpannableString(tradingPrice + unit)
        label.setSpan(RelativeSizeSpan(0.7f), tradingPrice.length, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return label
    }

    /**
     * This foreign index layout matches the index layout without sub-values, except that the sub
     * container is not hidden and the 52-week rows are shown.
     */
    override fun showForeignIndexLayout() {
        (findCachedViewById(R.id.textViewStockDetailOverviewHeaderAppLink) as TextView).visibility = View.INVISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueOpenPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValuePrevClose) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueHighPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueVolume) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueLowPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueTrading) as LinearLayout).visibility = View.INVISIBLE
        findCachedViewById(R.id.spaceStockDetailQuoteMainValueAskLow)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues1)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues2)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues3)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues4)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues5)!!.visibility = View.GONE
        findCachedViewById(R.id.layoutFundAbstractTable)!!.visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutFundSubValueTable) as LinearLayout).visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValue52WeekHigh) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValue52WeekLow) as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * This logs a tap with the time since the view was created. It returns early before
     * onViewCreated, and it sends nothing when stockType has no category.
     */
    fun sendClickLog(linkName: String) {
        val timer = clickLogTimer ?: return
        // The page name follows mType while the category follows stockType. An mType outside these
        // three gives an empty page name even when a category is found.
        val pageName = when (mType) {
            "STOCK" -> getString(2131756619)
            "FUND" -> getString(2131756601)
            "STOCK-US" -> getString(2131756631)
            else -> ""
        }
        // For example, a stockType of "STOCK-US" maps to the STOCK category and "FUND" to FUND,
        // while an FX type gives null and no log is sent.
        val category = when (stockType) {
            "STOCK", "STOCK-US" -> ClickLog.Category.STOCK
            "FUND" -> ClickLog.Category.FUND
            else -> null
        }
        if (category != null) {
            // TAP is the only action this method sends.
            val log = ClickLog(pageName, linkName, category, ClickLog.Action.TAP, timer.elapsedMillis())
            presenter.sendClickLog(log)
        }
    }

    override fun getSettleTypeConsolidated(): String = getString(R.string.settle_type_consolidated)

    /**
     * This marks the screen as paused, ends the top ad's measurement, removes every ad row from
     * the news list, and ends and clears the native ad measurements. The refresh in onResume then
     * loads ads again.
     */
    override fun onPause() {
        super.onPause()
        setScreenState(YFinListScreenState.PAUSE)
        binding.adView.adData?.let {
            YJOmsdk.finishMeasurement(it)
        }
        val adapter = newsAdapter
        // The filter keeps the articles and footer and drops only Ad entries. The list is replaced
        // and the adapter notified in the same step.
        adapter.contents = adapter.contents.filter { it !is NewsListAdapter.Content.Ad }.toMutableList()
        adapter.notifyDataSetChanged()
        // Measurements for the native ads end before the list is cleared, so no measured ad is
        // left without being ended.
        YJOmsdk.finishMeasurements(adapter.nativeAds)
        adapter.nativeAds.clear()
    }

    /**
     * This builds a page view from the detail type, this class and a brand-market content tagged
     * with stockCode, then sends it through the presenter.
     */
    fun sendPageView() {
        val type = StockDetailType.Companion.fromValue(stockType)
        val brandMarket = UALPageViewContent.HasContent.BrandMarket(
            "finance_brand_market",
            stockCode
        )
        // The resource interface builds the page view object, and this fragment only supplies the
        // inputs.
        val pageView = stockDetailPageViewResourceInterface.createPageView(
            type,
            StockDetailOverviewFragment::class,
            brandMarket
        )
        presenter.sendPageView(pageView)
    }

    override fun showNewsList(category: NewsCategory) {
        // This replaces the current content with a news list fragment for the category. The second
        // argument is passed as false.
        replaceFragment(NewsListFragment.newInstance(category, false), false)
    }

    /**
     * This is the domestic stock layout with the header app link visible. Apart from that, every
     * row, divider and label is set exactly as in showStockLayout.
     */
    override fun showStockLayoutWithAppLink() {
        (findCachedViewById(R.id.textViewStockDetailOverviewHeaderAppLink) as TextView).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueOpenPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValuePrevClose) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueHighPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueVolume) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueLowPrice) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueTrading) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.textViewStockDetailQuoteMainValueTradingLabel) as TextView).text =
            createTradingPriceLabel(getString(R.string.trading_price_unit_jp))
        findCachedViewById(R.id.spaceStockDetailQuoteMainValueAskLow)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues1)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues2)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues3)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues4)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues5)!!.visibility = View.GONE
        findCachedViewById(R.id.layoutFundAbstractTable)!!.visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutFundSubValueTable) as LinearLayout).visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValuePriceLimit) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueMarketCap) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueRoundLot) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.textViewRoundLotLabel) as TextView).text = getString(2131756503)
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueDividendPerShareForecast) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueDividendYieldForecast) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValuePer) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValuePbr) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueYearHigh) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteSubValueYearLow) as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * This pushes the whole article list to the adapter, marks the list as complete, and logs a
     * view link for each row index past the old item count.
     */
    internal fun updateNews() {
        // Taken before updateContents so the loop below can tell which rows are new. itemCount is the
        // adapter's full count, not just the number of articles.
        val oldCount = newsAdapter.itemCount
        newsAdapter.updateContents(newsArticles)
        // showNewsComplete replaces the footer and calls notifyDataSetChanged, so the footer is
        // always Complete after an update.
        showNewsComplete()

        // Log only the newly added rows; when the list shrank, log from the first row
        val logModules = LinkList<Any>()
        // For example, an old count of 5 and a new count of 8 logs indices 5, 6 and 7. When the
        // counts are equal, the loop does not run.
        for (index in (if (oldCount > newsAdapter.itemCount) 1 else oldCount) until newsAdapter.itemCount) {
            with(CustomLogLinkModuleCreator("stocknews")) {
                addLinkWithPosition("news", index.toString())
                logModules.add(build())
            }
        }
        // The view log is sent even when no rows were added, in which case the module list is
        // empty.
        customLogSender.logView("", logModules, hashMapPageParameter)
    }

    /**
     * resetTrendLines runs before the new series is set, so nothing from the previous series is drawn
     * alongside it.
     */
    override fun setHistoricalData(historicalPriceData: PriceSeries) {
        val chartView = findCachedViewById(R.id.chartViewStockDetailQuote) as YFinChartView
        chartView.resetTrendLines()
        chartView.setHistoricalData(historicalPriceData)
        chartView.invalidate()
    }

    /**
     * This turns on the spinner and schedules the stop runnable after an integer resource delay in
     * milliseconds. It then reloads everything: the remote quote, a page view, news and ads.
     * updateOverview also stops the spinner when data arrives.
     */
    override fun onRefresh() {
        (findCachedViewById(R.id.swipeRefreshLayoutStockDetailQuote) as SwipeRefreshLayout).isRefreshing = true
        // The no-argument Handler binds to the calling thread's looper. Here that is the main
        // thread, where onRefresh runs.
        Handler().postDelayed(StopRefreshingRunnable(this), resources.getInteger(2131361882).toLong())
        refresh(true, true, true, true)
    }

    override fun hideChartTypeSelector() {
        (findCachedViewById(R.id.relativeLayoutStockDetailQuoteChartSelectedTypeContainer) as RelativeLayout).visibility = View.GONE
    }

    /**
     * The footer is set to Complete, and the full redraw also shows any article changes made
     * before this call.
     */
    override fun showNewsComplete() {
        newsAdapter.replaceFooter(NewsListAdapter.Content.Footer.Complete)
        newsAdapter.notifyDataSetChanged()
    }

    /**
     * The FX layout hides the open, previous close and high rows and shows the bid-open, bid-high
     * and ask-low rows. The ask-low spacer and the fifth divider are the only separators visible.
     */
    override fun showFxLayout() {
        (findCachedViewById(R.id.textViewStockDetailOverviewHeaderAppLink) as TextView).visibility = View.INVISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueOpenPrice) as LinearLayout).visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValuePrevClose) as LinearLayout).visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueHighPrice) as LinearLayout).visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueBidOpen) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueBidHigh) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.linearLayoutStockDetailQuoteMainValueAskLow) as LinearLayout).visibility = View.VISIBLE
        findCachedViewById(R.id.spaceStockDetailQuoteMainValueAskLow)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues1)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues2)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues3)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues4)!!.visibility = View.GONE
        findCachedViewById(R.id.dividerStockDetailQuoteMainValues5)!!.visibility = View.VISIBLE
        findCachedViewById(R.id.layoutFundAbstractTable)!!.visibility = View.GONE
        (findCachedViewById(R.id.linearLayoutFundSubValueTable) as LinearLayout).visibility = View.GONE
        findCachedViewById(R.id.linearLayoutStockDetailQuoteSubViewContainer)!!.visibility = View.GONE
    }

    /**
     * The parent is refreshed first, then the quote reloads with ads but without a page view. On
     * the first display, this runs after the refresh in onViewCreated, so the quote is requested
     * twice.
     */
    override fun onResume() {
        super.onResume()
        parentPresenter.refresh()
        refresh(
            isInitial = false,
            needsPageView = false,
            reloadNews = false,
            reloadAd = true
        )
    }

    /**
     * This follows the same pattern as the other promotion dialog, but builds the other dialog
     * class with its own listener and tag.
     */
    override fun showUsdJpyPromotionDialogFragment() {
        val activity = activity ?: return
        val fragment = YFinPushUsdJpyDialogFragment()
        fragment.isCancelable = false
        fragment.dialogListener = `StockDetailOverviewFragment$showUsdJpyPromotionDialogFragment$1$1`(fragment, this)
        fragment.show(activity.supportFragmentManager, YFinPushUsdJpyDialogFragment.toString())
    }

    /**
     * This returns the real-time format resource.
     */
    override fun getRealTimeFormat(): String = getString(R.string.format_stock_detail_real_time)

    /**
     * Without an activity, the banner stays hidden. Otherwise a tap first sends the
     * "-banner-android" click log, then opens the banner's linked URL in a browser.
     */
    override fun updateCampaignBanner(bannerDto: BannerDto) {
        activity?.let { activity ->
            val bannerView = findCachedViewById(R.id.bannerViewStockDetailQuoteCampaignBanner) as LegacyBannerView
            bannerView.bindBanner(bannerDto) {
                sendClickLog("-banner-android")
                YFinTopActivity.Util.openBrowser(activity, bannerDto.linkedUrl)
            }
            bannerView.visibility = View.VISIBLE
        }
    }

    /**
     * The screen log starts with parameters built from the name, code, type and QUOTE tab. onStop
     * rebuilds the same parameters to stop it.
     */
    override fun onStart() {
        super.onStart()
        context?.let { ctx ->
            YFinTopActivity.Util.startScreenLog(
                YFinTopActivity.Util.createScreenLogParams(ctx, stockName, stockCode, stockType, StockDetailFragment.TabType.QUOTE),
                YFinTopActivity.Util.createScreenLogTarget(this, stockType, stockCode),
                context
            )
        }
    }

    /**
     * updateOverview calls this for types without a feel section, and showFeel calls it when
     * ratios are null.
     */
    override fun hideFeel() {
        (findCachedViewById(R.id.linearLayoutStockDetailFeelContainer) as LinearLayout).visibility = View.GONE
    }

    /**
     * The periodic refresh reloads the quote and sends a page view, but keeps the news and the ads.
     */
    override fun refresh() {
        // The four-argument call passes false for isInitial and reloadNews, true for
        // needsPageView, and false for reloadAd.
        refresh(false, true, false, false)
    }

    /**
     * The page view is sent first, then the quote load starts. isInitial chooses the remote load
     * over the ordinary one. Both paths call updateOverview on success and hideLoading on failure,
     * and reloadAd adds the three ad requests.
     */
    fun refresh(isInitial: Boolean, needsPageView: Boolean, reloadNews: Boolean, reloadAd: Boolean = true) {
        if (needsPageView) sendPageView()

        // The two branches differ only in the header presenter method they call. Their callbacks
        // are the same.
        if (isInitial) {
            headerPresenter.loadRemote(stockCode,
                { stock: StocksViewData ->
                    updateOverview(stock, reloadNews)
                },
                { _: Throwable ->
                    hideLoading()
                })
        } else {
            headerPresenter.load(stockCode,
                { stock: StocksViewData ->
                    updateOverview(stock, reloadNews)
                },
                { _: Throwable ->
                    hideLoading()
                })
        }

        // Ads are reloaded only on request. The news ad client, the parent's top slot and the
        // middle slot are each requested once per call.
        if (reloadAd) {
            // Without an ad client, the news ads are left alone. When there is one, old ads are
            // released before the new load.
            newsAdapter.adClient?.let { adClient ->
                newsAdapter.releaseAds()
                adClient.loadAd()
            }
            // The parent loads the top slot with a unit id from a string resource and the current
            // bucket id. The !! throws if the fragment is detached.
            parentPresenter.loadAd(
                YdnAdUnitId(getString(2131755067)),
                MiffyUiStockDetailTab.loadBucketType(context!!).bucketId
            )
            // The middle slot result comes back through two callback objects that hold this
            // fragment.
            presenter.loadMiddleAd(
                YdnAdUnitId(getString(2131755068)),
                MiffyUiStockDetailTab.loadBucketType(context!!).bucketId,
                `StockDetailOverviewFragment$loadAdPositionMiddle$1`(this), `StockDetailOverviewFragment$loadAdPositionMiddle$2`(this)
            )
        }
    }

    /**
     * This stops screen logging with the same parameters that onStart built, before calling
     * super.onStop.
     */
    override fun onStop() {
        context?.let { ctx ->
            YFinTopActivity.Util.stopScreenLog(
                YFinTopActivity.Util.createScreenLogParams(ctx, stockName, stockCode, stockType, StockDetailFragment.TabType.QUOTE),
                YFinTopActivity.Util.createScreenLogTarget(this, stockType, stockCode),
                context
            )
        }
        super.onStop()
    }

    /**
     * The body is empty. The header is bound through headerViewModel in onViewCreated instead.
     */
    override fun setUpHeader() {}

    companion object {
        /**
         * Read by the chart and link click listeners when they handle a tap.
         */
        const val DEFAULT_VALUE = 0
    }
}
