/*
 * Parses a JSON response string into an immutable result with six fields.
 */
package jp.co.weltalin.android.voice.ui.internal

import org.json.JSONArray
import org.json.JSONObject

/**
 * API の Response wrapper.
 */
internal data class QuerySegmentationResult(
        val daihyoFlag: List<Boolean>,
        val debug: String,
        val dictionaryMatch: Boolean,
        val optInLogging: String,
        val reText: String,
        val text: String
) {
    companion object {
        fun parse(string: String): QuerySegmentationResult {
            val responseJson: JSONObject = JSONObject(string)
            val daihyoFlags: MutableList<Boolean> = mutableListOf()
            // daihyo_flag is optional: if it is absent or not an array, the list stays empty,
            // while [true, false] yields [true, false] in that order.
            val daihyoFlagJsonArray: JSONArray? = responseJson.optJSONArray("daihyo_flag")
            if (daihyoFlagJsonArray != null) {
                for (i: Int in 0.until(daihyoFlagJsonArray.length())) {
                    daihyoFlags.add(daihyoFlagJsonArray.getBoolean(i))
                }

            }
            // The other five keys are required: getString and getBoolean throw JSONException when
            // one is missing, so the whole parse fails.
            return QuerySegmentationResult(
                    daihyoFlags,
                    responseJson.getString("debug"),
                    responseJson.getBoolean("dictionary_match"),
                    responseJson.getString("optInLogging"),
                    responseJson.getString("re_text"),
                    responseJson.getString("text")
            )
        }
    }
}
