package jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared

//市場名
//該当しない場合はnull
data class NullableMarketName(val value: String?)
