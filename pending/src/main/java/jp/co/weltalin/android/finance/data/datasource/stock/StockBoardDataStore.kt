package jp.co.weltalin.android.finance.data.datasource.stock

import io.reactivex.rxjava3.core.Single
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockBoardInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.stock.StockBoardRepository

class StockBoardDataStore(
    private val stockBoardInfrastructure: StockBoardInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : StockBoardRepository {

    /**
     * The board is requested only after runSystemTask succeeds. makeResponse runs only on a
     * successful fetch, so any error skips the conversion.
     */
    override fun fetchStockBoard(stockCode: Code.Stock): Single<Response> =
        systemInfrastructure
            .runSystemTask()
            .flatMap { stockBoardInfrastructure.fetchStockBoard(stockCode) }
            .map { stockBoardInfrastructure.makeResponse(it) }

}
