package jp.co.weltalin.android.finance.data.datasource.ranking

import jp.co.weltalin.android.finance.data.infrastructure.ranking.RemoteRankingStockIncentiveInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure

/**
 * Pairs the system infrastructure with the remote ranking stock incentive infrastructure.
 */
internal class RankingStockIncentiveDataStore(
    private val systemInfrastructure: SystemInfrastructure,
    private val rankingStockIncentiveInfrastructure: RemoteRankingStockIncentiveInfrastructure
)
