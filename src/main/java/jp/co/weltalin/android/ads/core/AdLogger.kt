package jp.co.weltalin.android.ads.core

import android.util.Log

/**
 * SDK用のロガー
 */
object AdLogger {
    /**
     * Debugに関するメッセージを出力するかをセットする
     */
    var debugEnabled = false

    /**
     * ロガーでDebug設定の場合のみログメッセージを出力する
     *
     * @param msg 出力するメッセージ
     * @param throwable Throwable
     * @return Log出力に成功した場合はlogのステータスコード、それ以外は -1
     */
    fun debug(msg: String, throwable: Throwable? = null): Int {
        // Output only when debugEnabled is set; otherwise nothing is logged and -1 is returned.
        return if (debugEnabled) {
            Log.d("YJAdSDK", msg, throwable)
        } else {
            -1
        }
    }

    /**
     * ロガーでエラーログメッセージを出力する
     *
     * @param msg 出力するメッセージ
     * @param throwable Throwable
     * @return Logのステータスコード
     */
    fun error(msg: String, throwable: Throwable? = null): Int {
        // Always logged under the "YJAdSDK" tag, whatever debugEnabled is.
        return Log.e("YJAdSDK", msg, throwable)
    }

    /**
     * ロガーでinfoログメッセージを出力する
     *
     * @param msg 出力するメッセージ
     * @param throwable Throwable
     * @return Log出力に成功した場合はlogのステータスコード、それ以外は -1
     */
    @Suppress("unused")
    fun info(msg: String, throwable: Throwable? = null): Int {
        // Like debug, this is logged only when debugEnabled is set, else -1.
        return if (debugEnabled) {
            Log.i("YJAdSDK", msg, throwable)
        } else {
            -1
        }
    }

    /**
     * ロガーで警告ログメッセージを出力する
     *
     * @param msg 出力するメッセージ
     * @param throwable Throwable
     */
    @Suppress("unused")
    fun warn(msg: String, throwable: Throwable? = null): Int {
        // Always logged, whatever debugEnabled is.
        return Log.w("YJAdSDK", msg, throwable)
    }
}
