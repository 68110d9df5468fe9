/*
 * Shows news search results for a query, fetched page by page through the presenter and mixed with
 * native ads. In onCreate the fragment is injected and asks the presenter to load ads. Each new
 * view gets a fresh adapter, click timer and endless scroll listener. A query change goes through
 * onUpdateEditText, which either logs a trend page view or requests page 1. Results arrive through
 * appendArticles, which adds to the article list and redraws the adapter with ads and a footer.
 * The articles and nativeAds lists live on the fragment, not the view, so a recreated view can
 * redraw them without searching again.
 */
package jp.co.weltalin.android.finance.presentation.search.news

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.finance.presentation.ui.databinding.SearchNewsBinding
import app.news.detail.NewsDetailScreen
import app.search.SearchQueryPage
import dagger.android.support.AndroidSupportInjection
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener
import jp.co.weltalin.android.finance.presentation.search.HierarchyIdResPair
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.views.WithMarginDividerItemDecoration

class SearchNewsFragment : SearchQueryPage(), SearchNewsContract.View {

    companion object {
        /**
         * Page number for the first request on a new keyword. Later pages come from the scroll
         * listener's onLoadMore.
         */
        private const val initialPage = 1
    }

    lateinit var presenter: SearchNewsContract.Presenter
    lateinit var binding: SearchNewsBinding
    var adapter: SearchNewsResultAdapter? = null
    private var scrollListener: RecyclerViewEndlessScrollListener? = null

    /**
     * Grows with each page and is emptied only by onResetState.
     */
    val articles: MutableList<SearchNewsContract.NewsArticleViewData> = ArrayList()

    /**
     * Passed to the adapter on every redraw and to YJOmsdk.finishMeasurements when the view is
     * destroyed.
     */
    val nativeAds: MutableList<YJNativeAdData> = ArrayList()

    val emptyString by lazy { getString(R.string.empty_string) }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection must come before the next line, because presenter is lateinit and reading it
        // earlier throws.
        AndroidSupportInjection.inject(this)

        (presenter as SearchNewsPresenter).loadYjNativeAdsData(YdnAdUnitId(getString(R.string.ad_unit_id_search_news)))
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchNewsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created again with each view, so click logs measure elapsed time from the latest view
        // creation.
        clickLogTimer = ClickLogTimer()
        val adapter = SearchNewsResultAdapter { contents, index ->
            clickLogTimer?.let {
                // The index is zero-based, so tapping the first row logs "-result1List-android".
                val clickLog = ClickLog(
                    resources.getString(2131756773),
                    String.format("-result%sList-android", index + 1),
                    ClickLog.Category.NEWS,
                    ClickLog.Action.TAP,
                    it.elapsedMillis()
                )
                (presenter as SearchNewsPresenter).sendClickLog.sendClickLog(
                    SendClickLog.Request(clickLog),
                    IUseCase.DelegateSubscriber()
                )
            }
            val contentId = contents.contentId
            val category = NewsCategory.findByCategoryId(contents.categoryId)
            val newsListFragment = NewsDetailScreen.newInstance(contentId, category)
            replaceFragment(newsListFragment, false)
            // After moving to the detail screen, the soft keyboard is hidden using the token of
            // the result view's window.
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
        this.adapter = adapter
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // Each page requested here uses the current query. Its page view is logged as trend when
        // the query is null or empty.
        scrollListener = object : RecyclerViewEndlessScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int) {
                (presenter as SearchNewsPresenter).searchNews({ sendPageView(query.isNullOrEmpty()) }, query, Page(page))
            }
        }.also {
            binding.recyclerView.addOnScrollListener(it)
        }
        binding.recyclerView.context?.let {
            binding.recyclerView.addItemDecoration(WithMarginDividerItemDecoration(it, LinearLayoutManager.VERTICAL, 2))
        }

        // If articles survived an earlier view, they are redrawn with the stored hasNextPage.
        // Otherwise the current query is run as a fresh search.
        if (articles.isNotEmpty()) adapter.setContentsWithFooter(articles, nativeAds, hasNextPage)
        else onUpdateEditText(query)
    }

    /**
     * Holds the value from the last appendArticles call, so a recreated view shows the same footer
     * state.
     */
    var hasNextPage = false
    private var clickLogTimer: ClickLogTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        (presenter as SearchNewsPresenter).onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ad measurement ends with the view, but the ad list itself is kept for the next view.
        YJOmsdk.finishMeasurements(nativeAds)
    }

    override fun onUpdateEditText(word: String) {
        query = word
        // An empty word means the trend screen. Only a page view is sent and no search runs.
        val isPopularWord = word.isEmpty()
        val onSendPageView = { sendPageView(isPopularWord) }
        if (isPopularWord) {
            sendPageView(true)
        } else {
            (presenter as SearchNewsPresenter).searchNews(onSendPageView, word, Page(initialPage))
        }
    }

    /**
     * Results are added, not replaced, so page 2 follows page 1 in the same list.
     */
    fun appendArticles(moreArticles: List<SearchNewsContract.NewsArticleViewData>, hasNextPage: Boolean) {
        articles.addAll(moreArticles)
        this.hasNextPage = hasNextPage
        adapter?.setContentsWithFooter(articles, nativeAds, hasNextPage)
    }

    /**
     * Clears the fragment's list and the adapter's contents, and resets the scroll listener. The
     * next query's pages then start from an empty list.
     */
    override fun onResetState() {
        articles.clear()
        scrollListener?.resetState()
        adapter?.let {
            it.contents.clear()
            it.notifyDataSetChanged()
        }
    }

    fun sendPageView(isPopularWord: Boolean) {
        // Each pair holds a VIP and a non-VIP hierarchy id. Both are sent, in either the trend
        // variant or the keyword-search variant.
        val hierarchyIds = if (isPopularWord) {
            HierarchyIdResPair(R.string.hierarchyId_pvlog_iphone_search_result_trend_news_vip, R.string.hierarchyId_pvlog_iphone_search_result_trend_news_nonvip)
        } else {
            HierarchyIdResPair(R.string.hierarchyId_pvlog_iphone_search_result_news_all_vip, R.string.hierarchyId_pvlog_iphone_search_result_news_all_nonvip)
        }
        // Raw resource ids. The keyword case uses the same id as the first field of the click log
        // built in onViewCreated.
        val screenNameResId = if (isPopularWord) 2131756772 else 2131756773
        val pageView = SendPageViewLog.PageView.WithVipHierarchyId(
            screenName = getString(screenNameResId),
            vipHierarchyId = getString(hierarchyIds.vip),
            nonVipHierarchyId = getString(hierarchyIds.nonVip)
        )
        (presenter as SearchNewsPresenter).sendPageViewLog.sendPageViewLog(
            SendPageViewLog.Request(pageView),
            IUseCase.DelegateSubscriber()
        )
    }
}
