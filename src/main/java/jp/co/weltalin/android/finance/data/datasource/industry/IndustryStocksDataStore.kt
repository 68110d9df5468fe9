/*
 * Implements the industry stocks repository by chaining calls on the task that the system
 * infrastructure starts.
 */
package jp.co.weltalin.android.finance.data.datasource.industry

import jp.co.weltalin.android.finance.data.infrastructure.industry.IndustryStocksInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.industry.IndustryCode
import jp.co.weltalin.android.finance.domain.entity.industry.IndustryStocks
import jp.co.weltalin.android.finance.domain.repository.industry.IndustryStocksRepository
import k.b.a.b.i_2
import industry.stocks.IndustryStocksFetcher
import industry.stocks.IndustryStocksMapper

class IndustryStocksDataStore(
    val industryStocksInfrastructure: IndustryStocksInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : IndustryStocksRepository {
    /**
     * The fetcher receives this data store along with the industry code and page, so it can reach
     * the store's public infrastructure properties. The mapper singleton is passed to the next
     * call in the chain, and the chain's result is returned unchanged.
     */
    override fun fetchStocks(industryCode: IndustryCode, page: Int): i_2<IndustryStocks> =
        systemInfrastructure.runSystemTask()
            .g(IndustryStocksFetcher(this, industryCode, page))
            .k(IndustryStocksMapper.INSTANCE)
}
