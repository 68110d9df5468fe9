package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 5日移動平均出来高比
 */
data class MovingAverageVolume5Rate(val value: BigDecimalEither)
