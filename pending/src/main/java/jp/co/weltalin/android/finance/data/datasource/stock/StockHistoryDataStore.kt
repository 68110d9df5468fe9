package jp.co.weltalin.android.finance.data.datasource.stock

import io.reactivex.rxjava3.core.Single
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockHistoryInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.repository.stock.StockHistoryRepository

class StockHistoryDataStore(
    private val stockHistoryInfrastructure: StockHistoryInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : StockHistoryRepository {

    /**
     * The range setting is passed to the fetch unchanged. A failure in runSystemTask or the fetch
     * ends the Single before makeResponse runs.
     */
    override fun fetchStockHistories(stockRangeSetting: StockQueryRangeSetting): Single<Response> =
        systemInfrastructure
            .runSystemTask()
            .flatMap { stockHistoryInfrastructure.fetchStockHistories(stockRangeSetting) }
            .map { stockHistoryInfrastructure.makeResponse(it) }

}
