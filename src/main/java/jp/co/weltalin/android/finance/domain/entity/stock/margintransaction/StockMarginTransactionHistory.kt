/*
 * Pairs a base date with that day's buy-side and sell-side margin figures; neither side may be
 * null.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.margintransaction

import jp.co.weltalin.android.finance.domain.entity.items.BaseDate

data class StockMarginTransactionHistory(
    val baseDate: BaseDate,
    val marginTransactionBuy: MarginTransactionBuy,
    val marginTransactionSell: MarginTransactionSell
)
