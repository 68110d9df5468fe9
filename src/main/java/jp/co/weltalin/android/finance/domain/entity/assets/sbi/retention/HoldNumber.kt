package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * Entity of hold number.
 * Represents hold number of portfolio item of retention.
 */
data class HoldNumber(val value: BigDecimalEither)
