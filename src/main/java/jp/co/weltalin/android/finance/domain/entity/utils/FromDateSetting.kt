/*
 * Fixes the pattern to yyyyMMdd, so format yields eight digits or "".
 */
package jp.co.weltalin.android.finance.domain.entity.utils

data class FromDateSetting(override val dateSetting: DateSettingObject) : DateSetting() {
    override val pattern: String = "yyyyMMdd"
}
