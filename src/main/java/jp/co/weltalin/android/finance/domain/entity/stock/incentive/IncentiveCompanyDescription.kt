/*
 * Pairs a company's description text with its logo value, both as StringEmptyEither.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.incentive

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class IncentiveCompanyDescription(
    val text: StringEmptyEither,
    val logo: StringEmptyEither
)
