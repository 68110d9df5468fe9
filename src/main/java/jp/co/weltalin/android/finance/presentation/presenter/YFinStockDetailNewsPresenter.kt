/*
 * Loads news articles related to one stock code a page at a time and turns each response into
 * article view data plus a YFinListScreenState for the view. The presenter registers itself with
 * the view when it is built. Both search callbacks first ask the view whether it is refreshing,
 * has a next page and is loading, so a response that arrives after the view has left that state
 * changes nothing. Page-view and click logs go through their own use cases with empty subscribers,
 * and dispose cancels all three use cases.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.data.StockDetailNewsArticleViewData
import jp.co.weltalin.android.finance.data.repository.YFinStockDetailNewsRepository
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.news.search.item.Codes
import jp.co.weltalin.android.finance.domain.entity.news.search.item.NewsSearchItemRelatedArticleQueries
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.entity.utils.Size
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.news.search.item.GetNewsSearchItemRelatedArticle
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailNewsContract

class YFinStockDetailNewsPresenter(
    private val mView: YFinStockDetailNewsContract.View,
    private val mRepository: YFinStockDetailNewsRepository,
    private val mGetNewsSearchItemRelatedArticle: GetNewsSearchItemRelatedArticle,
    private val mSendPageViewLog: SendPageViewLog,
    private val mSendClickLog: SendClickLog
) : YFinStockDetailNewsContract.Presenter {

    /**
     * Registers this presenter with the view during construction, so the view can call the
     * contract methods before start runs.
     */
    init {
        mView.setPresenter(this)
    }

    /**
     * Leaves the view empty with the loading indicator on; hiding before showing gives the same
     * end state whatever the indicator showed before.
     */
    override fun start() {
        mView.apply {
            showEmpty()
            hideLoading()
            showLoading()

        }
    }

    /**
     * Cancels each of the three use cases held here; no view state is reset.
     */
    override fun dispose() {
        mGetNewsSearchItemRelatedArticle.cancel()
        mSendPageViewLog.cancel()
        mSendClickLog.cancel()
    }

    /**
     * The answer comes only from the repository's login check.
     */
    override fun isPremium(): Boolean =
        mRepository.isLoggedIn()

    // PageViewログを送信する
    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        val sendPageViewLog = SendPageViewLog.Request(pageView)
        // Built with no callbacks, so the result of the send, and any failure, is ignored here.
        val delegateSubscriber = IUseCase.DelegateSubscriber<IUseCase.NoResponseValue>()
        mSendPageViewLog.sendPageViewLog(sendPageViewLog, delegateSubscriber)
    }

    // 取得したデータをviewに送る
    override fun loadRelatedArticles(queryCode: String, page: Page) {
        mView.apply {
            hideProgress()
            showScreenState(YFinListScreenState.PROGRESS)
        }
        // Each request asks for a page of 20 articles for a single code, which is wrapped as
        // Code.UnIdentified from the raw string.
        val queries =
            NewsSearchItemRelatedArticleQueries(page, Size(20), Codes(listOf(Code.UnIdentified(queryCode))))
        val request = GetNewsSearchItemRelatedArticle.Request(queries)
        val delegateSubscriber = IUseCase.DelegateSubscriber<GetNewsSearchItemRelatedArticle.Response>(
            { response ->
                if (viewUnAvailable()) return@DelegateSubscriber
                // The guard drops the response whenever viewUnAvailable reports true.
                mView.apply {
                    showError()
                    val newsArticles = response.newsArticles.values
                    // Only the first page calls markArticleRead and scrollToArticle with the total
                    // size; loading page 2 or later leaves them alone.
                    if (page == Page(1)) {
                        markArticleRead(response.totalSize)
                        scrollToArticle(response.totalSize)
                    }
                    when {
                        // Articles are shown when another page exists or this page has any; for
                        // example, hasNext false with 3 articles shows them and then marks the
                        // list COMPLETED.
                        response.hasNext || newsArticles.isNotEmpty() -> {
                            showArticles(newsArticles.map {
                                StockDetailNewsArticleViewData(
                                    mediaName = it.mediaName,
                                    headline = it.headline,
                                    createTime = it.createTime,
                                    isPaidArticle = it.isPaidArticle,
                                    thumbnailUrl = it.thumbnailUrl,
                                    contentId = it.contentId,
                                    categoryId = it.categoryId,
                                    isAlreadyRead = it.isAlreadyRead
                                )
                            })
                            // IDLE leaves the list ready to ask for the next page, while
                            // showNoArticles with COMPLETED marks the end of the list.
                            when {
                                response.hasNext -> {
                                    showScreenState(YFinListScreenState.IDLE)
                                }
                                else -> {
                                    showNoArticles()
                                    showScreenState(YFinListScreenState.COMPLETED)
                                }
                            }
                        }
                        else -> {
                            // Reached only when hasNext is false and the page is empty.
                            hideRefresh()
                            showScreenState(
                                YFinListScreenState.EMPTY
                            )
                        }
                    }
                }
            },
            {
                if (viewUnAvailable()) return@DelegateSubscriber
                // After an error the list goes back to IDLE, so the same page can be requested
                // again.
                mView.apply {
                    showError()
                    showScreenState(YFinListScreenState.IDLE)
                }
            }
        )
        // Starts the search; results come back only through the two callbacks above.
        mGetNewsSearchItemRelatedArticle.searchItemRelatedArticles(request, delegateSubscriber)
    }

    /**
     * True means a result is ignored; for example, a view that is loading, has a next page and is
     * not refreshing yields false, so the result is applied.
     */
    private fun viewUnAvailable(): Boolean =
        mView.isRefreshing() || !mView.hasNextPage() || !mView.isLoading()

    override fun onArticleClick(newsArticle: StockDetailNewsArticleViewData) {
        mView.showArticleDetail(newsArticle)
    }

    override fun clear() {
        // Only the screen state changes; a pending search is not cancelled, and its callback still
        // passes through viewUnAvailable.
        mView.showScreenState(YFinListScreenState.INIT)
    }

    override fun sendClick(clickLog: ClickLog) {
        val request = SendClickLog.Request(clickLog)
        // As with page views, the empty subscriber discards the outcome.
        val delegateSubscriber = IUseCase.DelegateSubscriber<IUseCase.NoResponseValue>()
        mSendClickLog.sendClickLog(request, delegateSubscriber)
    }
}
