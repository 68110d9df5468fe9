package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 75日移動平均かい離率
 */
data class MovingAverageDeviationRate75(val value: BigDecimalEither)
