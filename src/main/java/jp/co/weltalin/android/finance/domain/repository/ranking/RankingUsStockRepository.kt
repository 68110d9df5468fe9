package jp.co.weltalin.android.finance.domain.repository.ranking

import jp.co.weltalin.android.finance.domain.entity.ranking.RankingPageInfo
import jp.co.weltalin.android.finance.domain.entity.ranking.us.RankingUsStock

interface RankingUsStockRepository {

    /**
     * Always the HasNextWithTotalSize variant, never any other RankingPageInfo kind.
     */
    data class Response(
        val ranking: List<RankingUsStock>,
        val rankingPageInfo: RankingPageInfo.HasNextWithTotalSize
    )
}
