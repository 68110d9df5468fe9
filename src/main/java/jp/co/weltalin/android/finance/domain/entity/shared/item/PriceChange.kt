package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither

/**
 * 値幅変化
 */
data class PriceChange(val value: BigDecimalEither)
