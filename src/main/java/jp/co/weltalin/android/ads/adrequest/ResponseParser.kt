/*
 * Turns the server's JSON response text into an AagResponseData, reading each field through
 * helpers that fall back instead of failing. A missing or JSON-null string becomes null, and a
 * missing or JSON-null integer becomes -1. A field that is present but unreadable is logged with
 * AdLogger.warn and given the same fallback. Blank input returns null, while text that is not a
 * JSON object makes the JSONObject constructor throw JSONException out of parseResponse.
 */
package jp.co.weltalin.android.ads.adrequest

import jp.co.weltalin.android.ads.core.AdLogger
import org.json.JSONException
import org.json.JSONObject

class ResponseParser {

    // JSONObjectから文字列を取得します。提供されない場合はnullを返します。
    private fun JSONObject.getStringOrNull(name: String): String? = try {
        // isNull is true both for an absent key and for an explicit JSON null, so both give null
        // without any warning.
        if (!this.isNull(name)) {
            this.getString(name)
        } else {
            null
        }
    } catch (e: JSONException) {
        AdLogger.warn("Failed to parse response : $name")
        AdLogger.warn(e.toString())
        null
    }

    // JSONObjectから数値を取得します。提供されない場合は-1を返します。
    private fun JSONObject.getIntOrDefault(name: String): Int = try {
        if (!this.isNull(name)) {
            // A value that getInt cannot turn into an int throws JSONException and ends up as -1
            // after two warnings.
            this.getInt(name)
        } else {
            -1
        }
    } catch (e: JSONException) {
        AdLogger.warn("Failed to parse response : $name")
        AdLogger.warn(e.toString())
        -1
    }

    // レスポンス文字列を解析し、AagResponseDataクラスに格納します。
    fun parseResponse(jsonString: String): AagResponseData? {
        // "" or whitespace-only text returns null before any JSON parsing happens.
        if (jsonString.isBlank()) {
            return null
        }

        // A missing or null mimps gives an empty list, and latency_log_url is kept only if
        // non-blank, so a value of "  " becomes null.
        return JSONObject(jsonString).let { jsonData ->
            AagResponseData(
                    adUnitId = jsonData.getStringOrNull("adunit_id"),
                    adType = jsonData.getStringOrNull("adtype"),
                    responseCode = jsonData.getIntOrDefault("response_code"),
                    message = jsonData.getStringOrNull("message"),
                    requestId = jsonData.getStringOrNull("request_id"),
                    // ad_numは読み取るだけで保持しない
                    adJsonString = jsonData.getStringOrNull("ads").also { jsonData.getIntOrDefault("ad_num") },
                    omsdkJs = jsonData.getStringOrNull("omsdk_js"),
                    mimpsList = try {
                        (if (jsonData.isNull("mimps")) null else jsonData.getJSONArray("mimps"))?.let { jsonArray ->
                            (0 until jsonArray.length()).map { index ->
                                try {
                                    // A failed entry becomes null and is filtered out, so if index
                                    // 1 of a three-item array fails, the list holds two items.
                                    jsonArray.getString(index)
                                } catch (e: JSONException) {
                                    AdLogger.warn("Failed to parse response mimps[$index]")
                                    AdLogger.warn(e.toString())
                                    null
                                }
                            }.filterNotNull()
                                    .toMutableList()
                        } ?: mutableListOf()
                    } catch (e: JSONException) {
                        // Reached when mimps is present but not an array; the whole list then
                        // falls back to empty.
                        AdLogger.warn("Failed to parse response : mimps")
                        AdLogger.warn(e.toString())
                        mutableListOf()
                    },
                    latencyLogUrl = jsonData.getStringOrNull("latency_log_url")
                            ?.takeIf { it.isNotBlank() }
            )
        }
    }

    companion object
}
