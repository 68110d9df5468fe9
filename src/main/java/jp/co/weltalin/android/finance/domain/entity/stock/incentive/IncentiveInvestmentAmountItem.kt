/*
 * Holds one investment amount row: a number and its sumPurchasePrice, both as BigDecimalEither.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.incentive

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class IncentiveInvestmentAmountItem(
    val number: BigDecimalEither,
    val sumPurchasePrice: BigDecimalEither
)
