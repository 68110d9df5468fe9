/*
 * Drives the news detail fragment: it loads one article's detail, pages in category articles with
 * ad items mixed in, and cancels its use cases on dispose. Each callback casts view to
 * NewsDetailFragment and returns early once the fragment is no longer attached, so a late result
 * leaves the screen untouched. The paging state lives on the fragment (page, loadCount,
 * articleItems, adItems and screenState), and loadNewsArticles reads and advances it. Ad placement
 * therefore depends on the earlier pages loaded into the same fragment.
 */
package jp.co.weltalin.android.finance.presentation.news.detail.pager

import android.view.View
import app.news.detail.view.NewsDetailFragment
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.NewsDetailNewsArticleViewData
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory
import jp.co.weltalin.android.finance.domain.entity.news.detail.NewsDetailQuery
import jp.co.weltalin.android.finance.domain.entity.news.search.article.CategoryIds
import jp.co.weltalin.android.finance.domain.entity.news.search.article.NewsSearchArticleQueries
import jp.co.weltalin.android.finance.domain.entity.news.search.article.OrQuery
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.entity.utils.Size
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.news.alreadyread.GetAlreadyReadContentIds
import jp.co.weltalin.android.finance.domain.usecase.news.detail.GetNewsDetail
import jp.co.weltalin.android.finance.domain.usecase.news.search.article.GetNewsSearchArticle
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.news.detail.NewsDetailPageViewResource
import jp.co.weltalin.android.finance.presentation.news.detail.NewsDetailPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.news.detail.NewsDetailType
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsNewsOverlay

class NewsDetailPagerPresenter(
    val view: NewsDetailPagerContract.View,
    private val getNewsDetail: GetNewsDetail,
    private val getAlreadyReadContentIds: GetAlreadyReadContentIds,
    private val getNewsSearchArticle: GetNewsSearchArticle,
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog,
    private val newsDetailPageViewResourceInterface: NewsDetailPageViewResourceInterface,
) : NewsDetailPagerContract.Presenter {

    /**
     * Cancels all five use cases held here, including the two public logging ones. The
     * isNotAttached checks in the callbacks still guard any result that arrives anyway.
     */
    fun dispose() {
        getNewsDetail.cancel()
        getNewsSearchArticle.cancel()
        getAlreadyReadContentIds.cancel()
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    /**
     * Picks the three values by the enum's position, not its name. Reordering or inserting
     * NewsDetailType constants changes which triple a type gets, and an ordinal past 6 throws
     * NoWhenBranchMatchedException.
     */
    fun getPageViewResource(newsDetailType: NewsDetailType): NewsDetailPageViewResource =
        when (newsDetailType.ordinal) {
            0 -> NewsDetailPageViewResource(2131756614, 2131756995, 2131756994)
            1 -> NewsDetailPageViewResource(2131756615, 2131756999, 2131756998)
            2 -> NewsDetailPageViewResource(2131756616, 2131757001, 2131757000)
            3 -> NewsDetailPageViewResource(2131756611, 2131756989, 2131756988)
            4 -> NewsDetailPageViewResource(2131756613, 2131756993, 2131756992)
            5 -> NewsDetailPageViewResource(2131756612, 2131756991, 2131756990)
            6 -> NewsDetailPageViewResource(2131756626, 2131756997, 2131756996)
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Requests one page of PAGE_SIZE articles in a single category and appends them to
     * fragment.articleItems. The page argument goes into the query. The fragment's own page
     * counter is not read here and is only incremented on success. The screen state goes to
     * PROGRESS first and ends as IDLE, EMPTY or COMPLETED.
     */
    fun loadNewsArticles(newsCategory: NewsCategory, page: Page) {
        val fragment = view as NewsDetailFragment
        fragment.screenState = YFinListScreenState.PROGRESS
        fragment.progressBar.visibility = View.VISIBLE

        val searchArticleQueries = NewsSearchArticleQueries(
            page,
            Size(PAGE_SIZE),
            OrQuery(null),
            CategoryIds(setOf(newsCategory))
        )
        getNewsSearchArticle.searchArticles(
            GetNewsSearchArticle.Request(searchArticleQueries),
            IUseCase.DelegateSubscriber(
                {
                    if (fragment.isNotAttached()) return@DelegateSubscriber

                    fragment.progressBar.visibility = View.GONE

                    val articles = it.newsArticles.values
                    // A page counts as empty only when it has no articles and there is no next
                    // page. An empty page with hasNext still takes the else branch, bumps
                    // page and returns to IDLE.
                    if (!it.hasNext && articles.isEmpty()) {
                        fragment.screenState = YFinListScreenState.EMPTY
                        fragment.footerView.visibility = View.VISIBLE
                    } else {
                        // Copies each article's fields into view data, keeping the isAlreadyRead
                        // value that came back from the search.
                        val articleViewData = articles.map { article ->
                            NewsDetailNewsArticleViewData(
                                mediaName = article.mediaName,
                                headline = article.headline,
                                createTime = article.createTime,
                                isPaidArticle = article.isPaidArticle,
                                thumbnailUrl = article.thumbnailUrl,
                                contentId = article.contentId,
                                categoryId = article.categoryId,
                                isAlreadyRead = article.isAlreadyRead
                            )
                        }
                        fragment.page++
                        val adItemCount = fragment.adItems.size
                        for ((index, data) in articleViewData.withIndex()) {
                            val item = fragment.ListItem()
                            item.article = data
                            fragment.articleItems.add(item)
                            // The interval is read from the bucket again for each article: 8 under
                            // OverlayAd, otherwise 5. With 25 articles and an interval of 5,
                            // indexes 4, 9, 14, 19 and 24 each try to add an ad, so at most five
                            // ads go into one page.
                            val adInterval =
                                if (MiffyAdsNewsOverlay.loadBucketType(fragment.requireContext()) ==
                                    MiffyAdsNewsOverlay.BucketType.OverlayAd
                                ) 8 else 5
                            // Insert the next ad after every adInterval articles
                            if ((index + 1) % adInterval == 0 &&
                                !YFinTopActivity.isNullOrEmptyList(fragment.adItems)
                            ) {
                                // loadCount carries across pages. Once all ad items are placed,
                                // later pages get no ads.
                                if (fragment.loadCount < adItemCount) {
                                    // The ad item itself is added to articleItems, right after the
                                    // article that completed the interval.
                                    fragment.articleItems.add(fragment.adItems[fragment.loadCount])
                                    fragment.loadCount++
                                }
                            }
                        }
                        // The list is redrawn once, after all items for the page have been added.
                        fragment.listAdapter.notifyDataSetChanged()
                        // End of list: Switch between last idle vs end message
                        if (it.hasNext) {
                            fragment.screenState = YFinListScreenState.IDLE
                            fragment.footerView.visibility = View.GONE
                        } else {
                            fragment.screenState = YFinListScreenState.COMPLETED
                            fragment.footerView.visibility = View.VISIBLE
                        }
                    }
                },
                {
                    // On failure the screen returns to IDLE and page is left unchanged, so the
                    // same page can be requested again. Items already shown stay in the list.
                    if (fragment.isNotAttached()) return@DelegateSubscriber

                    fragment.screenState = YFinListScreenState.IDLE
                    fragment.progressBar.visibility = View.GONE
                }
            )
        )
    }

    /**
     * Fetches one article's detail. The first callback stores newsDetail, priceColor and the
     * headline on the fragment before calling bindDetail. The second swaps the refresh layout for
     * the retry layout. The third loads ads.
     */
    fun loadNewsDetail(newsDetailQuery: NewsDetailQuery) {
        getNewsDetail.execute(
            GetNewsDetail.Request(newsDetailQuery),
            IUseCase.DelegateSubscriber(
                {
                    val fragment = view as NewsDetailFragment
                    if (fragment.isNotAttached()) return@DelegateSubscriber
                    val newsDetail = it.newsDetail
                    val priceColor = it.priceColor
                    fragment.newsDetail = newsDetail
                    fragment.priceColor = priceColor
                    fragment.articleHeadline = newsDetail.headline.value
                    fragment.bindDetail(newsDetail, priceColor)

                    // Runs after both success and failure, so the parent view is refreshed in
                    // either case.
                    fragment.refreshParentView()
                },
                {
                    val fragment = view as NewsDetailFragment
                    if (fragment.isNotAttached()) return@DelegateSubscriber
                    fragment.loadingView2.visibility = View.GONE
                    // The retry layout takes the place of the content refresh layout, and the
                    // loading view is hidden.
                    fragment.retryRefreshLayout.visibility = View.VISIBLE
                    fragment.refreshLayout.visibility = View.GONE

                    fragment.refreshParentView()
                },
                {
                    val fragment = view as NewsDetailFragment
                    if (fragment.isNotAttached()) return@DelegateSubscriber

                    // 広告読込は情報表示後に行う
                    fragment.loadAds()
                }
            )
        )
    }

    companion object {
        /**
         * Articles requested per page. With an interval of 5 this allows up to five ads per page;
         * with 8, up to three (indexes 7, 15 and 23).
         */
        internal const val PAGE_SIZE = 25
    }
}
