package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.margintrading

/** 銘柄の一覧 */
data class MarginTradingItems(val value: List<MarginTradingItem>)
