/*
 * Fetches incentive data for a stock code by chaining the system task, a fetch and a mapper, each
 * handed this store rather than the infrastructure itself.
 */
package jp.co.weltalin.android.finance.data.datasource.stock

import jp.co.weltalin.android.finance.data.infrastructure.stock.StockIncentiveInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.stock.StockIncentiveRepository
import app.rx.stock.StockIncentiveFetch
import app.rx.stock.IncentiveResponseMapper
import k.b.a.b.i_2

/**
 * The infrastructure is a public Java field so objects handed this store, like the fetch, can read
 * it; the system infrastructure stays private.
 */
class StockIncentiveDataStore(
    @JvmField val stockIncentiveInfrastructure: StockIncentiveInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : StockIncentiveRepository {

    /**
     * The incentive fetch waits for runSystemTask to succeed. Any error there reaches the
     * subscriber without calling the mapper.
     */
    override fun fetchStockIncentive(code: Code.Stock): i_2<StockIncentiveRepository.Response> =
        systemInfrastructure
            .runSystemTask()
            .g(StockIncentiveFetch(this, code))
            .k(IncentiveResponseMapper(this))

}
