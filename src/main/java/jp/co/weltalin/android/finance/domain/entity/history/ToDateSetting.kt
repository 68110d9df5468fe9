/*
 * Same as FromDateSetting: formats the held DateSettingObject with yyyyMMdd through DateSetting.
 */
package jp.co.weltalin.android.finance.domain.entity.history

data class ToDateSetting(private val dateSetting: DateSettingObject) : DateSetting() {
    private val pattern = "yyyyMMdd"

    override fun getDateSetting() = dateSetting
    override fun getPattern() = pattern
}
