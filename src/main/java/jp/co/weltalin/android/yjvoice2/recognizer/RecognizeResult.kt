package jp.co.weltalin.android.yjvoice2.recognizer

import jp.co.weltalin.android.yjvoice2.recognizer.result.NBestResult
import jp.co.weltalin.android.yjvoice2.recognizer.result.TranscriptToken

/**
 * 音声認識結果の情報を含むオブジェクト
 *
 * @param result 音声認識結果テキスト
 * @param nBestResults 各音声認識結果テキストと信頼度情報を含む
 * @param isFinished 音声認識の完了フラグ
 * @param isStartPointDetected 開始点検出
 * @param isEndPointDetected 終端点検出
 */
public data class RecognizeResult(
    val result: String,
    val filteredResult: String?,
    val nBestResults: List<NBestResult>?,
    val isFinished: Boolean,
    val isStartPointDetected: Boolean,
    val isEndPointDetected: Boolean,
    val detailResults: List<TranscriptToken>?
)
