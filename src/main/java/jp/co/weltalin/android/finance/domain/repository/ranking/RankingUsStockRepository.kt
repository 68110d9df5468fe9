/*
 * Declares paged retrieval of US stock rankings by type. Paging uses a page number and a size
 * rather than an offset.
 */
package jp.co.weltalin.android.finance.domain.repository.ranking

import jp.co.weltalin.android.finance.domain.entity.ranking.us.RankingUsStockType
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.ranking.RankingPageInfo
import jp.co.weltalin.android.finance.domain.entity.ranking.us.RankingUsStock

interface RankingUsStockRepository {
    fun getRankingUsStocks(usStockType: RankingUsStockType, page: Int, size: Int): i_2<Response>


    /**
     * The paging information is fixed to the HasNextWithTotalSize variant of RankingPageInfo.
     */
    data class Response(
        val ranking: List<RankingUsStock>,
        val rankingPageInfo: RankingPageInfo.HasNextWithTotalSize
    )
}
