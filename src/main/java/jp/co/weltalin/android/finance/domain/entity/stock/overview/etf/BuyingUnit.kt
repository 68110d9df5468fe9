/*
 * Wraps one BigDecimalEither value as the ETF buying unit field.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.overview.etf

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class BuyingUnit(
    val value: BigDecimalEither
)
