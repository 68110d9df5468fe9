/*
 * Represents one banner entry, mapping its raw position and device strings to enums on demand and
 * checking whether a given time falls in its publication window. Strings that match nothing map to
 * the NONE constants, INVALID is a blank instance returned when no banner is found, and parseDate
 * reads timestamp text of the SDF_PATTERN shape.
 */
package jp.co.weltalin.android.finance.data.banner

import jp.co.weltalin.android.finance.domain.entity.banner.BannerPosition
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * バナー情報
 *
 * @property spaceId 広告スペースID
 * @property position バナーの表示位置
 * @property startDateTime 掲載開始日時
 * @property endDateTime 掲載終了日時
 * @property highImageUrl 解像度（高）画像のURL
 * @property lowImageUrl 解像度（低）画像のURL
 * @property linkedUrl バナーリンク先のURL
 */
data class BannerDto(
    val spaceId: String,
    val position: String,
    val startDateTime: Date,
    val endDateTime: Date,
    val highImageUrl: String,
    val lowImageUrl: String,
    val linkedUrl: String,
    val device: String,
    val isChecked: Boolean
) {
    fun getDeviceType(): DeviceType {
        // This is an exact, case-sensitive match on value, so "Android" or an unknown string gives
        // NONE.
        return DeviceType.values().find { it.value == device } ?: DeviceType.NONE
    }

    fun getDisplayPosition(): DisplayPosition {
        return DisplayPosition.values().find { it.value == position } ?: DisplayPosition.NONE
    }

    fun isBannerPublicationPeriod(now: Date): Boolean {
        // Both ends are exclusive, so a now equal to startDateTime or endDateTime returns false;
        // with INVALID's epoch dates, no later time passes.
        return now.after(startDateTime) && now.before(endDateTime)
    }

    enum class DeviceType(val value: String) {
        ANDROID("android"),
        IOS("ios"),
        NONE("");
    }

    enum class DisplayPosition(val value: String) {
        FIRST("first"),
        SECOND("second"),
        THIRD("third"),
        NONE("");

        /**
         * NONE maps to BannerPosition.UNKNOWN.
         */
        fun mapToBannerPosition(): BannerPosition =
            when (this) {
                FIRST -> BannerPosition.FIRST
                SECOND -> BannerPosition.SECOND
                THIRD -> BannerPosition.THIRD
                else -> BannerPosition.UNKNOWN
            }
    }

    companion object {
        private const val SDF_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

        val INVALID =
            BannerDto(
                spaceId = "",
                position = "",
                startDateTime = Date(0L),
                endDateTime = Date(0L),
                highImageUrl = "",
                lowImageUrl = "",
                linkedUrl = "",
                device = "",
                isChecked = false
            )

        @Throws(ParseException::class)
        fun parseDate(dateStr: String): Date {
            // The pattern has no zone, so the text is read in the default time zone, and a new
            // formatter is built for each call. Text after the seconds is ignored, and text that
            // does not match from the start throws ParseException.
            val sdf = SimpleDateFormat(SDF_PATTERN, Locale.JAPAN)
            return sdf.parse(dateStr)
        }
    }
}
