/*
 * Implements settlement fetching by delegating to the StockApi given to the constructor, which is
 * its only dependency.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import api.StockApi
import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.model.StockSettlementResponse

/**
 * Stock settlement infrastructure
 */
class StockSettlementInfrastructureImpl(
    private val stockApi: StockApi
) : StockSettlementInfrastructure {

    override fun fetchStockSettlement(stockCode: String): Observable<StockSettlementResponse> {
        // Returns the API's Observable as is and adds no operators, so StockApi alone decides
        // timing, threading and errors.
        return stockApi.getStockSettlement(stockCode)
    }
}
