/*
 * Holds the settings for one speech recognition request as a mutable data class. Most optional
 * fields default to null, and @JvmOverloads lets Java callers pass just a leading run of the
 * arguments.
 */
package jp.co.weltalin.android.yjvoice2.recognizer.config

import android.location.Location

/**
 * Every argument has a default, so RecognizerConfig() gives partial results on, a 20-second
 * timeout, logStore on and muteMusicInRecognizing false.
 */
data class RecognizerConfig @JvmOverloads constructor(
    var recognizeDomain: RecognizeDomain? = null,
    var resultPartial: Boolean = true,
    var textNormalizer: TextNormalizer? = null,
    var wakewordEndTime: Int? = null,
    var userDictionary: List<Pair<String, String>>? = null,
    var continuous: Boolean? = null,
    var location: Location? = null,
    /**
     * 通信のタイムアウト
     * デフォルトは 20秒
     */
    var timeoutMillis: Int = 20 * 1000,
    var ngFilter: Boolean? = null,
    /**
     * 音声認識サーバに,音声認識結果のログを保持する設定する。
     * デフォルトはtrue
     */
    var logStore: Boolean = true,
    var outputDetail: Boolean? = null,
    var nBestCount: Int? = null,
    var muteMusicInRecognizing: Boolean? = false,
    var startTimeOffset: Int? = null,
) {
    companion object
}
