package jp.co.weltalin.android.finance.domain.entity.shared

data class ToDateSetting(
    private val dateSetting: DateSettingObject
) : DateSetting() {
    /**
     * Eight digits with no separators: four for the year, then two each for month and day.
     */
    private val format = "yyyyMMdd"

    override fun getSetting(): DateSettingObject {
        return dateSetting
    }

    override fun getPattern(): String {
        return format
    }
}
