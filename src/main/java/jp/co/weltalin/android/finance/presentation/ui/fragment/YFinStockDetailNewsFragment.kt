/*
 * Shows the news tab of a stock detail screen: a pull-to-refresh, endlessly scrolling list of
 * related articles with native ad rows mixed in and a small price header above. The presenter
 * pushes each page through showArticles, which appends to newsArticles; updateNewsList then
 * rebuilds the adapter's rows as a header, the articles in adInterval-sized chunks each followed
 * by an ad when ad data exists, and a loading footer, and logs the rows newly shown. The adapter
 * and endless scroll listener are built once in showLoading and reattached to later views, so a
 * full reset through refresh needs showLoading to have run first. screenState, set only by the
 * presenter through showScreenState, gates the first load, paging and ad refresh. Page views,
 * timed clicks and view actions are logged from lifecycle callbacks and taps.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.content.ContextCompat
import jp.co.weltalin.android.ads.YJAdRequestListener
import jp.co.weltalin.android.ads.YJNativeAdClient
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.adapter.StockDetailNewsAdapter
import jp.co.weltalin.android.finance.data.StockDetailNewsArticleViewData
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailNewsContract
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor
import jp.co.weltalin.cybevio.YJLoginManager
import javax.inject.Inject
import app.ui.listeners.BaseStockFragment
import app.ui.listeners.StockDetailFragment
import app.news.detail.NewsDetailScreen
import app.di.DependencyInjector as FragmentInjector
import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import app.bbs.post.BrokerSelectDialog
import app.bbs.post.Reloadable
import app.ui.binding.RefreshRecyclerBinding

/**
 * 株の詳細画面のニュースタブ
 */
class YFinStockDetailNewsFragment : BaseStockFragment(StockDetailFragment.TabType.NEWS),
    YFinStockDetailNewsContract.View, StockDetailSmallHeaderContract.View,
    SwipeRefreshLayout.OnRefreshListener, Reloadable {

    /**
     * Held across view recreation. showLoading reattaches it instead of creating a new one.
     */
    private var adapter: StockDetailNewsAdapter? = null

    /**
     * Counts pages as the list scrolls and calls onLoadMore with the next page number; resetState
     * restarts that count after a full refresh.
     */
    private lateinit var recyclerViewEndlessScrollListener: RecyclerViewEndlessScrollListener
    /**
     * Created in onViewCreated; sendClickLog sends nothing while this is null and uses its elapsed
     * time in each click log.
     */
    private var clickLogTimer: ClickLogTimer? = null

    /**
     * Timestamp taken from markArticleRead and passed to adapter.refreshAds when ads are refreshed
     * on a later resume.
     */
    private var lastUpdateTime = 0L
    /**
     * Built in onCreate only when an activity is attached; every custom view and click log of the
     * list carries these parameters.
     */
    private lateinit var hashMapPageParameter: HashMap<String, String>

    private lateinit var binding: RefreshRecyclerBinding

    /**
     * Set through setPresenter rather than injection; onViewCreated calls it at once, so
     * setPresenter must run before the view is created.
     */
    private lateinit var presenter: YFinStockDetailNewsContract.Presenter
    @Inject
    internal lateinit var parentPresenter: StockDetailContract.Presenter
    /**
     * Also set through setPresenter; its load and loadRemote callbacks redraw the list and stop
     * the swipe spinner.
     */
    private lateinit var headerPresenter: StockDetailSmallHeaderContract.Presenter
    @Inject
    internal lateinit var stockDetailPageViewResourceInterface: StockDetailPageViewResourceInterface

    /**
     * Every article received since the last reset, in arrival order; updateNewsList rebuilds the
     * whole list from it, not only the newest page.
     */
    private val newsArticles = mutableListOf<StockDetailNewsArticleViewData>()
    /**
     * INIT makes onViewCreated request page 1, PROGRESS stops a refresh from requesting again,
     * EMPTY and COMPLETED stop paging, and IDLE allows ads to be refreshed on resume.
     */
    private var screenState = YFinListScreenState.INIT
    /**
     * Makes the first matching ad refresh in refresh skip refreshAds; every later one calls it.
     */
    private var isFirstLoad: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so parentPresenter and
        // stockDetailPageViewResourceInterface are ready for any later lifecycle call.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        activity?.let {
            // customLogSender and the page parameters are only assigned when an activity is
            // attached; later logging uses both.
            customLogSender = CustomLogSender(context)
            hashMapPageParameter = PageLogHelper.buildPageParams(javaClass.name, context)
        }
    }

    override fun setPresenter(presenter: YFinStockDetailNewsContract.Presenter) {
        this.presenter = presenter as YFinStockDetailNewsContract.Presenter
    }

    override fun setPresenter(presenter: StockDetailSmallHeaderContract.Presenter) {
        headerPresenter = presenter
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail_news, container, false)
        // Ties the binding to the view lifecycle so it stops observing when this view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Page 1 is requested only in INIT. Example: leaving the tab with 20 articles makes
        // onPause set IDLE, so the next view keeps those 20 and sends no new request.
        presenter.start()
        if (screenState == YFinListScreenState.INIT) {
            presenter.loadRelatedArticles(stockCode, Page(1))
        }
        headerPresenter.start()
        clickLogTimer = ClickLogTimer()
        // Sends a page view and loads the header without clearing articles or requesting ads.
        refresh(false, true, false)
    }

    override fun onPause() {
        super.onPause()
        // The state stored here decides, when the view is created again, whether page 1 is
        // reloaded.
        showScreenState(if (newsArticles.isNotEmpty()) YFinListScreenState.IDLE else YFinListScreenState.INIT)

        adapter?.apply {
            // Ad rows are dropped on pause. adDataList is handed to YJOmsdk and then emptied, so
            // the next build starts with no ad views.
            contents = contents.filter { it !is StockDetailNewsAdapter.Content.Ad }.toMutableList()
            notifyDataSetChanged()
            YJOmsdk.finishMeasurements(adDataList)
            adDataList.clear()
        }
    }

    /**
     * @param refreshPresenter trueの場合、取得済みの記事をクリアして1ページ目から取り直す
     * @param shouldSendPageView trueの場合、ページビューログを送信する
     * @param refreshAd trueの場合、広告を取り直す
     **/
    private fun refresh(refreshPresenter: Boolean, shouldSendPageView: Boolean, refreshAd: Boolean) {

        if (shouldSendPageView) {
            sendPageView()
        }

        if (refreshPresenter) {
            // 取得済みの記事とスクロール状態をリセットして、新しい情報を見れるようにします
            presenter.clear()
            newsArticles.clear()
            // Restarts the endless listener's page counting. The listener is only assigned in
            // showLoading, so this path requires showLoading to have run.
            recyclerViewEndlessScrollListener.resetState()
            // During PROGRESS the articles are still cleared, but no page-1 or header request is
            // made, so the header callback that stops the spinner does not run from here.
            if (screenState != YFinListScreenState.PROGRESS) {
                presenter.loadRelatedArticles(stockCode, Page(1))
                // loadRemote is used on a full reset and load otherwise; both callbacks redraw the
                // list and turn off the swipe spinner.
                headerPresenter.loadRemote(stockCode) {
                    adapter?.notifyDataSetChanged()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailNews).isRefreshing =
                        false
                }
            }
        } else {
            headerPresenter.load(stockCode) {
                adapter?.notifyDataSetChanged()
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailNews).isRefreshing =
                    false
            }
        }

        if (refreshAd) {
            // Ads are requested by the parent presenter with this tab's unit id and the same
            // bucket id that showLoading gives the native ad client; context!! needs the fragment
            // to be attached.
            val adUnitId = YdnAdUnitId(
                getString(R.string.ad_unit_id_stock_detail_news_triple)
            )
            parentPresenter.loadAd(adUnitId, MiffyUiStockDetailTab.loadBucketType(context!!).bucketId)
        }

        // 一度目は処理を無視する
        if (!refreshPresenter && refreshAd && screenState == YFinListScreenState.IDLE) {
            // update ads on the latest ads if it is not first time.
            if (isFirstLoad) {
                isFirstLoad = false
            } else {
                adapter?.refreshAds(lastUpdateTime)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The parent screen refreshes first, then this tab requests ads without sending a page
        // view.
        parentPresenter.refresh()
        refresh(false, false, true)
    }

    override fun onStart() {
        super.onStart()
        // The view action is logged on start and its pair, logViewAction2, on stop with the same
        // title and URIs; both are skipped without a context.
        context?.also { context ->
            YFinTopActivity.Utils.logViewAction(
                YFinTopActivity.Utils.buildTitle(
                    context,
                    stockName,
                    stockCode,
                    stockType,
                    StockDetailFragment.TabType.NEWS
                ),
                YFinTopActivity.Utils.getFragmentUris(this, stockType, stockCode),
                context
            )
        }
    }

    override fun onStop() {
        context?.also { context ->
            YFinTopActivity.Utils.logViewAction2(
                YFinTopActivity.Utils.buildTitle(
                    context,
                    stockName,
                    stockCode,
                    stockType,
                    StockDetailFragment.TabType.NEWS
                ), YFinTopActivity.Utils.getFragmentUris(this, stockType, stockCode), context
            )
        }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter lives as long as the fragment, like the adapter, so it is disposed here
        // and not when the view goes.
        presenter.dispose()
        // The adapter is destroyed in onDestroy rather than onDestroyView because it outlives
        // individual views and is reattached in showLoading.
        adapter?.releaseAds()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showArticles(newsArticles: List<StockDetailNewsArticleViewData>) {
        // Hides the not-found text and shows the list before adding the page; because pages are
        // appended, refresh clears newsArticles before reloading.
        requireView().findViewById<TextView>(R.id.textViewStockDetailNotFound).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerViewStockDetailNews).visibility =
            View.VISIBLE
        this.newsArticles.addAll(newsArticles)
        updateNewsList()
    }

    private fun updateNewsList() {
        adapter?.apply {
            // Row count before the rebuild, used below to log only rows that were not shown
            // before.
            val startIndex = itemCount

            val newArticles = newsArticles
            contents.clear()

            // Articles without a thumbnail URL become News rows and the rest NewsWithThumbnail
            // rows.
            val newContents = newArticles.map { article ->
                if (article.thumbnailUrl.isNullOrEmpty()) {
                    StockDetailNewsAdapter.Content.News(article)
                } else {
                    StockDetailNewsAdapter.Content.NewsWithThumbnail(article)
                }
            }.asSequence().chunked(adInterval).mapIndexed { index, list ->
                list.toMutableList().apply {
                    // ready ads views to be added.
                    val adDefinition =
                        adDataList.getOrNull(index) ?: adDataList.lastOrNull() ?: return@apply

                    // Chunk i takes ad i; when there are fewer ads than chunks, later chunks reuse
                    // the last ad, and with no ad data no ad rows appear. Example: adInterval 5,
                    // 12 articles, two ads gives 5 articles, ad 0, 5 articles, ad 1, 2 articles,
                    // ad 1.
                    add(StockDetailNewsAdapter.Content.Ad(adDefinition))
                }
            }.flatten().toList()

            // Header is always at position 0 and the Loading footer last; each rebuild sets the
            // footer back to Loading even after Complete was shown.
            with(contents) {
                add(StockDetailNewsAdapter.Content.Header)
                addAll(newContents)
                add(StockDetailNewsAdapter.Content.Footer.Loading)
            }
            notifyDataSetChanged()

            // ログ対策
            val isRefresh = startIndex > itemCount
            val firstVisibleItemPosition = if (isRefresh) 1 else startIndex
            val ualList = LinkList<Any>()
            for (i in firstVisibleItemPosition until itemCount) {
                val creator = CustomLogLinkModuleCreator("stocknews").apply {
                    addLinkWithPosition("news", i.toString())
                }
                ualList.add(creator.build())
            }
            // All collected positions go out in one view log with the page parameters.
            customLogSender.logView("", ualList, hashMapPageParameter)
        }
    }

    override fun showNoArticles() {
        // Called when the presenter has no more articles; the footer switches to its finished
        // form.
        adapter?.updateFooter(StockDetailNewsAdapter.Content.Footer.Complete)
    }

    override fun hideRefresh() {
        // Swaps the list for the not-found text.
        requireView().findViewById<TextView>(R.id.textViewStockDetailNotFound).visibility =
            View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerViewStockDetailNews).visibility =
            View.GONE
    }

    override fun hideProgress() {
        // Puts the footer back to Loading and shows the list in place of the not-found text.
        adapter?.updateFooter(StockDetailNewsAdapter.Content.Footer.Loading)
        requireView().findViewById<TextView>(R.id.textViewStockDetailNotFound).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerViewStockDetailNews).visibility =
            View.VISIBLE
    }

    @SuppressLint("InflateParams")
    override fun showLoading() {
        // Without a context nothing is set up, including the endless scroll listener.
        val context = context ?: return
        // Snapshot of the adapter before one may be created below; it decides between reattaching
        // and creating.
        val adapter = adapter

        val swipeRefreshLayout =
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailNews)
        // This fragment is the refresh listener, so a pull calls onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewStockDetailNews).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(object :
                DividerItemDecoration(context, LinearLayoutManager.VERTICAL) {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val adapterPosition = parent.getChildAdapterPosition(view)
                    // The decoration assumes the list's adapter is a StockDetailNewsAdapter.
                    // Example: with 12 rows, positions 10 and 11 and the header get an empty
                    // offset, all others the default divider offset.
                    val newsAdapter = parent.adapter as StockDetailNewsAdapter
                    // 末尾2件とヘッダには区切り線を付けない
                    if (adapterPosition < newsAdapter.itemCount - 2 && newsAdapter
                            .getItemViewType(adapterPosition) != StockDetailNewsAdapter.ViewType.HEADER.ordinal
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                    } else {
                        outRect.setEmpty()
                    }
                }
            }.apply {
                // If the drawable is missing, the decoration keeps its default divider.
                val drawable = ContextCompat.getDrawable(context, R.drawable.divider_line)
                if (drawable != null) {
                    setDrawable(drawable)
                }
            })
        }

        // ネイティブ広告の設定
        val yjNativeAdClient =
            YJNativeAdClient(context, getString(R.string.native_ad_unit_id_stocks_news))
        // The access token is set only for a logged-in user and cleared otherwise.
        if (YJLoginManager.isLoggedIn(context)) {
            yjNativeAdClient.accessToken = YFinTopActivity.Utils.getLoginUserInfo(context)
        } else {
            yjNativeAdClient.accessToken = null
        }
        // Each ad load rebuilds the whole list so the new entries in adDataList get placed; load
        // errors are ignored.
        yjNativeAdClient.adRequestListener = object : YJAdRequestListener {
            override fun onAdLoaded() {
                updateNewsList()
            }

            override fun onAdError(error: YJAdSdkErrorInfo) {}
        }
        yjNativeAdClient.addParameter(
            "type",
            MiffyUiStockDetailTab.loadBucketType(context!!).bucketId.id
        )

        // Reattach path: the kept adapter and listener are reused, and the listener is pointed at
        // the new layout manager because the old one belonged to the previous view.
        adapter?.let {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewStockDetailNews).apply {
                this.adapter = it
                (layoutManager as? LinearLayoutManager)?.apply {
                    addOnScrollListener(recyclerViewEndlessScrollListener)
                    recyclerViewEndlessScrollListener.mLinearLayoutManager = this
                }
            }
        }

        // Create path: the adapter is built once, and a tap sends a custom click log, a timed
        // click log, then passes the article to the presenter.
        if (adapter == null) {
            this.adapter = StockDetailNewsAdapter(
                contents = ArrayList(),
                itemClickNews = { stockNews: StockDetailNewsArticleViewData, position: Int ->
                    customLogSender.logClick("", "stocknews", "news", position.toString(), hashMapPageParameter)
                    sendClickLog("-news${position}List-android")
                    presenter.onArticleClick(stockNews)
                },
                viewModel = getViewModel(),
                adClient = yjNativeAdClient
            )

            requireView().findViewById<RecyclerView>(R.id.recyclerViewStockDetailNews).apply {
                this.adapter = this@YFinStockDetailNewsFragment.adapter
                (layoutManager as? LinearLayoutManager)?.apply {
                    recyclerViewEndlessScrollListener = object : RecyclerViewEndlessScrollListener(this@apply) {
                        override fun onLoadMore(page: Int) {
                            // The next page is requested unless the list is EMPTY or COMPLETED,
                            // and each requested page also sends a page view.
                            if (screenState != YFinListScreenState.EMPTY && screenState != YFinListScreenState.COMPLETED) {
                                presenter.loadRelatedArticles(stockCode, Page(page))
                                sendPageView()
                            }
                        }
                    }
                }
                addOnScrollListener(recyclerViewEndlessScrollListener)
            }
        }
    }

    override fun hideLoading() {
        // Sends the page log for this screen; the bucket id is added to the parameters only when
        // getBucketId returns one.
        activity?.apply {
            val sender = CustomLogSender(this, "",
                YFinTopActivity.Utils.resolveString(this, YFinStockDetailNewsFragment::class.java.name)
            )
            PageLogHelper.buildPageParams(
                YFinStockDetailNewsFragment::class.java.name, this
            ).also { params ->
                MiffyUiStockDetailTab.getBucketId(this)?.let {
                    params.apply {
                        put("ab46463", it)
                    }
                }
                PageLogHelper.sendLogWithSource(sender, params, CustomLogLinkModuleCreator(""))
            }

        }
    }

    override fun isLoading(): Boolean {
        val rootView = view?.findViewById<RelativeLayout>(R.id.rootViewStockDetailNews)
        return rootView != null
    }

    override fun isRefreshing(): Boolean {
        return activity == null
    }

    override fun showError() {
        adapter?.apply {
            updateFooter(StockDetailNewsAdapter.Content.Footer.Complete)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailNews).isRefreshing =
            false
    }

    override fun showScreenState(state: YFinListScreenState) {
        // The only place screenState changes; the presenter drives it.
        this.screenState = state
    }

    override fun markArticleRead(updateTimestamp: Long) {
        lastUpdateTime = updateTimestamp
    }

    override fun hasNextPage(): Boolean {
        return isAdded
    }

    override fun showArticleDetail(newsArticle: StockDetailNewsArticleViewData) {
        // Opens the article detail with its content id and the category found from its category
        // id.
        replaceFragment(NewsDetailScreen.createFragment(newsArticle.contentId, NewsCategory.findByCategoryId(newsArticle.categoryId)), false)
    }

    override fun scrollToArticle(timestamp: Long) {
        // Does no scrolling itself; it passes the timestamp to adapter.refreshAds.
        adapter?.refreshAds(timestamp)
    }

    /**
     * 以下 viewModelとcolorTableについては、小ヘッダ用の実装です。
     */
    private val headerViewModel: SmallHeaderViewModel by lazy {
        // Scoped to this fragment, so the view model outlives view recreation; being lazy,
        // stockType is read on the first getViewModel call, which showLoading makes when it
        // creates the adapter.
        val provider = ViewModelProvider(this)
        // StockDetailType の並び順で銘柄種別ごとのViewModelを選ぶ
        return@lazy when (StockDetailType.fromValue(stockType).ordinal) {
            4, 5 -> provider.get(SmallHeaderViewModel.Us::class.java)
            12, 13 -> provider.get(SmallHeaderViewModel.Fund::class.java)
            14, 15 -> provider.get(SmallHeaderViewModel.Currency::class.java)
            16, 17 -> provider.get(SmallHeaderViewModel.Fx::class.java)

            else -> provider.get(SmallHeaderViewModel.Stock::class.java)
        }
    }

    private val colorTableLazy: StockDetailSmallHeaderContract.ColorTable by lazy {
        // The first call decides the table: with a context, colors come from settings and
        // resources, otherwise from StockPriceFluctuationColor, and the result is kept after that.
        context?.let { context ->
            return@lazy StockDetailSmallHeaderContract.ColorTable(
                SettingsStore.getSecondaryColor(context),
                SettingsStore.getThemeColor(context),
                ContextCompat.getColor(context, R.color.finance_theme_color_00B261),
                ContextCompat.getColor(context, R.color.finance_theme_color_E5559C),
                ContextCompat.getColor(context, R.color.stockdetail_price_fluctuation)
            )
        }

        return@lazy StockDetailSmallHeaderContract.ColorTable(
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Stay),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative)
        )
    }

    /**
     * クリックログを送信する。
     */
    private fun sendClickLog(parameterFromLog: String) {
        // Nothing is sent until onViewCreated has created the timer.
        clickLogTimer?.let { timer ->
            val clickLog = ClickLog(
                screenName = getString(R.string.screen_name_detail_stock_news),
                nameWithoutScreenName = parameterFromLog,
                category = ClickLog.Category.STOCK,
                action = ClickLog.Action.TAP,
                time = timer.elapsedMillis()
            )
            presenter.sendClick(clickLog)
        }
    }

    /**
     * ニュースタブのページビューログを送信する
     */
    private fun sendPageView() {
        // Builds the page view for this stock type and code and sends it through the presenter;
        // called on view creation, on each full reset and for every page loaded by scrolling.
        stockDetailPageViewResourceInterface.createPageView(
            StockDetailType.fromValue(stockType),
            YFinStockDetailNewsFragment::class,
            UALPageViewContent.HasContent.BrandMarket("finance_brand_market", stockCode)
        ).also { pageView ->
            presenter.sendPageView(pageView)
        }
    }

    override fun getColorTable(): StockDetailSmallHeaderContract.ColorTable {
        return colorTableLazy
    }

    override fun getViewModel(): SmallHeaderViewModel {
        return headerViewModel
    }

    /**
     * Fixed strings the small header uses for this tab.
     */
    override fun getPrice2(): String {
        return getString(R.string.blank)
    }

    override fun getName3(): String {
        return getString(R.string.format_stock_detail_real_time)
    }

    override fun showEmpty() {
        // no-op
    }

    override fun showDelayTime(code: String) {
        // Without an activity neither the click log nor the dialog is sent; the dialog gets the
        // stock code and a null stock type.
        val activity = activity ?: return
        sendClickLog("-stockAPP-android")
        val dialog = BrokerSelectDialog()
        val bundle = Bundle()
        bundle.putString("stock_code", code)
        bundle.putString("stock_type", null)
        dialog.arguments = bundle
        dialog.isCancelable = true
        dialog.show(
            activity.supportFragmentManager,
            "YFinBrokerageLinkDialogFragment"
        )
    }

    override fun refresh() {
        // Reloadable callers can arrive before setPresenter, so the presenter is checked first.
        // The list is reset only while isPremium is true. This refresh does not request ads.
        if (::presenter.isInitialized && presenter.isPremium()) {
            refresh(refreshPresenter = true, shouldSendPageView = true, refreshAd = false)
        }
    }

    override fun reload() {
        // no-op
    }

    override fun onRefresh() {
        // The spinner is shown first and turned off by the header callback or by showError after
        // the full reset, which also requests ads.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailNews).isRefreshing =
            true
        refresh(refreshPresenter = true, shouldSendPageView = true, refreshAd = true)
    }

    override fun getStringById(resId: Int): String =
        String.format(getString(R.string.format_stock_detail_delay_time), resId)

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
