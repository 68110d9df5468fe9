package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 25日移動平均かい離率
 */
data class MovingAverageDeviationRate25(val value: BigDecimalEither)
