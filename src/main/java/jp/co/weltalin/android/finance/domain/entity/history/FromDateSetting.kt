/*
 * Wraps a DateSettingObject so DateSetting formats it with the fixed yyyyMMdd pattern, giving
 * eight digits.
 */
package jp.co.weltalin.android.finance.domain.entity.history

data class FromDateSetting(private val dateSetting: DateSettingObject) : jp.co.weltalin.android.finance.domain.entity.history.DateSetting() {
    private val pattern = "yyyyMMdd"

    override fun getDateSetting(): DateSettingObject = dateSetting
    override fun getPattern(): String = pattern
}
