/*
 * Drives a related-news list on a portfolio detail screen. It wires the fragment's swipe refresh
 * and recycler view, requests pages of related articles for the given codes, appends each page to
 * the fragment's list and moves the fragment's screen state between PROGRESS, IDLE, EMPTY and
 * COMPLETED. Every method that touches the UI casts the contract view to
 * PortfolioDetailNewsFragment and keeps its shared state there: the article list, the adapter, the
 * endless scroll listener and the screen state. start needs the fragment's view to exist because
 * it calls requireView, and stop cancels all three use cases.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.news

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.news.detail.NewsDetailScreen
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.adapter.NewsListAdapter
import jp.co.weltalin.android.finance.data.NewsListNewsArticleViewData
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory
import jp.co.weltalin.android.finance.domain.entity.news.search.item.Codes
import jp.co.weltalin.android.finance.domain.entity.news.search.item.NewsSearchItemRelatedArticleQueries
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.entity.utils.Size
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.news.search.item.GetNewsSearchItemRelatedArticle
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.utils.views.WithMarginDividerItemDecoration

class PortfolioDetailNewsPresenter(
    private val view: PortfolioDetailNewsContract.View,
    private val relatedArticleUseCase: GetNewsSearchItemRelatedArticle,
    private val pageViewLogUseCase: SendPageViewLog,
    private val clickLogUseCase: SendClickLog
) : PortfolioDetailNewsContract.Presenter {

    init {
        // Registers during construction, so the view holds its presenter as soon as this object
        // exists.
        view.setPresenter(this)
    }

    override fun start() {
        // The cast throws ClassCastException if the view is any other contract implementation.
        val fragment = view as PortfolioDetailNewsFragment
        // Without a context the fragment is not attached, so nothing is wired and start returns
        // early.
        val context: Context = fragment.context ?: return
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutPortfolioDetailNews)
            .setOnRefreshListener(fragment)
        fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewNewsRelatedHeadline).let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.addItemDecoration(
                WithMarginDividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL,
                    2
                )
            )
            // When the fragment already holds an adapter, for example because its view was
            // rebuilt, the adapter is reused with the articles it already shows. The existing
            // scroll listener is attached again and pointed at the new layout manager.
            val adapter = fragment.newsListAdapter?.also { listAdapter ->
                it.adapter = listAdapter
                val newsListLayoutManager = it.layoutManager as? LinearLayoutManager
                newsListLayoutManager?.let { layoutManager ->
                    it.addOnScrollListener(fragment.endlessScrollListener)
                    fragment.endlessScrollListener.mLinearLayoutManager = layoutManager
                }
            }
            // On a first start an empty adapter is created with the click handler and a no-op
            // second callback. A new endless scroll listener is then built around the layout
            // manager that was set above.
            if (adapter == null) {
                fragment.newsListAdapter = NewsListAdapter(
                    ArrayList(),
                    NewsItemClickHandler(fragment),
                    { _, _ -> }
                )
                it.adapter = fragment.newsListAdapter
                val newsListLayoutManager = it.layoutManager
                if (newsListLayoutManager is LinearLayoutManager) {
                    fragment.endlessScrollListener = NewsEndlessScrollListener(newsListLayoutManager, fragment)
                }
                // The layout manager was set to a LinearLayoutManager above, so the listener added
                // here is the one created on the line before.
                it.addOnScrollListener(fragment.endlessScrollListener)
            }
        }
    }

    override fun stop() {
        // Cancelling here keeps pending requests from delivering results after the screen stops.
        relatedArticleUseCase.cancel()
        pageViewLogUseCase.cancel()
        clickLogUseCase.cancel()
    }

    override fun logPageView(pageView: SendPageViewLog.PageView) {
        val request: SendPageViewLog.Request = SendPageViewLog.Request(pageView)
        // The subscriber gets no callbacks, so the outcome of sending the log is ignored.
        pageViewLogUseCase.sendPageViewLog(request, IUseCase.DelegateSubscriber())
    }

    /**
     * Only the state goes back to INIT; the accumulated articles and the adapter stay as they are.
     */
    override fun clear() {
        (view as PortfolioDetailNewsFragment).screenState = YFinListScreenState.INIT
    }

    override fun logClick(clickLog: ClickLog) {
        val request: SendClickLog.Request = SendClickLog.Request(clickLog)
        clickLogUseCase.sendClickLog(request, IUseCase.DelegateSubscriber())
    }

    override fun loadNews(onPrepareLoad: () -> Unit, codes: Codes, page: Page) {
        // The caller's hook runs before the views are reset and the request is made.
        onPrepareLoad.invoke()
        val fragment = view as PortfolioDetailNewsFragment
        fragment.requireView().findViewById<TextView>(R.id.textViewNotFound).visibility = View.GONE
        fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewNewsRelatedHeadline).visibility = View.VISIBLE
        // PROGRESS marks that a fetch is in flight until one of the callbacks below replaces it.
        fragment.screenState = YFinListScreenState.PROGRESS
        // The page size is fixed at 20 articles per request, and the page number comes from the
        // caller.
        val queries = NewsSearchItemRelatedArticleQueries(page, Size(20), codes)
        val request = GetNewsSearchItemRelatedArticle.Request(queries)
        relatedArticleUseCase.searchItemRelatedArticles(
            request,
            IUseCase.DelegateSubscriber(
                { value ->
                    if (isViewUnavailable(this)) return@DelegateSubscriber
                    // The refresh spinner stops whether or not this page holds any articles.
                    fragment.requireView()
                        .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutPortfolioDetailNews)
                        .isRefreshing = false
                    val newsArticles = value.newsArticles.values
                    // The empty message appears only when there are no articles and no further
                    // page. An empty page with hasNext true goes to the else branch, appends
                    // nothing and leaves the state IDLE.
                    if (!value.hasNext && newsArticles.isEmpty()) {
                        fragment.requireView().findViewById<TextView>(R.id.textViewNotFound).visibility = View.VISIBLE
                        fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewNewsRelatedHeadline).visibility = View.GONE
                        fragment.screenState = YFinListScreenState.EMPTY
                    } else {
                        val resultNewsArticles: MutableList<NewsListNewsArticleViewData> =
                            ArrayList(newsArticles.size)
                        newsArticles.forEach {
                            resultNewsArticles.add(
                                NewsListNewsArticleViewData(
                                    it.mediaName,
                                    it.headline,
                                    it.createTime,
                                    it.isPaidArticle,
                                    it.thumbnailUrl,
                                    it.contentId,
                                    it.categoryId,
                                    it.isAlreadyRead
                                )
                            )
                        }
                        fragment.requireView().findViewById<TextView>(R.id.textViewNotFound).visibility = View.GONE
                        fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewNewsRelatedHeadline).visibility = View.VISIBLE
                        // Each page is appended to the fragment's running list, and the adapter is
                        // then given the whole list. So page 2 adds up to 20 more rows below the
                        // first 20.
                        fragment.newsArticles.addAll(resultNewsArticles)
                        fragment.newsListAdapter?.let { listAdapter ->
                            listAdapter.updateContents(fragment.newsArticles)
                            listAdapter.notifyDataSetChanged()
                        }
                        // IDLE lets the scroll listener ask for the next page. The last page
                        // instead shows the Complete footer and sets COMPLETED.
                        if (value.hasNext) {
                            fragment.screenState = YFinListScreenState.IDLE
                        } else {
                            fragment.newsListAdapter?.replaceFooter(NewsListAdapter.Content.Footer.Complete)
                            fragment.newsListAdapter?.notifyDataSetChanged()
                            fragment.screenState = YFinListScreenState.COMPLETED
                        }
                    }
                },
                {
                    // On failure the spinner stops and the state returns to IDLE. The list is left
                    // unchanged and no message is shown.
                    if (isViewUnavailable(this)) return@DelegateSubscriber
                    fragment.requireView()
                        .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutPortfolioDetailNews)
                        .isRefreshing = false
                    fragment.screenState = YFinListScreenState.IDLE
                }
            )
        )
    }

    override fun onNewsClick(newsArticle: NewsListNewsArticleViewData) {
        val contentId = newsArticle.contentId
        // The category is found from the article's categoryId, and the detail screen replaces this
        // fragment with false passed to replaceFragment.
        val category = NewsCategory.findByCategoryId(newsArticle.categoryId)
        val fragment = NewsDetailScreen.newInstance(contentId, category)
        (view as PortfolioDetailNewsFragment).replaceFragment(fragment, false)
    }

    companion object {
        // True when the fragment's view is gone, so results must not be rendered.
        private fun isViewUnavailable(presenter: PortfolioDetailNewsPresenter): Boolean {
            // Any of these counts as unavailable: no fragment view, a fragment that is not added,
            // or a view without the root layout. Both callbacks return early in that case.
            val fragment = presenter.view as PortfolioDetailNewsFragment
            return fragment.view == null || !fragment.isAdded ||
                fragment.view?.findViewById<RelativeLayout>(R.id.rootViewPortfolioDetailNews) == null
        }
    }
}
