/*
 * Loads a stock's profile as a StockProfileRepository.Response. It starts from runSystemTask,
 * chains StockProfileLoader with g and then StockProfileResponseMapper with k, and gives both of
 * them this store. The store keeps no state of its own, and each call constructs a new loader and
 * mapper.
 */
package jp.co.weltalin.android.finance.data.datasource.stock

import jp.co.weltalin.android.finance.data.infrastructure.stock.StockProfileInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.stock.StockProfileRepository

import k.b.a.b.i_2

import app.rx.stock.StockProfileLoader
import app.rx.stock.StockProfileResponseMapper

class StockProfileDataStore(
    val stockProfileInfrastructure: StockProfileInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : StockProfileRepository {
    override fun fetchStockProfile(stockCode: Code.Stock): i_2<StockProfileRepository.Response> {
        return systemInfrastructure.runSystemTask()
            .g(StockProfileLoader(this, stockCode))
            .k(StockProfileResponseMapper(this))
    }
}
