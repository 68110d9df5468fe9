package jp.co.weltalin.android.yjvoice2.recognizer.result

/**
 * 音声認識結果
 */
data class NBestResult(
    val text: String,
    val pron: String,
    val confidence: Double? = null,
    val transcriptTokens: List<TranscriptToken>? = null,
)
