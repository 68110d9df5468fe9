package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.fund

/** 銘柄の一覧 */
data class FundItems(val values: List<FundItem>)
