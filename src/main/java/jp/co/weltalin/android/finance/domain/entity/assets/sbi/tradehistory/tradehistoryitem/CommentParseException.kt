/*
 * Has no message or cause of its own; Comment.Failure carries it.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

class CommentParseException : Exception()
