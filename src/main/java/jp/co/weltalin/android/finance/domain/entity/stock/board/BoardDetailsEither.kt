/*
 * Holds either the board rows or the exception raised while getting them.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.board

sealed class BoardDetailsEither {
    data class Success(val values: List<BoardDetail>) : BoardDetailsEither()
    data class Failure(val exception: Exception) : BoardDetailsEither()
}
