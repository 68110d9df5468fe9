package jp.co.weltalin.android.ads.carousel

import android.graphics.Bitmap
import androidx.collection.LruCache

/**
 * [Bitmap]のバイト数をエントリのサイズとして返すサイズ計算クラス
 */
internal class BitmapSizeCalculator : LruCache<String, Bitmap>(0) {
	/**
	 * Each entry weighs its bitmap's byteCount. For example, a 100×100 ARGB_8888 bitmap counts
	 * 40,000.
	 */
	override fun sizeOf(key: String, value: Bitmap): Int {
		val bmp = value
		return bmp.byteCount
	}
}
