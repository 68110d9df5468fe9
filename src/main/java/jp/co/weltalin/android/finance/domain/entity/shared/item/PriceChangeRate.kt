package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither

/**
 * 変化率
 */
data class PriceChangeRate(val value: BigDecimalEither)
