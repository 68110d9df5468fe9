/*
 * Orders category view data by ascending index; a null element throws NullPointerException through
 * the !! operator.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stockincentive

class CategoryViewDataComparator : Comparator<RankingStockIncentiveContract.CategoryViewData> {
    override fun compare(o1: RankingStockIncentiveContract.CategoryViewData?, o2: RankingStockIncentiveContract.CategoryViewData?): Int {
        return compareValues(o1!!.index, o2!!.index)
    }
}
