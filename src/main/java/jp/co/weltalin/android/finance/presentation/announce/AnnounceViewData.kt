/*
 * Builds the display form of an announcement. Each text field goes through a YFinTopActivity
 * helper with a fallback, the level is unwrapped from IntEither, and the start time is formatted
 * with one shared pattern. Callers choose the fallback text for title, detail and start time,
 * while id and url use fixed fallbacks.
 */
package jp.co.weltalin.android.finance.presentation.announce

import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.announce.Announce
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither

data class AnnounceViewData(
    val id: Int,
    val level: Int,
    val title: String,
    val detail: String,
    val startTime: String,
    val url: String
) {

    companion object {

        /**
         * Built once in the companion and shared by every create call, with no zone or fractional
         * seconds in the pattern.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.JAPAN)

        fun create(announce: Announce, blankString: String): AnnounceViewData {
            // The fallback here is "-1", so that value becomes -1, and any non-numeric id makes
            // toInt throw NumberFormatException.
            val id = YFinTopActivity.stringOrBlank(announce.id, "-1").toInt()
            // A Failure level becomes 99, and a Success passes its value through unchanged.
            val level = when (val it = announce.level) {
                is IntEither.Success -> it.value
                is IntEither.Failure -> 99
            }
            val title = YFinTopActivity.stringOrBlank(announce.headline, blankString)
            val detail = YFinTopActivity.stringOrBlank(announce.detail, blankString)
            val startTime = YFinTopActivity.formatDateOrBlank(announce.startDateTime, dateFormat, blankString)
            val url = YFinTopActivity.stringOrBlank(announce.url, "")
            return AnnounceViewData(
                id, level, title, detail, startTime, url
            )
        }
    }
}
