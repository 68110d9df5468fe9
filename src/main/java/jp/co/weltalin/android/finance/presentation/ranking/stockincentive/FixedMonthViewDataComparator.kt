/*
 * Orders fixed-month view data by ascending index; a null element throws NullPointerException
 * through the !! operator.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stockincentive

class FixedMonthViewDataComparator : Comparator<RankingStockIncentiveContract.FixedMonthViewData> {
    override fun compare(o1: RankingStockIncentiveContract.FixedMonthViewData?, o2: RankingStockIncentiveContract.FixedMonthViewData?): Int {
        return compareValues(o1!!.index, o2!!.index)
    }
}
