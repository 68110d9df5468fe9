package jp.co.weltalin.android.finance.data.infrastructure.ranking

import api.RankingApi

/**
 * リモートAPIにアクセスするにゃ.
 */
class RemoteRankingStockIncentiveInfrastructure(
    val rankingApi: RankingApi
)
