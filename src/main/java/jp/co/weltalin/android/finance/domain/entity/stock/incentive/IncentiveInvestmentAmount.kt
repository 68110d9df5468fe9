/*
 * Pairs a Price with its list of IncentiveInvestmentAmountItem rows.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.incentive

import jp.co.weltalin.android.finance.domain.entity.items.Price

data class IncentiveInvestmentAmount(
    val price: Price,
    val items: List<IncentiveInvestmentAmountItem>
)
