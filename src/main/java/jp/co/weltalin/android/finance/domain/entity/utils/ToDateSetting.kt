/*
 * Uses the yyyyMMdd pattern, so format returns eight digits or "".
 */
package jp.co.weltalin.android.finance.domain.entity.utils

data class ToDateSetting(override val dateSetting: DateSettingObject) : DateSetting() {
    override val pattern: String = "yyyyMMdd"
}
