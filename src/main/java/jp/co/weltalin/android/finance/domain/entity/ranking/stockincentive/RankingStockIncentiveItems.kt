/*
 * Groups one page of ranking items with the data's last update time and a RankingPageInfo.HasNext
 * value used for paging.
 */
package jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive

import jp.co.weltalin.android.finance.domain.entity.ranking.RankingPageInfo
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class RankingStockIncentiveItems(
    val items: List<RankingStockIncentiveItem>,
    val lastUpdateTime: DateEither,
    val hasNext: RankingPageInfo.HasNext
)
