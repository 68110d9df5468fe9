/*
 * Holds a current profit figure from a stock settlement, with the fields StockSettlementValue
 * requires, like SettlementSale.Stock.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

data class StockSettlementCurrentProfit(
    override val value: BigDecimalEmptyEither,
    override val settlementPeriod: DateEither,
    override val settlementDate: DateEither,
    override val settleMonthNumber: BigDecimalEmptyEither,
    override val accountMethod: StringEmptyEither
) : StockSettlementValue
