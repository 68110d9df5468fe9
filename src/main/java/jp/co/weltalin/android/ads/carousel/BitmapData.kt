/*
 * Pairs a decoded image with the URL it was loaded from; the bitmap may be null.
 */
package jp.co.weltalin.android.ads.carousel

import android.graphics.Bitmap

data class BitmapData(
        var bitmap : Bitmap? = null,
        var url : String = "")
