package jp.co.weltalin.android.ads.carousel

import android.graphics.Bitmap

/**
 * [Bitmap]のバイト数をエントリのサイズとして返すサイズ計算クラス
 */
internal class BitmapSizeCalculator : g.f.f_2<String, Bitmap>(0) {
	/**
	 * Each entry weighs its bitmap's byteCount. For example, a 100×100 ARGB_8888 bitmap counts
	 * 40,000.
	 */
	override fun f(key: String, value: Bitmap): Int {
		val bmp = value
		return bmp.byteCount
	}
}
