/*
 * Groups the stock ranking pager item's View and Presenter interfaces, neither of which declares
 * members.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

class RankingStockPagerItemContract {

    interface View

    interface Presenter

}
