/*
 * Holds a row's quote status or the exception raised while getting it.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.board

sealed class BoardStatusEither {
    data class Success(val value: BoardStatus) : BoardStatusEither()
    data class Failure(val exception: Exception) : BoardStatusEither()

    /**
     * UNKNOWN is still a Success value, distinct from Failure.
     */
    enum class BoardStatus {
        QUOTES, SPECIAL_QUOTES, WARN_QUOTES, SEQUENTIAL_TRADE_QUOTES, OPENING_QUOTE, UNKNOWN
    }
}
