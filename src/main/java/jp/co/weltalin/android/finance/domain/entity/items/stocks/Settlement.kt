/*
 * Bundles the settlement series for one stock into a single sealed-class case, keyed by its stock
 * code.
 */
package jp.co.weltalin.android.finance.domain.entity.items.stocks

import jp.co.weltalin.android.finance.domain.entity.items.Code

/**
 * 決算情報
 * Settlement
 */
sealed class Settlement {

    /**
     * The four profit lists share StockSettlementValue fields, while dividend rows carry only dps
     * and period.
     */
    data class Stock(
        val code: Code.Stock,
        val sale: List<SettlementSale.Stock>,
        val operationProfit: List<SettlementOperationProfit.Stock>,
        val currentProfit: List<StockSettlementCurrentProfit>,
        val netProfit: List<SettlementNetProfit.Stock>,
        val dps: List<SettlementDps>
    ) : Settlement()
}
