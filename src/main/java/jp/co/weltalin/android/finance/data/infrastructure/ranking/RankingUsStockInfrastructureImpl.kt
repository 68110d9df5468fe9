package jp.co.weltalin.android.finance.data.infrastructure.ranking

import api.RankingApi

/**
 * Declares no members; the interface only holds the SortType enum.
 */
class RankingUsStockInfrastructureImpl(private val rankingApi: RankingApi) : RankingUsStockInfrastructure
