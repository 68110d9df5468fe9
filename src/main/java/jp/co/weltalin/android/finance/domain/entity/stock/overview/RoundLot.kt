/*
 * Holds the round-lot figure as a BigDecimalEither under its own type.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.overview

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class RoundLot(
    val value: BigDecimalEither
)
