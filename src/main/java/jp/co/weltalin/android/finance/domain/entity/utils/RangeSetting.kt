package jp.co.weltalin.android.finance.domain.entity.utils

/**
 * 範囲で指定を行う情報
 */
data class RangeSetting(
    val fromDate: SettingDate,
    val toDate: SettingDate
)
