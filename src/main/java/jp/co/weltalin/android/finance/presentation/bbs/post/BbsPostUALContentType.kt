/*
 * Sealed content type: Stock carries a code string, while Chat is a singleton with no data.
 */
package jp.co.weltalin.android.finance.presentation.bbs.post

sealed class BbsPostUALContentType {
    data class Stock(val code: String) : BbsPostUALContentType()
    object Chat : BbsPostUALContentType()
}
