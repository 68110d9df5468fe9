/*
 * Supplies a DateSetting that returns the wrapped DateSettingObject and always the fixed pattern
 * yyyyMMdd, an eight-digit year-month-day form.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

data class ToDateSetting(
    private val dateSetting: DateSettingObject
) : DateSetting() {
    private val format = "yyyyMMdd"

    override val setting: DateSettingObject get() {
        return dateSetting
    }

    override val pattern: String get() {
        return format
    }
}
