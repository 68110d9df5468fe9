/*
 * Range start date whose text form uses the fixed pattern yyyyMMdd, and an absent or failed date
 * gives empty text.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

data class FromDateSetting(private val dateSetting : DateSettingObject) : DateSetting() {
    override val pattern: String
        get() = "yyyyMMdd"
    override val setting: DateSettingObject
        get() = dateSetting
}
