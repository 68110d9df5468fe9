/*
 * Either a specific Date or Empty, as used for each RangeSetting bound.
 */
package jp.co.weltalin.android.finance.domain.entity.utils

import java.util.Date

sealed class SettingDate {

    data class Specify(
        val value: Date
    ) : SettingDate()

    object Empty : SettingDate()
}
