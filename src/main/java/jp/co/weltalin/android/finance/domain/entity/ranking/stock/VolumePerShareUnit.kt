package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 出来高/単元株
 *
 * @return 出来高/単元株のBigDecimalEither値
 */
data class VolumePerShareUnit(
    val value: BigDecimalEither
)
