/*
 * Models the server's answers during recognition and parses them from JSON.
 * RecognizeApiResponseParser.parse walks "results". Each result has an optional transcript
 * (candidates, plus optional token results and filtered texts), an isFinished flag that defaults
 * to false, and optional voice-activity events. A missing array becomes an empty list where the
 * model needs a list and null where it allows one. A missing number becomes null.
 */
package jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.voicedata

import org.json.JSONArray
import org.json.JSONObject

/**
 * Matched by exact name against the event's "type". Events with any other type are dropped.
 */
enum class VoiceActivityEventType { START_POINT_DETECTION, END_POINT_DETECTION }

data class VoiceActivityEvent(val type: VoiceActivityEventType)

/**
 * confidence is null when the server sends none or sends something that is not a number.
 */
data class TranscriptCandidate(val text: String, val pron: String, val confidence: Double?)

data class TranscriptTokenData(val word: String, val pron: String, val startTime: Double?, val endTime: Double?)

data class TokenResult(val tokens: List<TranscriptTokenData>)

data class FilteredResult(val text: String)

/** Candidates best first; tokens and filtered text only when the session asked for them. */
data class Transcript(
    val transcripts: List<TranscriptCandidate>,
    val tokenResults: List<TokenResult>?,
    val filteredResults: List<FilteredResult>?,
)

data class RecognizeApiResult(
    val transcript: Transcript?,
    val isFinished: Boolean,
    val voiceActivityEvents: List<VoiceActivityEvent>?,
)

data class RecognizeApiResponse(val results: List<RecognizeApiResult>)

/** Reads the server's answer to an audio chunk, "terminate" or "close". */
object RecognizeApiResponseParser {
    /**
     * A missing "results" array gives a response with no results instead of failing. A candidate
     * without "text" throws, because getString requires it.
     */
    fun parse(json: String): RecognizeApiResponse =
        RecognizeApiResponse(JSONObject(json).optJSONArray("results").objects().map { result ->
            RecognizeApiResult(
                transcript = result.optJSONObject("transcript")?.let { t ->
                    Transcript(
                        t.optJSONArray("transcripts").objects().map {
                            // optString gives an empty pron when the key is absent. The NaN that
                            // optDouble returns for a missing confidence is turned into null.
                            TranscriptCandidate(it.getString("text"), it.optString("pron"), it.optDouble("confidence").takeUnless(Double::isNaN))
                        },
                        t.optJSONArray("tokenResults")?.objects()?.map { tr ->
                            TokenResult(tr.optJSONArray("tokens").objects().map {
                                TranscriptTokenData(
                                    it.getString("word"), it.optString("pron"),
                                    it.optDouble("startTime").takeUnless(Double::isNaN), it.optDouble("endTime").takeUnless(Double::isNaN)
                                )
                            })
                        },
                        t.optJSONArray("filteredResults")?.objects()?.map { FilteredResult(it.getString("text")) },
                    )
                },
                isFinished = result.optBoolean("isFinished"),
                voiceActivityEvents = result.optJSONArray("voiceActivityEvents")?.objects()?.mapNotNull { e ->
                    VoiceActivityEventType.values().firstOrNull { it.name == e.optString("type") }?.let { VoiceActivityEvent(it) }
                },
            )
        })

    /**
     * Treats a missing array as empty. getJSONObject throws if an element is not an object.
     */
    private fun JSONArray?.objects(): List<JSONObject> =
        if (this == null) emptyList() else (0 until length()).map { getJSONObject(it) }
}
