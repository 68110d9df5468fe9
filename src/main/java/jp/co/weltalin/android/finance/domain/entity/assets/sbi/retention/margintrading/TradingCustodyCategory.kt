package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.margintrading

/** 預り区分 */
data class TradingCustodyCategory(val value: String?)
