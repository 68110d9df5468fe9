package jp.co.weltalin.android.finance.data.datasource.ranking

import jp.co.weltalin.android.finance.data.infrastructure.ranking.RankingUsStockInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.ranking.RankingUsStockRepository

/**
 * Declares no members of its own; it only keeps the two dependencies it is given, both private.
 */
internal class RankingUsStockDataStore(
    private val systemInfrastructure: SystemInfrastructure,
    private val rankingUsStockInfrastructure: RankingUsStockInfrastructure
) : RankingUsStockRepository {

}
