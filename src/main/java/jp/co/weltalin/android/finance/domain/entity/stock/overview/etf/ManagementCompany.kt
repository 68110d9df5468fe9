/*
 * Wraps one StringEither value as the management company field.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.overview.etf

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class ManagementCompany(
    val value: StringEither
)
