/*
 * One recognized word with its pronunciation and optional start and end times.
 */
package jp.co.weltalin.android.yjvoice2.recognizer.result

data class TranscriptToken(
    val word: String,
    val pron: String,
    val startTime: Double?,
    val endTime: Double?,
)
