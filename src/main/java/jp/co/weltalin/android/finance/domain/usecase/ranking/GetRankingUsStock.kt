/*
 * Defines the request and response values for a paged US stock ranking, keyed by ranking type
 * alone with no market code.
 */
package jp.co.weltalin.android.finance.domain.usecase.ranking

import jp.co.weltalin.android.finance.domain.entity.ranking.RankingPageInfo
import jp.co.weltalin.android.finance.domain.entity.ranking.us.RankingUsStock
import jp.co.weltalin.android.finance.domain.entity.ranking.us.RankingUsStockType
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetRankingUsStock : IUseCase {
    data class Request(
        val usStockType: RankingUsStockType,
        val page: Int,
        val size: Int
    ):  IUseCase.RequestValue

    /**
     * Holds one page of US rankings together with its paging info.
     */
    data class Response(
        val rankingUsStock: List<RankingUsStock>,
        val rankingPageInfo: RankingPageInfo
    ): IUseCase.ResponseValue
}
