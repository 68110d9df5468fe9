/*
 * Drives one page of the news pager. It loads a category's articles page by page, appends them to
 * the fragment's list and adapter, and moves the fragment's screen state through PROGRESS to IDLE,
 * EMPTY or COMPLETED. The view must be the pager's NewsListFragment, because the init block and
 * every method below cast to it. Results that arrive after the fragment is detached, or after it
 * has lost its refresh layout, are dropped. destroy cancels both the article search and the
 * page-view log use case.
 */
package jp.co.weltalin.android.finance.presentation.news.list.pager

import app.news.list.pager.NewsListFragment
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.adapter.NewsListAdapter
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory
import jp.co.weltalin.android.finance.domain.entity.news.search.article.CategoryIds
import jp.co.weltalin.android.finance.domain.entity.news.search.article.NewsSearchArticleQueries
import jp.co.weltalin.android.finance.domain.entity.news.search.article.OrQuery
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.entity.utils.Size
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.news.search.article.GetNewsSearchArticle
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class NewsListPagerPresenter(private val view: NewsListPagerContract.View,
                             private val getNewsSearchArticle: GetNewsSearchArticle,
                             private val sendPageViewLog: SendPageViewLog,
                             private val pageViewResources: NewsListPageViewResourceInterface
                             ) : NewsListPagerContract.Presenter {

    // Resources are chosen by the declaration order of NewsCategory
    override fun getPageViewResource(category: NewsCategory) = when(category.ordinal) {
        // Ordinals 0 to 5 each map to a fixed id triple; for example, ordinal 3 gives the fourth
        // row. Any ordinal past 5 throws NoWhenBranchMatchedException, so a new NewsCategory
        // constant needs its own branch here.
        0 -> NewsListPageViewResource(2131756671, 2131756985, 2131756984)
        1 -> NewsListPageViewResource(2131756674, 2131757005, 2131757004)
        2 -> NewsListPageViewResource(2131756673, 2131757003, 2131757002)
        3 -> NewsListPageViewResource(2131756675, 2131757009, 2131757008)
        4 -> NewsListPageViewResource(2131756676, 2131757011, 2131757010)
        5 -> NewsListPageViewResource(2131756672, 2131756987, 2131756986)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Registers this presenter on the fragment as soon as it is built. A view of any other type
     * fails this cast.
     */
    init {
        (view as NewsListFragment).presenter = this
    }

    /**
     * True when the fragment has no activity, is not added, or has no refresh layout. Both load
     * callbacks then skip all UI work.
     */
    private val NewsListFragment.isViewUnavailable
        get() = activity == null || !isAdded || refreshLayout == null

    /**
     * Nothing starts here: the fragment asks for its first page through loadNews.
     */
    override fun start() {}

    override fun destroy() {
        getNewsSearchArticle.cancel()
        sendPageViewLog.cancel()
    }

    /**
     * The DelegateSubscriber is built with no callbacks, so the outcome of the log send is not
     * handled here.
     */
    override fun sendPageView(pv: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(pv), IUseCase.DelegateSubscriber())
    }

    override fun clear() {
        val view = view as NewsListFragment
        // Resets only the screen state. Articles already loaded and the adapter contents are left
        // as they are.
        view.screenState = YFinListScreenState.INIT
    }

    override fun loadNews(newsCategory: NewsCategory, nextPage: Page) {
        val view = view as NewsListFragment
        // Set before the request. Each callback path that reaches the UI replaces it. If the view
        // is unavailable when the result arrives, the state stays PROGRESS.
        view.screenState = YFinListScreenState.PROGRESS

        // Asks for up to 25 articles from the given page, restricted to the single category passed
        // in.
        val query = NewsSearchArticleQueries(nextPage, Size(25), OrQuery(null), CategoryIds(setOf(newsCategory)))
        getNewsSearchArticle.searchArticles(GetNewsSearchArticle.Request(query), IUseCase.DelegateSubscriber<GetNewsSearchArticle.Response>(
                next = {
                    view.apply {
                    // Checked inside the callback because the result can arrive after the fragment
                    // has gone away.
                    if(view.isViewUnavailable)
                        return@DelegateSubscriber
                    val newsArticleList = it.newsArticles.values
                    // EMPTY is set only when there are no further pages and no articles. An empty
                    // page that still reports hasNext falls through, adds nothing and leaves the
                    // state IDLE.
                    if(!it.hasNext && newsArticleList.isEmpty()) {
                        this.screenState = YFinListScreenState.EMPTY
                        return@DelegateSubscriber
                    }
                    val newList = YFinTopActivity.toNewsListViewDataList(newsArticleList)
                    // Pages accumulate: the converted items are appended to the fragment's list,
                    // and the adapter then receives the whole list again.
                    articles.addAll(newList)
                    adapter.updateContents(articles)
                    adapter.notifyDataSetChanged()

                    // With more pages the state returns to IDLE. Otherwise it becomes COMPLETED,
                    // and the footer switches to Complete with a second full refresh.
                    if (it.hasNext) {
                        this.screenState = YFinListScreenState.IDLE
                    } else {
                        this.screenState = YFinListScreenState.COMPLETED
                        adapter.replaceFooter(NewsListAdapter.Content.Footer.Complete)
                        adapter.notifyDataSetChanged()
                    }}
                },
                error = {
                    view.apply {
                        if(view.isViewUnavailable)
                            return@DelegateSubscriber
                        // On failure the footer is also set to Complete, but the state becomes
                        // IDLE rather than COMPLETED, so the list is not marked finished.
                        adapter.replaceFooter(NewsListAdapter.Content.Footer.Complete)
                        adapter.notifyDataSetChanged()
                        this.screenState = YFinListScreenState.IDLE
                    }
                }
        ))
    }

    companion object
}
