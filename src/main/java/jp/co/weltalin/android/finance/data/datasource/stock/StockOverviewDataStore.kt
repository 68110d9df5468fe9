/*
 * Fetches the overview of one stock code for the repository; the system task comes first, then a
 * fetcher and a response mapper, both built around this store.
 */
package jp.co.weltalin.android.finance.data.datasource.stock

import jp.co.weltalin.android.finance.data.infrastructure.stock.StockOverviewInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.stock.StockOverviewRepository
import app.rx.stock.StockOverviewFetcher
import app.rx.stock.StockOverviewResponseMapper
import k.b.a.b.i_2

/**
 * The overview infrastructure is exposed as a public Java field, so the fetcher and mapper holding
 * this store can read it.
 */
class StockOverviewDataStore(
    @JvmField val stockOverviewInfrastructure: StockOverviewInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : StockOverviewRepository {

    /**
     * The overview is requested only once runSystemTask succeeds. An error at either step skips
     * the mapper and reaches the subscriber.
     */
    override fun fetchStockOverview(stockCode: Code.Stock): i_2<StockOverviewRepository.Response> =
        systemInfrastructure
            .runSystemTask()
            .g(StockOverviewFetcher(this, stockCode))
            .k(StockOverviewResponseMapper(this))

}
