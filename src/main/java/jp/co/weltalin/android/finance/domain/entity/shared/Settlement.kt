/*
 * Settlement data for one stock Code, with separate lists of sale, operation profit, current
 * profit, net profit and dps entries, and the lists may have different lengths.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

import jp.co.weltalin.android.finance.domain.entity.shared.item.Code

sealed class Settlement {
    data class Stock(
        val code: Code,
        val sale : List<SettlementSale.Stock>,
        val operationProfit : List<SettlementOperationProfit.Stock>,
        val currentProfit : List<StockSettlementCurrentProfit>,
        val netProfit: List<SettlementNetProfit.Stock>,
        val dps : List<SettlementDps>,
    ) : Settlement()
}
