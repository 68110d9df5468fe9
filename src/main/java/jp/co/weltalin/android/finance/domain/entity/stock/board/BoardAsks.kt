/*
 * Wraps the ask side of a stock board as a loaded-or-failed BoardDetail list.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.board

data class BoardAsks(
    val value: BoardDetailsEither
)
