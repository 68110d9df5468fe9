/*
 * Declares the contract for the stock incentive ranking use case. The Request holds the ranking
 * type, incentive category, fixed month, size and page. The Response wraps the resulting
 * RankingStockIncentiveItems, and GetRankingStockIncentiveImpl expects exactly these two types.
 */
package jp.co.weltalin.android.finance.domain.usecase.ranking

import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.QueryFixedMonth
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.QueryIncentiveCategory
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveItems
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveType
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.entity.utils.Size
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetRankingStockIncentive : IUseCase {
    /**
     * As a data class, two requests with the same five fields are equal.
     */
    data class Request(
        val rankingStockIncentiveType: RankingStockIncentiveType,
        val incentiveCategory: QueryIncentiveCategory,
        val queryFixedMonth: QueryFixedMonth,
        val size: Size,
        val page: Page
    ) : IUseCase.RequestValue

    data class Response(val rankingStockIncentiveItems: RankingStockIncentiveItems) : IUseCase.ResponseValue
}
