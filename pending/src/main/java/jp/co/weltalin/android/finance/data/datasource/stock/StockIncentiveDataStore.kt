package jp.co.weltalin.android.finance.data.datasource.stock

import io.reactivex.rxjava3.core.Single
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockIncentiveInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.stock.StockIncentiveRepository

class StockIncentiveDataStore(
    private val stockIncentiveInfrastructure: StockIncentiveInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : StockIncentiveRepository {

    /**
     * The incentive fetch waits for runSystemTask to succeed. Any error there reaches the
     * subscriber without calling makeResponse.
     */
    override fun fetchStockIncentive(code: Code.Stock): Single<Response> =
        systemInfrastructure
            .runSystemTask()
            .flatMap { stockIncentiveInfrastructure.fetchStockIncentive(code) }
            .map { stockIncentiveInfrastructure.makeResponse(it) }

}
