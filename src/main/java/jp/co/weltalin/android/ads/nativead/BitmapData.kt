/*
 * Pairs a possibly null Bitmap with the URL it came from.
 */
package jp.co.weltalin.android.ads.nativead

import android.graphics.Bitmap

internal data class BitmapData(val bitmap: Bitmap?, val url: String)
