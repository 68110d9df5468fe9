/*
 * Produces a news detail response for a query. The work starts from a system task on the data
 * store and chains NewsDetailQueryFetcher, NewsDetailMapper and NewsDetailStocksMapper onto it in
 * that order. The first of these gets the request's query, and all three get the same data store.
 * The outcome is then merged with the color setting from SettingColorRepository into one Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.news.detail

import jp.co.weltalin.android.finance.data.datasource.news.detail.NewsDetailDataStore
import app.news.detail.NewsDetailMapper
import app.news.detail.NewsDetailQueryFetcher
import app.news.detail.NewsDetailStocksMapper
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetNewsDetailImpl(
    newsDetailRepository: NewsDetailDataStore,
    val settingColorRepository: SettingColorRepository,
    executionThreads: ExecutionThreads
) :
    UseCaseHelper<GetNewsDetail.Request, GetNewsDetail.Response, GetNewsDetailImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in GetNewsDetail.Response>>(executionThreads),
    GetNewsDetail {
    val newsDetailDataStore = newsDetailRepository

    /**
     * Each call builds a new ProcessImpl and hands it, with the request and subscriber, to
     * executeWithDefaults from UseCaseHelper.
     */
    override fun execute(
        request: GetNewsDetail.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetNewsDetail.Response>
    ): i_2<GetNewsDetail.Response> =
        executeWithDefaults(request, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<Any>? {
            // The cast assumes a GetNewsDetail.Request; any other RequestValue throws
            // ClassCastException.
            val request = value as GetNewsDetail.Request
            // In the lambda below, only the inner newsDetail of the chained result and only
            // priceColor from the setting reach the Response.
            val detailSingle = newsDetailDataStore.systemInfrastructure.runSystemTask()
                .g(NewsDetailQueryFetcher(request.query, newsDetailDataStore))
                .g(NewsDetailMapper(newsDetailDataStore))
                .g(NewsDetailStocksMapper(newsDetailDataStore))
            // Combine the fetched detail with the user's price color setting
            return i_2.u(
                detailSingle,
                settingColorRepository.getSettingColor(),
                { newsDetail, t2 -> GetNewsDetail.Response(newsDetail.newsDetail, t2.priceColor) }
            )
        }
    }
}
