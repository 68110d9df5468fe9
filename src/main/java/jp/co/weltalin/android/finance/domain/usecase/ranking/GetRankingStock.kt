/*
 * Defines the contract for fetching one page of stock rankings for a market and ranking type. Its
 * request and response values plug into the shared use-case types.
 */
package jp.co.weltalin.android.finance.domain.usecase.ranking

import jp.co.weltalin.android.finance.domain.entity.ranking.RankingPageInfo
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.MarketCode
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingStockType
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.StockRanking
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface GetRankingStock : IUseCase {
    /**
     * page and size select the slice of the ranking; no range check is made here.
     */
    data class Request(
        val marketCode: MarketCode,
        val rankingStockType: RankingStockType,
        val page: Int,
        val size: Int
    ) : IUseCase.RequestValue

    /**
     * Pairs the rankings of the requested page with its paging info.
     */
    data class Response(
        val stockRankings: List<StockRanking>,
        val rankingPageInfo: RankingPageInfo
    ) : IUseCase.ResponseValue

    fun fetch(request: Request, delegateSubscriber: IUseCase.DelegateSubscriber<in Response>): i_2<Response>
}
