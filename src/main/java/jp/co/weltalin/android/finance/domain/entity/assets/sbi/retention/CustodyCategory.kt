package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention

/**
 * Entity of custody category.
 * Represents custody category of portfolio item of retention.
 */
data class CustodyCategory(val value: String?)
