/*
 * Stateless singleton mapping step that turns the settlement response into one domain object. That
 * object holds the code, the currency, and five per-period lists: sales, operating profit, income
 * before tax, net profit and dps.
 */
package app.mapper.usstock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.us.settlement.SettlementCurrency
import jp.co.weltalin.android.finance.domain.entity.us.settlement.SettlementDps
import jp.co.weltalin.android.finance.domain.entity.us.settlement.SettlementIncomeBeforeTax
import jp.co.weltalin.android.finance.domain.entity.us.settlement.SettlementNetProfit
import jp.co.weltalin.android.finance.domain.entity.us.settlement.SettlementOperationProfit
import jp.co.weltalin.android.finance.domain.entity.us.settlement.SettlementSale
import jp.co.weltalin.android.finance.domain.entity.us.settlement.UsStockSettlement
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.model.UsStockSettlementResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a US stock's settlements: each figure list keeps the response order, a missing list is
 * empty, and a missing amount or date fails alone.
 */
object UsStockSettlementMapper : Function<UsStockSettlementResponse, UsStockSettlement> {
    /**
     * Amounts use BigDecimalEmptyEither.of, while the currency and all dates use fromNullable, so
     * the two kinds of gap reach consumers in different wrapper forms. Example: a sales row with
     * no amount but both dates maps to a SettlementSale whose amount is the empty-either form and
     * whose period and date hold values.
     */
    override fun apply(t: UsStockSettlementResponse): UsStockSettlement = t.settlement.let { s ->
        UsStockSettlement(
            Code.UsStock(s.usStockCode.value),
            SettlementCurrency(StringEither.fromNullable(s.currency)),
            s.settlementSale.orEmpty().map {
                // Each row here and in the next three lists passes the amount, then the settlement
                // period, then the settlement date, in that order.
                SettlementSale(BigDecimalEmptyEither.of(it.sales), DateEither.fromNullable(it.settlementPeriod), DateEither.fromNullable(it.settlementDate))
            },
            s.operationProfit.orEmpty().map {
                SettlementOperationProfit(BigDecimalEmptyEither.of(it.operatingProfit), DateEither.fromNullable(it.settlementPeriod), DateEither.fromNullable(it.settlementDate))
            },
            s.incomeBeforeTax.orEmpty().map {
                SettlementIncomeBeforeTax(BigDecimalEmptyEither.of(it.incomeBeforeTax), DateEither.fromNullable(it.settlementPeriod), DateEither.fromNullable(it.settlementDate))
            },
            s.netProfit.orEmpty().map {
                // The dps rows after this list take only the amount and the settlement period; no
                // settlement date is read for them.
                SettlementNetProfit(BigDecimalEmptyEither.of(it.netProfit), DateEither.fromNullable(it.settlementPeriod), DateEither.fromNullable(it.settlementDate))
            },
            s.dps.orEmpty().map { SettlementDps(BigDecimalEmptyEither.of(it.dps), DateEither.fromNullable(it.settlementPeriod)) }
        )
    }
}
