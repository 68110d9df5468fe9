/*
 * Minimum purchase amount of a screened stock, held as a BigDecimalEither.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class MinPurchaseAmount(
    val value: BigDecimalEither
)
