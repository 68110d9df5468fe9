package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * Entity of appraisal value.
 * Represents appraisal value of portfolio item of retention.
 */
data class AppraisalValue(val value: BigDecimalEither)
