/*
 * Supplies the processing step for paged US stock rankings. ProcessImpl forwards type, page and
 * size to the US ranking repository and builds a GetRankingUsStock.Response from its result. The
 * class wires the repository and execution threads into UseCaseHelper. As an inner class,
 * ProcessImpl needs an instance of it to reach the repository.
 */
package jp.co.weltalin.android.finance.domain.usecase.ranking

import jp.co.weltalin.android.finance.domain.repository.ranking.RankingUsStockRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetRankingUsStockImpl(
    private val rankingUsStockRepository: RankingUsStockRepository,
    executionThreads: ExecutionThreads)
    : GetRankingUsStock,
    UseCaseHelper<GetRankingUsStock.Request, GetRankingUsStock.Response,
            GetRankingUsStockImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetRankingUsStock.Response>>(executionThreads) {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<*> {
            // Any request other than GetRankingUsStock.Request throws ClassCastException here.
            value as GetRankingUsStock.Request
            return rankingUsStockRepository.getRankingUsStocks(
                value.usStockType,
                value.page,
                value.size
            )
                .k { (rankingUsStock, rankingPageInfo) ->
                    GetRankingUsStock.Response(rankingUsStock, rankingPageInfo)
                }
        }
    }
}
