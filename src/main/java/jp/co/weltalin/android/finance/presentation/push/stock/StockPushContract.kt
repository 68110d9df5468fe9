/*
 * Groups the stock push contract; its Presenter interface declares no members.
 */
package jp.co.weltalin.android.finance.presentation.push.stock

interface StockPushContract {
    interface Presenter
}
