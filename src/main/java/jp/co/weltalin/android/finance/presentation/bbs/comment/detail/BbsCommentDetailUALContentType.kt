/*
 * Identifies logged comment-detail content: either a stock, with its code, or the single chat
 * case.
 */
package jp.co.weltalin.android.finance.presentation.bbs.comment.detail

sealed class BbsCommentDetailUALContentType {

  data class Stock(val code: String) : BbsCommentDetailUALContentType()

  object Chat : BbsCommentDetailUALContentType()
}
