/*
 * Bundles the system infrastructure with the remote ranking stock incentive infrastructure as
 * public properties, with no behaviour of its own.
 */
package jp.co.weltalin.android.finance.data.datasource.ranking

import jp.co.weltalin.android.finance.data.infrastructure.ranking.RemoteRankingStockIncentiveInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure

class RankingStockIncentiveDataStore(
    val systemInfrastructure: SystemInfrastructure,
    val rankingStockIncentiveInfrastructure: RemoteRankingStockIncentiveInfrastructure
)
