package jp.co.weltalin.android.finance.data.datasource.stock

import jp.co.weltalin.android.finance.data.infrastructure.stock.StockHistoryInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.repository.stock.StockHistoryRepository
import app.rx.stock.StockHistoryFetch
import app.rx.stock.StockHistoryResponseMapper
import k.b.a.b.i_2

class StockHistoryDataStore(
    @JvmField val stockHistoryInfrastructure: StockHistoryInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : StockHistoryRepository {

    /**
     * The range setting is passed to the fetch unchanged. A failure in runSystemTask or the fetch
     * ends the stream before the mapper runs.
     */
    override fun fetchStockHistories(stockRangeSetting: StockQueryRangeSetting): i_2<StockHistoryRepository.Response> =
        systemInfrastructure
            .runSystemTask()
            .g(StockHistoryFetch(this, stockRangeSetting))
            .k(StockHistoryResponseMapper(this))

}
