package jp.co.weltalin.android.finance.data.datasource.stock

import io.reactivex.rxjava3.core.Single
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockMarginTransactionInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.repository.stock.StockMarginTransactionRepository

class StockMarginTransactionDataStore(
    private val stockMarginTransactionInfrastructure: StockMarginTransactionInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : StockMarginTransactionRepository {

    /**
     * The fetch uses the same StockQueryRangeSetting type as the history store. It runs only after
     * runSystemTask succeeds, and makeResponse sees only successful results.
     */
    override fun fetchStockMarginTransactions(stockRangeSetting: StockQueryRangeSetting): Single<Response> =
        systemInfrastructure
            .runSystemTask()
            .flatMap { stockMarginTransactionInfrastructure.fetchStockMarginTransactions(stockRangeSetting) }
            .map { stockMarginTransactionInfrastructure.makeResponse(it) }

}
