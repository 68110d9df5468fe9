package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither

/**
 * 出来高
 */
data class Volume(val value: BigDecimalEither)
