package jp.co.weltalin.android.finance.data.datasource.stock

import jp.co.weltalin.android.finance.data.infrastructure.stock.StockMarginTransactionInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.repository.stock.StockMarginTransactionRepository
import app.rx.stock.MarginHistoryFetcher
import app.rx.stock.MarginHistoryResponseMapper
import k.b.a.b.i_2

class StockMarginTransactionDataStore(
    @JvmField val stockMarginTransactionInfrastructure: StockMarginTransactionInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : StockMarginTransactionRepository {

    /**
     * The fetch uses the same StockQueryRangeSetting type as the history store. It runs only after
     * runSystemTask succeeds, and the mapper sees only successful results.
     */
    override fun fetchStockMarginTransactions(stockRangeSetting: StockQueryRangeSetting): i_2<StockMarginTransactionRepository.Response> =
        systemInfrastructure
            .runSystemTask()
            .g(MarginHistoryFetcher(this, stockRangeSetting))
            .k(MarginHistoryResponseMapper(this))

}
