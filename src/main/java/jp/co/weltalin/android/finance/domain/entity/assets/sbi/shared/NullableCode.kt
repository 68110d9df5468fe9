package jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared

//コード
data class NullableCode(val value: String?)
