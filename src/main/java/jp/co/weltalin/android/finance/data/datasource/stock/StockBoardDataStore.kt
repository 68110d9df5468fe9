package jp.co.weltalin.android.finance.data.datasource.stock

import jp.co.weltalin.android.finance.data.infrastructure.stock.StockBoardInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.stock.StockBoardRepository
import app.rx.stock.StockBoardFetch
import app.rx.stock.StockBoardResponseMapper
import k.b.a.b.i_2

class StockBoardDataStore(
    @JvmField val stockBoardInfrastructure: StockBoardInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : StockBoardRepository {

    /**
     * The board is requested only after runSystemTask succeeds. the mapper runs only on a
     * successful fetch, so any error skips the conversion.
     */
    override fun fetchStockBoard(stockCode: Code.Stock): i_2<StockBoardRepository.Response> =
        systemInfrastructure
            .runSystemTask()
            .g(StockBoardFetch(this, stockCode))
            .k(StockBoardResponseMapper(this))

}
