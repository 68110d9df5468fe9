package jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive

import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveCategoryEnum

/**
 * インセンティブカテゴリを示す.
 */
sealed class QueryIncentiveCategory {
    /**
     * すべて
     */
    object All : QueryIncentiveCategory()

    /**
     * インセンティブカテゴリ
     */
    data class IncentiveCategory(val category: IncentiveCategoryEnum) : QueryIncentiveCategory()
}
