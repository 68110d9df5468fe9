package jp.co.weltalin.android.finance.data.infrastructure.ranking

import openapi.generated.client.finance.data.api.RankingApi

/**
 * リモートAPIにアクセスするにゃ.
 */
class RemoteRankingStockIncentiveInfrastructure(
    val rankingApi: RankingApi
)
