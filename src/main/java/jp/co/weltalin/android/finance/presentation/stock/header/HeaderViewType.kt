/*
 * Lists the five kinds of header a price screen can show.
 */
package jp.co.weltalin.android.finance.presentation.stock.header

/**
 * ヘッダーの種類
 */

enum class HeaderViewType {

    Stock,

    Us,

    Fx,

    Fund,

    Currency
}
