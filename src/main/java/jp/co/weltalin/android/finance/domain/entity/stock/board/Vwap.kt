/*
 * Wraps the VWAP figure in a BigDecimalEither rather than a bare number.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.board

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class Vwap(
    val value: BigDecimalEither
)
