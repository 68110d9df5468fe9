package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 平均年齢
 */
data class AverageAge(val value: BigDecimalEither)
