/*
 * Loads a stock's settlement data as a Settlement.Stock. It starts from runSystemTask, chains
 * StockSettlementLoader, which receives the code, with g, and then StockSettlementResponseMapper
 * with k. The store keeps no state between calls, and unlike the other two stores its constructor
 * takes the system infrastructure first.
 */
package jp.co.weltalin.android.finance.data.datasource.stock

import jp.co.weltalin.android.finance.data.infrastructure.stock.StockSettlementInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Settlement
import jp.co.weltalin.android.finance.domain.repository.stock.StockSettlementRepository

import k.b.a.b.i_2

import app.rx.stock.StockSettlementLoader
import app.rx.stock.StockSettlementResponseMapper

class StockSettlementDataStore(
    val systemInfrastructure: SystemInfrastructure,
    val stockSettlementInfrastructure: StockSettlementInfrastructure
) : StockSettlementRepository {
    override fun fetchStockSettlement(stockCode: Code.Stock): i_2<Settlement.Stock> {
        return systemInfrastructure.runSystemTask()
            .g(StockSettlementLoader(this, stockCode))
            .k(StockSettlementResponseMapper(this))
    }
}
