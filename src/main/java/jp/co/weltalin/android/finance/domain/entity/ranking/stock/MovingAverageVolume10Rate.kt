package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 10日平均出来高比
 */
data class MovingAverageVolume10Rate(val value: BigDecimalEither)
