/*
 * Combines an IncentiveSettlement, a list of IncentiveDividendItem rows and remarks text in one
 * value.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.incentive

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class IncentiveIncentiveAndDividend(
    val settlement: IncentiveSettlement,
    val items: List<IncentiveDividendItem>,
    val remarks: StringEmptyEither
)
