/*
 * Downloads an image over HTTP on a background thread, decodes it downsampled toward the task's
 * width and height, and reports the result on the main thread through ImageLoadListener. Callers
 * set callback, width and height before executing the task, and pass the URL as the first
 * parameter. doInBackground returns null on a connection or decode exception. It returns a
 * BitmapData with a null bitmap when the response is not 200. onPostExecute reports both of these
 * cases as onImageLoadFailed.
 */
package jp.co.weltalin.android.ads.carousel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.TrafficStats
import android.os.AsyncTask
import jp.co.weltalin.android.ads.core.AdLogger
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

internal class BitmapLoaderTask : AsyncTask<String, Void, BitmapData?>() {
	interface ImageLoadListener {
		fun onImageLoadFailed()
		fun onImageLoaded(url: String?, bitmap: Bitmap?)
	}

	var callback: ImageLoadListener? = null
	var width = 0
	var height = 0

	override fun doInBackground(vararg params: String?): BitmapData? {
		val url = params[0] ?: return null
		TrafficStats.setThreadStatsTag(THREAD_STATS_TAG)
		// InputStreamの取得
		var connection: HttpURLConnection? = null
		val inputStream: BufferedInputStream? = try {
			connection = with(URL(url).openConnection() as HttpURLConnection) {
				readTimeout = LOAD_IMAGE_TASK_READ_TIMEOUT
				connectTimeout = LOAD_IMAGE_TASK_CONNECT_TIMEOUT
				requestMethod = "GET"
				connect()
				this
			}
			// On a non-200 response the stream stays null, so the result keeps a null bitmap and
			// the caller is told the load failed.
			if (connection.responseCode == HttpURLConnection.HTTP_OK) {
				BufferedInputStream(connection.inputStream)
			} else {
				connection.errorStream?.close()
				connection.disconnect()
				null
			}
		} catch (e: Exception) {
			connection?.disconnect()
			return null
		}
		var result = BitmapData(url = url)
		// 表示サイズに合わせてサンプリングして読み込む
		if (inputStream != null) {
			try {
				// Marking lets reset() rewind to the start after the bounds-only pass; if reset
				// fails, its IOException is caught below and the task returns null.
				inputStream.mark(1600000)
				val options = BitmapFactory.Options()
				options.inJustDecodeBounds = true
				BitmapFactory.decodeStream(inputStream, null, options)
				val imageHeight = options.outHeight
				val imageWidth = options.outWidth
				inputStream.reset()
				options.inJustDecodeBounds = false
				// The image's shorter side is divided by the matching target side and rounded
				// down: a 1000x600 image for a 300x200 view gives floor(600/200) = 3. The decoder
				// may round the sample size down to a power of two and treats values below 1 as 1.
				options.inSampleSize = if (imageHeight > height || imageWidth > width) {
					if (imageWidth > imageHeight) {
						kotlin.math.floor(imageHeight.toFloat() / height.toFloat())
					} else {
						kotlin.math.floor(imageWidth.toFloat() / width.toFloat())
					}
				} else {
					1.toDouble()
				}.toInt()
				val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
				result = BitmapData(bitmap, url)
			} catch (e: Exception) {
				return null
			} finally {
				try {
					inputStream.close()
				} catch (e: IOException) {
					AdLogger.warn("Failed to close stream")
				}
				connection?.disconnect()
			}
		}
		return result
	}

	override fun onPostExecute(result: BitmapData?) {
		// Copying the property to a local value lets the null check smart-cast it.
		val callback = callback
		if (callback != null) {
			if (result == null || result.bitmap == null) {
				callback.onImageLoadFailed()
			} else {
				callback.onImageLoaded(result.url, result.bitmap)
			}
		}
	}

	companion object {
		private const val THREAD_STATS_TAG = 10001
		private const val LOAD_IMAGE_TASK_READ_TIMEOUT = 20000
		private const val LOAD_IMAGE_TASK_CONNECT_TIMEOUT = 20000
	}
}
