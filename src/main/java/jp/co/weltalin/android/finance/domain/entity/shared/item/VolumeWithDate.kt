package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.shared.DateEither

/**
 * 出来高
 */
data class VolumeWithDate(val value: BigDecimalEither, val date: DateEither)
