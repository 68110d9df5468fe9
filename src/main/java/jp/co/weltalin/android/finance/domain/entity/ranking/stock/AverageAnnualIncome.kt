package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.IntEither

/**
 * 平均年収
 */
data class AverageAnnualIncome(val value: IntEither)
