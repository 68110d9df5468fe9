/*
 * Runs the article search and the native-ad load for the news search screen, and passes their
 * results to the view, which is cast to SearchNewsFragment. Search results arrive through inline
 * lambdas that call appendArticles. Ad results go to YjNativeAdsSuccessHandler or
 * YjNativeAdsErrorHandler, which write to the fragment's ad list and its adapter. onDestroy
 * cancels all four use cases the presenter holds.
 */
package jp.co.weltalin.android.finance.presentation.search.news

import jp.co.weltalin.android.finance.domain.entity.news.search.article.CategoryIds
import jp.co.weltalin.android.finance.domain.entity.news.search.article.NewsSearchArticleQueries
import jp.co.weltalin.android.finance.domain.entity.news.search.article.OrQuery
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.entity.utils.Size
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsData
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.news.search.article.GetNewsSearchArticle
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class SearchNewsPresenter(
    val view: SearchNewsContract.View,
    private val getNewsSearchArticle: GetNewsSearchArticle,
    private val getYjNativeAdsData: GetYjNativeAdsData,
    internal val sendPageViewLog: SendPageViewLog,
    internal val sendClickLog: SendClickLog,
) : SearchNewsContract.Presenter {
    companion object {
        /**
         * Sent as the request's Size, so each page asks for at most 20 articles.
         */
        private const val SEARCH_NEWS_PER_PAGE = 20
    }

    /**
     * Cancels the search, the two logging use cases and the ad loader in turn.
     */
    fun onDestroy() {
        getNewsSearchArticle.cancel()
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getYjNativeAdsData.cancel()
    }

    /**
     * Loads the ads shown between the search results. The handlers refill the view's ad list.
     */
    fun loadYjNativeAdsData(id: YdnAdUnitId) {
        getYjNativeAdsData.loadNativeAdsData(
            GetYjNativeAdsData.Request(id),
            IUseCase.DelegateSubscriber(YjNativeAdsSuccessHandler(this), YjNativeAdsErrorHandler(this))
        )
    }

    fun searchNews(
        onPrepareLoad: () -> Unit,
        word: String,
        page: Page,
    ) {
        // Runs before the request is sent, so the caller can change its state before any success
        // or error callback arrives.
        onPrepareLoad()
        // The query uses the given page, 20 per page, the search word as an OrQuery and a null
        // category id. On success, each article in newsArticles.values becomes view data that
        // carries the fragment's emptyString, and the list is appended with the response's
        // hasNext. On error, an empty list is appended with hasNext set to false. Both callbacks
        // cast view to SearchNewsFragment and throw ClassCastException if it is any other View.
        getNewsSearchArticle.searchArticles(
            GetNewsSearchArticle.Request(
                NewsSearchArticleQueries(
                    page = page,
                    size = Size(SEARCH_NEWS_PER_PAGE),
                    orQuery = OrQuery(word),
                    categoryIds = CategoryIds(null)
                )
            ),
            IUseCase.DelegateSubscriber(
                {
                    (view as SearchNewsFragment).appendArticles(
                        it.newsArticles.values.map { value ->
                            SearchNewsContract.NewsArticleViewData(
                                newsArticle = value,
                                emptyString = (view as SearchNewsFragment).emptyString,
                            )
                        },
                        it.hasNext
                    )
                },
                {
                    (view as SearchNewsFragment).appendArticles(emptyList(), false)
                },
            )
        )
    }
}
