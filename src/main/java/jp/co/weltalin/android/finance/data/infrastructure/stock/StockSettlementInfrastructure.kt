/*
 * Declares how to fetch a stock's settlement data as an RxJava Observable, keyed by a plain stock
 * code string.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.model.StockSettlementResponse

/**
 * Stock settlement infrastructure
 */
interface StockSettlementInfrastructure {
    fun fetchStockSettlement(stockCode: String): Observable<StockSettlementResponse>
}
