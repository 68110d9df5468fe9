package jp.co.weltalin.android.finance.domain.entity.shared.item

import java.util.Date

/**
 * [Date] の値を保持する
 */
sealed class SettingDate {
    /**
     * 日付の指定があるとき
     */
    data class Specify(val value: Date) : SettingDate()

    /**
     * 日付の指定がないとき
     */
    object Empty : SettingDate()

    /**
     * 不正な日付だったとき
     */
    data class Failure(val exception: Exception) : SettingDate()
}
