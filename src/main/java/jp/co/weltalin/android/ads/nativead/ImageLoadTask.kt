/*
 * Downloads one image with an HTTP GET on a background thread and decodes it into a Bitmap.
 * doInBackground returns BitmapData, or null on any error. onPostExecute then calls onLoaded only
 * when a bitmap exists, and onFailed otherwise. A listener set after the task finishes gets
 * nothing.
 */
package jp.co.weltalin.android.ads.nativead

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.TrafficStats
import android.os.AsyncTask
import jp.co.weltalin.android.ads.core.AdLogger
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * 画像のネットワークからの取得処理
 */
internal class ImageLoadTask : AsyncTask<String, Any, BitmapData?>() {

    interface ImageLoadListener {
        fun onLoaded(url: String, bitmap: Bitmap?)
        /**
         * Takes no arguments, so the caller cannot tell which URL failed.
         */
        fun onFailed()
    }

    /**
     * コールバックリスナー
     */
    var listener: ImageLoadListener? = null

    override fun doInBackground(vararg params: String?): BitmapData? {
        // Only the first URL is used; further arguments are ignored.
        val imageUrl = params[0]
        if (imageUrl != null) {
            var bitmap: Bitmap? = null
            var bis: BufferedInputStream? = null
            var connection: HttpURLConnection? = null

            // Tags this thread's socket traffic for network usage statistics.
            TrafficStats.setThreadStatsTag(10001)
            try {
                val urlObj = URL(imageUrl)
                connection = urlObj.openConnection() as HttpURLConnection
                // タイムアウト設定
                connection.readTimeout = 20000
                connection.connectTimeout = 20000
                connection.requestMethod = "GET"
                // 接続開始
                connection.connect()
                // レスポンスコード
                if (HttpURLConnection.HTTP_OK == connection.responseCode) {
                    // レスポンス取得
                    bis = try {
                        BufferedInputStream(connection.inputStream)
                    } catch (e: IOException) {
                        return null
                    }
                    try {
                        // resetに備えてmarkしておく
                        bis.mark(3_100_000)
                        // サイズだけを取得
                        val options = BitmapFactory.Options()
                        // The first pass reads only the bounds. The earlier mark lets reset rewind
                        // the stream for a full decode; a reset past the mark limit throws and
                        // yields null.
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeStream(bis, null, options)
                        bis.reset()
                        // 画像サイズを取った後にresetするとちゃんと取得できる
                        bitmap = BitmapFactory.decodeStream(bis, null, BitmapFactory.Options())
                    } catch (e: Exception) {
                        return null
                    } finally {
                        // 成功・失敗に関わらずnullでなければclose
                        if (bis != null) {
                            try {
                                bis.close()
                            } catch (e: IOException) {
                                AdLogger.warn("Failed to close stream")
                            }

                        }
                    }
                }
            } catch (e: Exception) {
                return null
            } finally {
                // Runs on every path, including the early returns.
                connection?.disconnect()
            }

            // A non-200 response also reaches here, with bitmap still null.
            return BitmapData(bitmap, imageUrl)
        }
        return null
    }

    override fun onPostExecute(result: BitmapData?) {
        // Without a listener, the result is dropped.
        listener?.let {
            val bitmap = result?.bitmap
            // A null bitmap counts as failure, for example when decodeStream cannot decode the
            // data.
            if (result != null && bitmap != null) {
                it.onLoaded(result.url, bitmap)
                return
            }
            it.onFailed()
        }
    }
}
