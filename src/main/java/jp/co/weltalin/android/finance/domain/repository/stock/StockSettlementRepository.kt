/*
 * Declares fetching settlement data for one stock code, returned directly as Settlement.Stock
 * without a wrapper.
 */
package jp.co.weltalin.android.finance.domain.repository.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Settlement

import k.b.a.b.i_2

interface StockSettlementRepository {
    fun fetchStockSettlement(stock: Code.Stock): i_2<Settlement.Stock>
}
