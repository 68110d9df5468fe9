/*
 * Groups the stock ranking screen's View and Presenter interfaces, neither of which declares
 * members.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

class RankingStockContract {

    interface View

    interface Presenter

}
