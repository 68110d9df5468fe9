/*
 * Groups the raw JSONObject with up to three optional Emg variants, and shares the date formats
 * those variants use.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg.vo

import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

data class Emgs(
    val json: JSONObject,
    val emg1: Emg.Emg1?,
    val emg2: Emg.Emg2?,
    val emg3: Emg.Emg3?
) {
    companion object {
        val jsonDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US)
        /**
         * Formats March 5 at 09:07 as 3月05日9時07分, with month and hour unpadded and day and minute
         * padded.
         */
        val japaneseDateFormat = SimpleDateFormat("M月dd日H時mm分", Locale.US)
    }
}
