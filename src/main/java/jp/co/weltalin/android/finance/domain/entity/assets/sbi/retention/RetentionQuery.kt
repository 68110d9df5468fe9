package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention

import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy

/**
 * Entity of retention query.
 * Represents query to get retention.
 */
data class RetentionQuery(
    val updatePolicy: UpdatePolicy
)
