/*
 * Groups a US stock code's settlement data under one currency, with a separate list for each of
 * sale, operationProfit, incomeBeforeTax, netProfit and dps.
 */
package jp.co.weltalin.android.finance.domain.entity.us.settlement

import jp.co.weltalin.android.finance.domain.entity.items.Code

data class UsStockSettlement(
    val code: Code.UsStock,
    val currency: SettlementCurrency,
    val sale: List<SettlementSale>,
    val operationProfit: List<SettlementOperationProfit>,
    val incomeBeforeTax: List<SettlementIncomeBeforeTax>,
    val netProfit: List<SettlementNetProfit>,
    val dps: List<SettlementDps>
)
