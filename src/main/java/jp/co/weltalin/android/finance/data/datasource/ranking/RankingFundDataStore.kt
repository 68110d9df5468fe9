/*
 * Serves four fund ranking queries. Each one starts the system task and passes to g a fetcher
 * built from this store and the caller's single integer, unchanged. The fetcher gets the whole
 * store, so both public infrastructure properties are reachable from it. The store itself does no
 * mapping or checking of the argument.
 */
package jp.co.weltalin.android.finance.data.datasource.ranking

import jp.co.weltalin.android.finance.data.infrastructure.ranking.RankingFundInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.ranking.RankingFundRepository
import k.b.a.b.i_2
import app.ranking.mapper.InOutFlowAmountFetcher
import app.ranking.mapper.NetAssetsBalanceFetcher
import app.ranking.mapper.PriceChangeRateFetcher
import app.ranking.mapper.TotalReturnFetcher

/**
 * Each method below pairs one fixed fetcher class with its argument: size, page, index or
 * category. To change which fetcher serves a query, edit the call, not the parameter.
 */
internal class RankingFundDataStore(
    val rankingFundInfrastructure: RankingFundInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : RankingFundRepository {
    override fun getRankingFunds(size: Int): i_2<RankingFundRepository.Response> {
        return systemInfrastructure.runSystemTask().g(InOutFlowAmountFetcher(this, size))
    }

    override fun getRankingFundsPage(page: Int): i_2<RankingFundRepository.Response> {
        return systemInfrastructure.runSystemTask().g(TotalReturnFetcher(this, page))
    }

    override fun getRankingFundsByIndex(index: Int): i_2<RankingFundRepository.Response> {
        return systemInfrastructure.runSystemTask().g(NetAssetsBalanceFetcher(this, index))
    }

    override fun getRankingFundsByCategory(category: Int): i_2<RankingFundRepository.Response> {
        return systemInfrastructure.runSystemTask().g(PriceChangeRateFetcher(this, category))
    }
}
