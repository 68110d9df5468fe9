/*
 * Holds one fund trade-history row: fund code and name, account and dividend types, and the kind
 * of order, with nullable price, amount and dates.
 */
package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.tradehistory

import java.math.BigDecimal

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode

import org.threeten.bp.LocalDate

/**
 * Price, amount and the contract, delivery and order dates may all be null, so callers must handle
 * their absence; the order kind uses TradeHistoryOrderType, not the request filter.
 */
data class TradeHistoryFund(
    val fundCode: FundCode,
    val fundName: String,
    val accountType: SecuritiesAccountType,
    val dividendType: DividendType,
    val price: BigDecimal?,
    val orderHistoryOrderType: TradeHistoryOrderType,
    val amount: BigDecimal?,
    val contractDate: LocalDate?,
    val deliveryDate: LocalDate?,
    val orderDate: LocalDate?
)
