/*
 * Holds a memo as its text (Success) or as a CommentParseException (Failure), so callers must
 * handle both cases.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

sealed class Comment {
  data class Success(val value: String) : Comment()
  data class Failure(val e: CommentParseException) : Comment()
}
