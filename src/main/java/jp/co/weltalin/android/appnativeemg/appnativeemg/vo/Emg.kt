/*
 * Models three payload variants as a sealed hierarchy, so a when over Emg can cover every case.
 * Each variant exposes a constant dateKey string and a date that is derived on each access from
 * one of its own text fields.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg.vo

import java.util.Date

sealed class Emg {

    abstract val dateKey: String
    abstract val date: Date

    data class Emg1(
        val dataMode: Int,
        val prodRefTime: String,
        val refTime: String,
        val observationTime: String,
        val category: Int,
        val maxSeismicIntensity: String,
        val epicenterAreaName: String,
        val urlSmartphone: String,
        val text: String,
        val image: Image?
    ) : Emg() {
        override val dateKey: String = "KEY_EMG1_DATE"
        /**
         * Parsed from observationTime on every read; text that does not match Emgs.jsonDateFormat
         * throws ParseException.
         */
        override val date: Date
            get() = Emgs.jsonDateFormat.parse(observationTime)
    }

    data class Emg2(
        val dataMode: Int,
        val prodRefTime: String,
        val refTime: String,
        val level: Int,
        val urlSmartphone: String,
        val image: Image?
    ) : Emg() {
        override val dateKey: String = "KEY_EMG2_DATE"
        /**
         * Uses refTime rather than prodRefTime, and is parsed with the shared format on each read.
         */
        override val date: Date
            get() = Emgs.jsonDateFormat.parse(refTime)
    }

    data class Emg3(
        val prodRefTime: String,
        val template: Int,
        val title: String,
        val heading: String,
        val article: String,
        val url: String
    ) : Emg() {
        override val dateKey: String = "KEY_EMG3_DATE"
        // prodRefTime holds epoch milliseconds
        override val date: Date
            get() = Date(prodRefTime.toLong())
    }
}
