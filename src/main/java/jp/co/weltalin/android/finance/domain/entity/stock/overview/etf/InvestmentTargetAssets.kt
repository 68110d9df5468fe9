/*
 * Wraps one StringEither value as the investment target assets field.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.overview.etf

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class InvestmentTargetAssets(
    val value: StringEither
)
