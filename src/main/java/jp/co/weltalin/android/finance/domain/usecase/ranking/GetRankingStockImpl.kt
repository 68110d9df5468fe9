/*
 * Fetches a page of stock rankings by forwarding the request fields to the ranking repository and
 * wrapping its result in GetRankingStock.Response. fetch hands each request, the subscriber and a
 * new ProcessImpl to the inherited executeWithDefaults. ProcessImpl, as an inner class, reaches
 * the enclosing repository.
 */
package jp.co.weltalin.android.finance.domain.usecase.ranking

import jp.co.weltalin.android.finance.domain.repository.ranking.RankingStockRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetRankingStockImpl(
    private val rankingStockRepository: RankingStockRepository,
    executionThreads: ExecutionThreads
) : GetRankingStock,
    UseCaseHelper<GetRankingStock.Request, GetRankingStock.Response,
        GetRankingStockImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetRankingStock.Response>>(executionThreads) {

    /**
     * Returns whatever executeWithDefaults returns, typed to Response; the subscriber is passed on
     * as given.
     */
    override fun fetch(
        request: GetRankingStock.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetRankingStock.Response>
    ): i_2<GetRankingStock.Response> = executeWithDefaults(request, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<*> {
            // Smart cast gives access to the request fields; a request of any other type throws
            // ClassCastException.
            value as GetRankingStock.Request
            // The lambda destructures the result by position, so its first component must be the
            // ranking list and its second the page info, e.g. Pair(list, info) becomes
            // Response(list, info).
            return rankingStockRepository.getRankingStocks(value.marketCode, value.rankingStockType, value.page, value.size)
                .k { (stockRankings, rankingPageInfo) ->
                    GetRankingStock.Response(stockRankings, rankingPageInfo)
                }
        }
    }
}
