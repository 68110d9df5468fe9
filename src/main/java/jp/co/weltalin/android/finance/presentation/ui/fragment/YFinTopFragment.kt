/*
 * Runs the home screen's views for its presenter. onViewCreated wires the scroll, refresh and tap
 * listeners, builds the ranking and screening tab pagers, sends the page view log, starts the
 * click log timer and then starts the presenter. The presenter answers through the
 * YFinTopContract.View methods below, which fill each module. Those that find views through
 * findCachedViewById skip their update while no view exists. State shared between calls lives in
 * fields: page and screenState for pickup news paging, newsAdapter for the rows loaded so far,
 * rankingTab with failedRankingTabs for the ranking error panel, and clickLogTimer for click log
 * timing. Taps from listeners and portfolio panels come back through the public helpers and the
 * YFinTopPortfolioPanelListener methods, which log, reload through the presenter or replace the
 * content with another fragment.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import app.ui.listeners.EmgBinder
import app.ui.listeners.RetentionSummaryClickListener
import app.ui.listeners.RetentionSummaryClickListener2
import app.ui.listeners.SbiLinkClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import app.di.subcomponents.MainContentFragment
import app.model.PortfolioData
import app.news.detail.NewsDetailScreen
import app.screening.conditions.listeners.ScreeningFragment
import app.ui.listeners.LoginLinkClickListener
import app.ui.listeners.NewsMoreClickListener
import app.ui.listeners.RankingStockFragment
import app.ui.listeners.ScrollChangedListener
import app.ui.listeners.ScreeningTabConfigurator
import app.ui.listeners.ScrollToTopRunnable
import app.ui.listeners.StockDetailFragment
import app.ui.listeners.TopTabConfigureListener
import app.ui.model.NewsListFragment
import com.google.gson.Gson
import javax.inject.Inject
import jp.co.weltalin.android.appnativeemg.appnativeemg.data.EmgRepository
import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.adapter.TopScreeningModuleAdapter
import jp.co.weltalin.android.finance.adapter.TopStockRankingAdapter
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData
import jp.co.weltalin.android.finance.data.YFinScreeningConditionData
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory
import jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadlines
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository
import jp.co.weltalin.android.finance.domain.repository.login.LoginRequestCode
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.fragment.YFinPortfolioAddFragment
import jp.co.weltalin.android.finance.listener.YFinTopPortfolioPanelListener
import jp.co.weltalin.android.finance.presentation.announce.AnnounceViewData
import jp.co.weltalin.android.finance.presentation.assets.connection.ConnectionCheckFragment
import jp.co.weltalin.android.finance.presentation.contract.YFinTopContract
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinTopPortfolioPanelFragmentPagerAdapter
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.util.ThemeColorUtil

/**
 * ホーム画面。指数・マーケット、注目ニュース、ランキング、スクリーニング、ポートフォリオ、お知らせを表示する。
 *
 * The contract's view calls are named after other things than they do here (see the presenter);
 * each method below says what it does for the home screen.
 */
class YFinTopFragment : MainContentFragment(), Injectable, YFinTopContract.View, YFinTopPortfolioPanelListener {

    /**
     * Tabs of the ranking module: BBS posts and rising prices.
     */
    enum class KaiyuSisakuRankingItems {
        /**
         * Declaration order matters, because each ordinal is used as the tab's pager position and
         * page index.
         */
        KAIYU, SISAKU;

        companion object {
            /**
             * Maps a pager position to a tab by ordinal: 0 is KAIYU and 1 is SISAKU, and any other
             * value throws ArrayIndexOutOfBoundsException.
             */
            fun fromPosition(position: Int): KaiyuSisakuRankingItems = values()[position]
            /**
             * Same mapping as fromPosition, under another name.
             */
            fun fromIndex(index: Int): KaiyuSisakuRankingItems = fromPosition(index)
        }
    }

    /**
     * Tabs of the screening module: stocks and funds.
     */
    enum class ScreeningViewPagerItems {
        STOCK, FUND;

        companion object {
            /**
             * Position 0 is STOCK and 1 is FUND, and any other value throws
             * ArrayIndexOutOfBoundsException.
             */
            fun fromPosition(position: Int): ScreeningViewPagerItems = values()[position]
        }
    }

    /**
     * The JVM setter is named assignPresenter so it does not clash with setPresenter below, which
     * has the same signature.
     */
    @Inject
    @set:JvmName("assignPresenter")
    lateinit var presenter: YFinTopContract.Presenter

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var customLogPvRequest: CustomLogPvRequest

    /**
     * Built in onViewCreated only when a context exists, and null until then, so custom click logs
     * sent earlier are dropped.
     */
    @JvmField
    var customLogSender: CustomLogSender? = null

    /** State of the pickup news list; the scroll listener loads the next page only when IDLE. */
    @JvmField
    var screenState = YFinListScreenState.INIT

    /** Last pickup news page asked for. */
    @JvmField
    var page = 1

    /**
     * Used to save the scroll offset and to scroll back to the top, and cleared in onDestroyView.
     */
    @JvmField
    var topScrollView: NestedScrollView? = null

    @JvmField
    var savedScrollY = 0

    @JvmField
    var wasPaused = false

    /**
     * Root of the inflated layout, used for the loading overlay and for posting the scroll-to-top
     * runnable, and null after onDestroyView.
     */
    @JvmField
    var rootView: View? = null

    /**
     * Holds the ranking tab now shown, and each assignment also updates the ranking error panel.
     */
    var rankingTab = KaiyuSisakuRankingItems.KAIYU
        set(value) {
            field = value
            // Follows the selected tab: if SISAKU failed and KAIYU loaded, switching to SISAKU
            // shows the panel and switching back to KAIYU hides it.
            findCachedViewById(R.id.panelTopRankingPagerStockEmptyLayout)?.visibility = if (value in failedRankingTabs) View.VISIBLE else View.GONE
        }
    var screeningTab = ScreeningViewPagerItems.STOCK

    /**
     * Page parameters for logging, which get their status entry in onViewCreated.
     */
    private val pageParameter = hashMapOf("pagetype" to "top", "conttype" to "top")
    /**
     * Null until onViewCreated, and sendClickLog sends nothing while it is null.
     */
    private var clickLogTimer: ClickLogTimer? = null
    /**
     * Holds every pickup news row loaded so far, and setting it to null makes the next page start
     * a fresh list.
     */
    private var newsAdapter: NewsHeadlineAdapter? = null
    /**
     * Tabs whose latest ranking request failed; a later success on the same tab removes it again.
     */
    private val failedRankingTabs = mutableSetOf<KaiyuSisakuRankingItems>()

    /**
     * Lets the presenter be set by a direct call as well as by injection.
     */
    override fun setPresenter(presenter: YFinTopContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * Keeps the inflated root for the loading overlay, and inflates it without attaching it to the
     * container because the framework attaches the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_top, container, false)
        rootView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scroll changes are reported to ScrollChangedListener, which is given this fragment.
        topScrollView = view.findViewById(R.id.scrollViewTop)
        topScrollView?.viewTreeObserver?.addOnScrollChangedListener(ScrollChangedListener(this))
        // A pull to refresh restarts the pickup news at page 1 before reloading every module, so
        // the news list starts over.
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTop)?.setOnRefreshListener {
            page = 1
            refreshView()
        }
        view.findViewById<TextView>(R.id.textViewTopPickupNewsMore)?.setOnClickListener(NewsMoreClickListener(this))
        view.findViewById<View>(R.id.buttonAggregationPromotion)?.setOnClickListener(SbiLinkClickListener(this))
        view.findViewById<View>(R.id.errorTextTopAggregation)?.setOnClickListener(RetentionSummaryClickListener(this))
        // Pickup news rows stack vertically, and the list gets its adapter only when
        // showNewsHeadlines first runs.
        view.findViewById<RecyclerView>(R.id.recyclerViewTopPickupNewsList)?.layoutManager = LinearLayoutManager(context)
        // The ranking tabs (board posts, rising prices) and the screening tabs (stocks, funds): a page a tab.
        val rankingPager = view.findViewById<ViewPager2>(R.id.topRankingViewPager2)
        // The ranking pages start with one empty slot per tab, and showRankingEmpty fills each
        // slot when its ranking arrives.
        rankingPager.adapter = TabPagesAdapter(arrayOfNulls(KaiyuSisakuRankingItems.values().size))
        // Page changes go to RankingTabPageListener, and the mediator links the tab strip to the
        // pager while TopTabConfigureListener sets up each tab.
        rankingPager.registerOnPageChangeCallback(RankingTabPageListener(this))
        TabLayoutMediator(view.findViewById(R.id.topRankingTabLayout), rankingPager, TopTabConfigureListener(this)).attach()
        val screeningPager = view.findViewById<ViewPager2>(R.id.topScreeningViewPager2)
        // The screening pages get their adapters at once from the presenter's lists, so the
        // presenter must already be set when the view is created.
        screeningPager.adapter = TabPagesAdapter(arrayOf(
            TopScreeningModuleAdapter(presenter.getStockScreeningList(), StockScreeningItemAction(this)),
            TopScreeningModuleAdapter(presenter.getFundScreeningList(), FundScreeningItemAction(this))
        ))
        screeningPager.registerOnPageChangeCallback(ScreeningTabPageListener(this))
        TabLayoutMediator(view.findViewById(R.id.topScreeningTabLayout), screeningPager, ScreeningTabConfigurator(this)).attach()

        // Without a context no custom log sender is built, and no page view request is made
        // through customLogPvRequest.
        context?.let {
            val spaceId = YFinTopActivity.getLogSpaceId(it, javaClass.name)
            customLogSender = CustomLogSender(it, "", spaceId)
            pageParameter["status"] = if (loginRepository.isLoggedIn()) "login" else "logout"
            // Login user info is passed only when the user is logged in, and null otherwise.
            customLogPvRequest.pvRequest(spaceId, if (loginRepository.isLoggedIn()) YFinTopActivity.Utils.getLoginUserInfo(it) else null)
        }
        // The page view log carries the screen name and the same space id, here asked for with the
        // possibly null context.
        presenter.sendPageViewLog(
            SendPageViewLog.PageView.WithHierarchyId(SCREEN_NAME, hierarchyId = YFinTopActivity.getLogSpaceId(context, javaClass.name))
        )
        // Click logs measure their elapsed time from this point.
        clickLogTimer = ClickLogTimer.start()
        // Started last, after the listeners, pagers and timer exist, because its results arrive
        // through the view methods below.
        presenter.start()
        // The emergency notices, fetched while the screen shows, in the three bars.
        EmgRepository.internalRepository?.emgLiveData?.observe(viewLifecycleOwner, EmgBinder(this))
    }

    override fun onPause() {
        super.onPause()
        // Saves the scroll offset at pause, 0 when there is no scroll view, and flags that a pause
        // happened.
        savedScrollY = topScrollView?.scrollY ?: 0
        wasPaused = true
    }

    override fun onStop() {
        super.onStop()
        // Passes the stop on to the presenter.
        presenter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every request of the presenter, which lives as long as the fragment.
        presenter.onViewAttached()
    }

    /**
     * Drops every view reference when the view hierarchy goes, because the fragment can outlive
     * its views, for example on the back stack, and holding them would keep the old views in
     * memory.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        topScrollView = null
        rootView = null
        newsAdapter = null
    }

    /**
     * Searches the fragment's current view on each call and returns null while there is no view,
     * and callers here use a safe call or safe cast on the result.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Same lookup as findCachedViewById, under another name.
     */
    fun findCachedView(id: Int): View? = findCachedViewById(id)

    // ---- logging

    fun logClickTap(label: String) = sendClickLog(label)

    @JvmOverloads
    fun sendClickLog(label: String, action: ClickLog.Action = ClickLog.Action.TAP) {
        // Sent only once the timer exists, and each log carries the milliseconds since the view
        // was created, under the MENU category.
        clickLogTimer?.let {
            presenter.sendClickLog(ClickLog(SCREEN_NAME, label, ClickLog.Category.MENU, action, it.elapsedMillis()))
        }
    }

    fun sendEvent(label: String) = sendClickLog(label)

    /** Custom log of a tap: module, link and position. */
    fun logClick(module: String, link: String, position: String) {
        // Sends nothing while customLogSender is null, and the first argument is always an empty
        // string.
        customLogSender?.logClick("", module, link, position)
    }

    /**
     * This method and the two below all send the same custom click log through logClick.
     */
    fun sendClickLog(module: String, link: String, position: String) = logClick(module, link, position)

    fun sendCustomClickLog(module: String, link: String, position: String) = logClick(module, link, position)

    fun sendCustomLogClick(module: String, link: String, position: String) = logClick(module, link, position)

    // ---- actions of the listeners

    fun pushFragment(fragment: androidx.fragment.app.Fragment, clearBackStack: Boolean) = replaceFragment(fragment, clearBackStack)

    /** Scrolls back to the top of the screen. */
    fun handleHeaderClick() {
        // Animated, and does nothing without a scroll view.
        topScrollView?.smoothScrollTo(0, 0)
    }

    /**
     * Reloads the linked account module with UpdatePolicy.REFRESH, whereas updateRetentionSummary
     * uses CACHE.
     */
    fun refreshAggregation() = presenter.loadAggregationModule(UpdatePolicy.REFRESH)

    fun prepareRetentionSummary() {
        // Hides the linking promotion so it does not show while the summary reloads.
        findCachedViewById(R.id.constraintLayoutAggregationPromotionModule)?.visibility = View.GONE
    }

    fun updateRetentionSummary() = presenter.loadAggregationModule(UpdatePolicy.CACHE)

    /** Starts linking the SBI account. */
    fun startSbiLink() = replaceFragment(ConnectionCheckFragment.newInstance(SecId.SBI), false)

    /** Shows the linking promotion where no banner could be loaded. */
    fun showAggregationPromotion() {
        // Hides the banner first so that the banner and the promotion never show together after
        // this call.
        findCachedViewById(R.id.imageViewAggregationBanner)?.visibility = View.GONE
        findCachedViewById(R.id.constraintLayoutAggregationPromotionModule)?.visibility = View.VISIBLE
    }

    // ---- YFinTopContract.View

    /** True while the fragment is in its activity; the presenter drops results otherwise. */
    override fun isLoggedIn(): Boolean = activity != null

    /** True while the views exist. */
    override fun hasNetwork(): Boolean = view != null

    /** The blank shown for a missing value. */
    override fun getUserId(): String = getString(R.string.blank)

    /** The blank shown for a missing date and time. */
    override fun getUserName(): String = getString(R.string.blank)

    /**
     * Empty when the fragment has no activity or the activity has no title.
     */
    override fun getScreenTitle(): String = activity?.title?.toString() ?: ""

    override fun showMessage(message: String) {
        // A short toast on the fragment's context.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Opens an announcement: title, description and date are in the bundle. */
    override fun restoreState(savedInstanceState: Bundle) {
        // The bundle the presenter passes becomes the detail fragment's arguments unchanged.
        replaceFragment(YFinAnnouncementDetailFragment().apply { arguments = savedInstanceState }, false)
    }

    /** Opens the detail of a stock given by code, name, exchange and type. */
    override fun onSaveState(outState: Bundle) {
        // Opens the detail in place of this screen and keeps the back stack.
        replaceFragment(StockDetailFragment.newInstance(outState), false)
    }

    /** Resets the pickup news and error views before the first load. */
    override fun showError() {
        findCachedViewById(R.id.textViewTopPickupNewsError)?.visibility = View.GONE
        findCachedViewById(R.id.textViewTopPickupNewsEmpty)?.visibility = View.GONE
    }

    /** Loads the ranking tabs, the first three of each (as many as the rows' click logs name). */
    override fun showRankingEmpty() {
        // Does nothing unless the ranking pager exists and still carries the TabPagesAdapter set
        // in onViewCreated.
        val pages = (findCachedViewById(R.id.topRankingViewPager2) as? ViewPager2)?.adapter as? TabPagesAdapter ?: return
        // Builds one tab's callback. On success it replaces that tab's page with the leading rows,
        // capped at the size of RankingStockItems.items, and on failure the page keeps what it
        // had. Either way it records the tab's outcome and recomputes the error panel for the tab
        // now selected, not the tab that answered.
        fun show(tab: KaiyuSisakuRankingItems, onClick: (TopStockRankingAdapter.Content.Item, Int) -> Unit) = { result: Result<app.model.Ranking> ->
            result.onSuccess { ranking ->
                pages.show(tab.ordinal, TopStockRankingAdapter(ranking.items.take(RankingStockItems.items.size).map { TopStockRankingAdapter.Content.Item(it) }, onClick))
            }
            if (result.isFailure) failedRankingTabs.add(tab) else failedRankingTabs.remove(tab)
            findCachedViewById(R.id.panelTopRankingPagerStockEmptyLayout)?.visibility = if (rankingTab in failedRankingTabs) View.VISIBLE else View.GONE
        }
        // The two requests are independent, and each result touches only its own tab's page and
        // failure flag.
        presenter.requestBbsPostsRanking(show(KaiyuSisakuRankingItems.KAIYU, BbsRankingItemAction(this)))
        presenter.requestStockRanking(show(KaiyuSisakuRankingItems.SISAKU, StockPriceRaiseItemAction(this)))
    }

    /** Covers the screen until the first contents are laid out. */
    override fun showProgress() {
        rootView?.let { showLoadingView(it) }
    }

    /** Loads every module of the screen. */
    override fun refreshView() {
        // Each module is requested separately, and the news request uses the current page, which
        // the pull to refresh resets to 1 before calling here.
        presenter.requestStockPrice()
        presenter.requestPickupNews(page)
        presenter.requestPortfolioList()
        presenter.loadAggregationModule(UpdatePolicy.CACHE)
        presenter.requestImportantAnnouncement()
        presenter.requestFeatureAnnouncement()
        presenter.requestAnnouncement()
        // Posting defers ScrollToTopRunnable to the root view's message queue, so it runs after
        // the current work instead of during this call.
        rootView?.post(ScrollToTopRunnable(this))
    }

    /** Clears the pickup news list before page 1 is loaded. */
    override fun showEmptyState() {
        // Dropping the adapter makes the next showNewsHeadlines create a new one and set it on the
        // list, which removes the old rows; later pages keep the adapter, so their rows are
        // appended.
        if (page == 1) newsAdapter = null
    }

    /**
     * Stores the state that paging depends on, and shows the empty text only for EMPTY and hides
     * it for any other state.
     */
    override fun showListScreenState(listScreenState: YFinListScreenState) {
        screenState = listScreenState
        findCachedViewById(R.id.textViewTopPickupNewsEmpty)?.visibility =
            if (listScreenState == YFinListScreenState.EMPTY) View.VISIBLE else View.GONE
    }

    override fun showNewsHeadlines(newsList: NewsHeadlines) {
        // Returns without change when the news list view is absent.
        val list = findCachedViewById(R.id.recyclerViewTopPickupNewsList) as? RecyclerView ?: return
        // The first call after a reset creates the adapter, keeps it and attaches it to the list,
        // and a tap on a row goes back to the presenter.
        val adapter = newsAdapter ?: NewsHeadlineAdapter { presenter.onNewsHeadlineClicked(it) }.also {
            newsAdapter = it
            list.adapter = it
        }
        // Appends to whatever rows the adapter already holds.
        adapter.add(newsList.values)
    }

    override fun showNewsError() {
        findCachedViewById(R.id.textViewTopPickupNewsError)?.visibility = View.VISIBLE
    }

    override fun hideError() {
        findCachedViewById(R.id.textViewTopPickupNewsError)?.visibility = View.GONE
    }

    /** Ends a pull to refresh. */
    override fun showRetry() {
        (findCachedViewById(R.id.swipeRefreshLayoutTop) as? SwipeRefreshLayout)?.isRefreshing = false
    }

    /**
     * Delegates to showRetry.
     */
    override fun hideNewsLoading() = showRetry()

    /** Opens an article. */
    override fun showNewsByCategory(buttonTypeName: String, newsCategory: NewsCategory) {
        replaceFragment(NewsDetailScreen.newInstance(buttonTypeName, newsCategory), false)
    }

    /** Opens the news list of a category. */
    override fun showNewsCategory(newsCategory: NewsCategory) {
        replaceFragment(NewsListFragment.newInstance(newsCategory, true), false)
    }

    /** Ends the loading of the market module. */
    override fun showScreeningList() {
        findCachedViewById(R.id.viewTopModuleEmpty)?.visibility = View.GONE
    }

    /**
     * This method and the two below do the same thing: each replaces the market list with the data
     * and makes the list visible.
     */
    override fun showStockPriceItems(data: List<YFinTopContract.StockPriceItemViewData>) = showMarket(data)

    /** Shows the prices kept from the last load. */
    override fun showBannerItems(data: List<YFinTopContract.StockPriceItemViewData>) = showMarket(data)

    override fun showRankingItems(data: List<YFinTopContract.StockPriceItemViewData>) = showMarket(data)

    override fun hideRankingItems() = hideStockPriceItems()

    override fun hideStockPriceItems() {
        // Only hides the market list, and the next showMarket makes it visible again.
        findCachedViewById(R.id.recyclerViewTopMarket)?.visibility = View.GONE
    }

    private fun showMarket(data: List<YFinTopContract.StockPriceItemViewData>) {
        // Skipped when the market list view is absent.
        val list = findCachedViewById(R.id.recyclerViewTopMarket) as? RecyclerView ?: return
        list.visibility = View.VISIBLE
        // A new horizontal layout manager and a new adapter are set on every call, so each call
        // replaces the whole list instead of updating rows.
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A tap passes the item back to the presenter.
        list.adapter = MarketAdapter(data) { presenter.onStockPriceItemSelected(it) }
    }

    /** Opens the fund screening result of the setting. */
    override fun showScreeningSetting(screeningSetting: ScreeningSetting) {
        // The setting goes to the fund result screen as it is.
        replaceFragment(ScreeningResultFundFragment.newInstance(screeningSetting), false)
    }

    /** Opens the stock screening with the condition. */
    override fun showScreeningCondition(data: YFinScreeningConditionData) {
        replaceFragment(ScreeningFragment.newInstance(Bundle().apply {
            // The condition travels as a Gson JSON string under the screening_condition key.
            putString("screening_condition", Gson().toJson(data))
        }), false)
    }

    /** Opens adding the stock to a portfolio. */
    override fun showPortfolioContent(data: YFinGetPortfolioContentData) {
        // The content goes into the arguments with putSerializable, so YFinGetPortfolioContentData
        // has to be Serializable for this to compile.
        replaceFragment(YFinPortfolioAddFragment().apply {
            arguments = Bundle().apply { putSerializable("portfolio_content_data", data) }
        }, false)
    }

    override fun hidePortfolioContent() {
        findCachedViewById(R.id.constraintLayoutTopPortfolioContainer)?.visibility = View.GONE
    }

    // aggregation module

    /** Shows the linked account module after a successful load. */
    override fun showSearchScreen() {
        findCachedViewById(R.id.progressBarPanelTopAggregation)?.visibility = View.GONE
        findCachedViewById(R.id.errorTextTopAggregation)?.visibility = View.GONE
    }

    /**
     * Each case shows one form of the linked account module: a summary hides the promotion and
     * fills in the totals, a loaded banner hides the summary, and a failed banner falls back to
     * the promotion.
     */
    override fun showAggregationData(data: YFinTopContract.AggregationViewData) {
        when (data) {
            is YFinTopContract.AggregationViewData.RetentionSummaryViewData -> {
                findCachedViewById(R.id.constraintLayoutAggregationPromotionModule)?.visibility = View.GONE
                findCachedViewById(R.id.constraintLayoutAggregationRetentionSummary)?.apply {
                    visibility = View.VISIBLE
                    // The listener is given this summary's data, so a tap acts on the values now
                    // shown.
                    setOnClickListener(RetentionSummaryClickListener2(this@YFinTopFragment, data))
                }
                (findCachedViewById(R.id.textViewAggregationTotalAssetsValue) as? TextView)?.text = data.totalAssets
                (findCachedViewById(R.id.textViewAggregationProfitLossAllValue) as? TextView)?.text = data.profitLossAll
                (findCachedViewById(R.id.textViewAggregationRefreshLastDate) as? TextView)?.text = data.lastDateStr
            }
            is YFinTopContract.AggregationViewData.BannerViewData.Success -> {
                // The summary is hidden so that only the banner shows.
                findCachedViewById(R.id.constraintLayoutAggregationRetentionSummary)?.visibility = View.GONE
                findCachedViewById(R.id.imageViewAggregationBanner)?.visibility = View.VISIBLE
            }
            is YFinTopContract.AggregationViewData.BannerViewData.Failure -> showAggregationPromotion()
        }
    }

    override fun hideAggregationData() {
        findCachedViewById(R.id.constraintLayoutAggregationRetentionSummary)?.visibility = View.GONE
    }

    /** Shows the aggregation error message given by its string id. */
    override fun showTabAt(index: Int) {
        (findCachedViewById(R.id.errorTextTopAggregation) as? TextView)?.let {
            // The index is read as a string resource id, and getString throws when no string has
            // that id.
            it.text = getString(index)
            it.visibility = View.VISIBLE
        }
    }

    override fun setTabSelected(index: Int, shouldSelect: Boolean) {
        // fromIndex throws for any index outside 0..1, and the rankingTab setter then updates the
        // error panel.
        rankingTab = KaiyuSisakuRankingItems.fromIndex(index)
        // When shouldSelect is false, both rankings are requested again, not only the selected
        // tab's.
        if (!shouldSelect) showRankingEmpty()
    }

    // portfolio module

    /** The user has no portfolio yet. */
    override fun showTopScreen() {
        // Only shows the empty layout and leaves its message and the error layout as they are.
        findCachedViewById(R.id.linearLayoutTopPortfolioEmpty)?.visibility = View.VISIBLE
    }

    /** Portfolios are not available: shows the portfolio error. */
    override fun showDialog() {
        findCachedViewById(R.id.linearLayoutTopPortfolioError)?.visibility = View.VISIBLE
    }

    /** The user must log in to see portfolios: the login link. */
    override fun showBanner() {
        findCachedViewById(R.id.linearLayoutTopPortfolioEmpty)?.visibility = View.VISIBLE
        (findCachedViewById(R.id.textViewTopPortfolioEmptyMessage) as? TextView)?.apply {
            // Replaces the empty message with the login prompt, and a tap opens login through
            // LoginLinkClickListener.
            setText(R.string.yfin_common_login_or_signup_to_stock)
            setOnClickListener(LoginLinkClickListener(this@YFinTopFragment))
        }
    }

    /** The portfolio list is being loaded. */
    override fun hideLoading() {
        findCachedViewById(R.id.contentLoadingProgressBarTopPortfolio)?.visibility = View.VISIBLE
    }

    override fun showLoading() {
        // Shown only while the root view exists.
        rootView?.let { showLoadingView(it) }
    }

    override fun hideProgress() {
        removeLoadingView(rootView)
    }

    /**
     * Hides the portfolio progress bar that hideLoading shows.
     */
    override fun hidePortfolioLoading() {
        findCachedViewById(R.id.contentLoadingProgressBarTopPortfolio)?.visibility = View.GONE
    }

    override fun setPortfolioState(currentSortIndex: PortfolioData?, enable: Boolean) {
        // A null portfolio leaves the module as it is, and so does a missing pager.
        val portfolio = currentSortIndex ?: return
        val pager = findCachedViewById(R.id.viewPagerTopPortfolio) as? ViewPager ?: return
        // Empty and error states are cleared before the panels are rebuilt.
        findCachedViewById(R.id.linearLayoutTopPortfolioEmpty)?.visibility = View.GONE
        findCachedViewById(R.id.linearLayoutTopPortfolioError)?.visibility = View.GONE
        // A new adapter on each call rebuilds every panel, and it gets the child fragment manager
        // and this fragment as the listener for its panel callbacks.
        pager.adapter = YFinTopPortfolioPanelFragmentPagerAdapter(requireContext(), portfolio, this, enable, childFragmentManager)
    }

    /** The session has ended: asks the user to log in again. */
    override fun showLoginRequired() {
        moveLogin(LoginRequestCode.NOTHING)
    }

    override fun moveLogin(code: LoginRequestCode, onSuccess: () -> Unit, onCancel: () -> Unit) {
        // After a successful login the caller's onSuccess runs first and then every module reloads
        // for the new login state, while a cancel only runs onCancel.
        loginRepository.login(this, code, { onSuccess(); refreshView() }, onCancel)
    }

    // announcements

    /** Resets the important announcements before they are loaded. */
    override fun showNewsEmpty() = hideAnnouncements()

    override fun showAnnouncements(data: List<AnnounceViewData>) = showAnnounceList(data)

    override fun showAnnounceList(data: List<AnnounceViewData>) {
        // Skipped when the container is absent.
        val container = findCachedViewById(R.id.linearLayoutTopContainer) as? LinearLayout ?: return
        // Each title is inserted at index 0, above whatever is already there, so titles a, b and c
        // end up in the order c, b, a; the tag lets hideAnnouncements find these rows later.
        data.forEach { announce ->
            container.addView(TextView(context).apply {
                text = announce.title
                tag = ANNOUNCE_TAG
                setOnClickListener { presenter.onAnnounceClicked(announce) }
            }, 0)
        }
    }

    override fun hideAnnouncements() {
        // Collects the tagged children first and only then removes them, so removing does not
        // shift indices still being read, and untagged children stay.
        val container = findCachedViewById(R.id.linearLayoutTopContainer) as? LinearLayout ?: return
        (container.childCount - 1 downTo 0).map { container.getChildAt(it) }.filter { it.tag == ANNOUNCE_TAG }
            .forEach { container.removeView(it) }
    }

    /**
     * Feature announcements use the same container and tag, so hideAnnouncements clears both
     * kinds.
     */
    override fun showFeatureAnnouncements(data: List<AnnounceViewData>) = showAnnounceList(data)

    override fun hideFeatureAnnouncements() = Unit

    override fun resetFeatureAnnouncements() = Unit

    override fun showTopAnnouncement() = Unit

    override fun hideTopAnnouncement() = Unit

    /** The new announcement count is stored: the menu tab's badge shows it. */
    override fun hideBanner() {
        (activity as? MainActivity)?.showError()
    }

    /**
     * Sets the pickup news state to EMPTY, which also shows the empty text.
     */
    override fun showEmpty() = showListScreenState(YFinListScreenState.EMPTY)

    override fun showScreeningEmpty() = Unit

    /**
     * Colors are read with a null theme.
     */
    override fun getColorTable() = YFinTopContract.ColorTable(
        white = resources.getColor(R.color.white, null),
        stay = resources.getColor(R.color.TextColor, null)
    )

    /**
     * Up and down colors come from ThemeColorUtil for the current context, and requireContext
     * throws if the fragment is detached.
     */
    override fun getBackgroundColorTable() = YFinTopContract.BackgroundColorTable(
        positive = ThemeColorUtil.getUpColor(requireContext()),
        negative = ThemeColorUtil.getDownColor(requireContext()),
        stay = resources.getColor(R.color.ThirdColor, null)
    )

    // ---- YFinTopPortfolioPanelListener

    override fun onStocksChanged(secIdList: ArrayList<String>?) = presenter.requestPortfolioList()

    /**
     * Opens the add screen with no arguments, unlike showPortfolioContent, which passes the
     * stock's data.
     */
    override fun onAddClicked() = replaceFragment(YFinPortfolioAddFragment(), false)

    override fun onEditClicked() = Unit

    override fun onPageSelected(position: Int) = Unit

    /**
     * A panel refresh reloads the whole portfolio list, just as onStocksChanged does.
     */
    override fun onRefresh() = presenter.requestPortfolioList()

    /**
     * An empty portfolio from a panel shows the same empty layout as showTopScreen.
     */
    override fun onPortfolioEmpty() = showTopScreen()

    override fun onLoginClicked() = presenter.onLoginClicked()

    override fun onDeleteClicked() = Unit

    override fun onSettingsClicked() = Unit

    /**
     * Pages of a tabbed module: each page is a list showing its tab's adapter, once that is there.
     */
    private class TabPagesAdapter(private val pages: Array<RecyclerView.Adapter<*>?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Stores the adapter for the page at position, and a position outside the array throws.
         */
        fun show(position: Int, adapter: RecyclerView.Adapter<*>) {
            pages[position] = adapter
            // Rebinds only that page, so onBindViewHolder sets the new adapter on its inner list.
            notifyItemChanged(position)
        }

        override fun getItemCount() = pages.size

        /**
         * Each page is a plain vertical RecyclerView sized to match its parent, because ViewPager2
         * requires its pages to fill it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(parent.context)
        }) {}

        /**
         * A page whose slot is still null binds a null adapter and so shows an empty list.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as RecyclerView).adapter = pages[position]
        }
    }

    /**
     * Pickup news rows: title and date; a tap opens the article.
     */
    private class NewsHeadlineAdapter(
        private val onClick: (jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadline) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = mutableListOf<jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadline>()

        fun add(list: List<jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadline>) {
            // Only the appended range is announced: with 20 rows shown and 10 added, positions 20
            // to 29 are inserted.
            val start = items.size
            items.addAll(list)
            notifyItemRangeInserted(start, list.size)
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // The headline goes on the first line and the media name on the second line of the
            // platform's two-line row, and the !! holds because that layout has both text views.
            holder.itemView.findViewById<TextView>(android.R.id.text1)!!.text = item.headline
            holder.itemView.findViewById<TextView>(android.R.id.text2)!!.text = item.mediaName
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    /**
     * Market module: name, price and change of each index or stock; a tap opens its detail.
     */
    private class MarketAdapter(
        private val items: List<YFinTopContract.StockPriceItemViewData>,
        private val onClick: (YFinTopContract.StockPriceItemViewData) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        ) {}

        /**
         * Unlike the news rows, the list is fixed at construction, so new data needs a new
         * adapter.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1)!!.text = item.shortName
            holder.itemView.findViewById<TextView>(android.R.id.text2)!!.apply {
                // Price and change share the second line, two spaces apart: a price of 100 with a
                // change of +5 reads "100  +5", with text and background colors taken from the
                // item.
                text = "${item.price}  ${item.priceChange}"
                setTextColor(item.changePriceColor)
                setBackgroundColor(item.changePriceBackgroundColor)
            }
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        /** The companion under the lower-case name its listeners read it by. */
        @JvmField
        val companion = this

        /**
         * Tag that marks the announcement rows added to the top container.
         */
        private const val ANNOUNCE_TAG = "announce"
        /**
         * Screen name carried by the page view and click logs.
         */
        private const val SCREEN_NAME = "top"

        /** Click log labels of the three fund screening cards. */
        val fundListKeys = listOf("-fundScreening1List-android", "-fundScreening2List-android", "-fundScreening3List-android")

        /** Click log labels of the three stock screening cards. */
        val stockListKeys = listOf("-stockScreening1List-android", "-stockScreening2List-android", "-stockScreening3List-android")
    }
}
