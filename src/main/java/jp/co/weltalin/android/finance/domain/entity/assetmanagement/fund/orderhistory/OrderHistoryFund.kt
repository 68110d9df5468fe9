/*
 * Immutable record of one fund order, built from account, dividend, order type and order method
 * values.
 */
package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.orderhistory

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode

import org.threeten.bp.LocalDate

/**
 * As a data class, equality and copy cover every field; orderDate is the only nullable one, and
 * isCancelable and isCanceled are stored as separate flags.
 */
data class OrderHistoryFund(
    val tradeId: String,
    val fundCode: FundCode,
    val fundName: String,
    val accountType: SecuritiesAccountType,
    val dividendType: DividendType,
    val isCancelable: Boolean,
    val isCanceled: Boolean,
    val orderType: OrderHistoryOrderType,
    val orderDate: LocalDate?,
    val orderMethod: OrderMethod,
)
