package jp.co.weltalin.android.finance.presentation.ranking.stockincentive

/**
 * Orders incentive-type view data by ascending index; a null element throws NullPointerException
 * through the !! operator.
 */
class IncentiveTypeViewDataComparator : Comparator<RankingStockIncentiveContract.IncentiveTypeViewData> {
    override fun compare(o1: RankingStockIncentiveContract.IncentiveTypeViewData?, o2: RankingStockIncentiveContract.IncentiveTypeViewData?): Int {
        return compareValues(o1!!.index, o2!!.index)
    }
}
