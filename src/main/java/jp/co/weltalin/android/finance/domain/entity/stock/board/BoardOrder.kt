/*
 * Wraps a row's order value in a BigDecimalEither rather than a bare number.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.board

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class BoardOrder(
    val value: BigDecimalEither
)
