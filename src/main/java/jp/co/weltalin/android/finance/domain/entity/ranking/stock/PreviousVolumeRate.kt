package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 前日比出来高率
 */
data class PreviousVolumeRate(val value: BigDecimalEither)
