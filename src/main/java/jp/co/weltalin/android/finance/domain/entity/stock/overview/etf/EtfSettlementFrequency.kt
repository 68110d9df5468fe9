/*
 * Wraps one BigDecimalEither value as the ETF settlement frequency field.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.overview.etf

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class EtfSettlementFrequency(
    val value: BigDecimalEither
)
