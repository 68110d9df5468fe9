package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention

/**
 * Entity of retention items.
 * Represents items of retention.
 */
data class RetentionItems(val value: List<RetentionItem>)
