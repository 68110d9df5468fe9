/*
 * Wraps one StringEither value as the ETF pay rate total field.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.overview.etf

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class EtfPayRateTotal(
    val value: StringEither
)
