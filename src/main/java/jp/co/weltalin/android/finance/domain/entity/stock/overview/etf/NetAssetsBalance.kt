/*
 * Wraps one BigDecimalEither value as the net assets balance field.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.overview.etf

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class NetAssetsBalance(
    val value: BigDecimalEither
)
