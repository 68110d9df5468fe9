/*
 * Implements CarouselImageView's result listener, branching on whether a result carries both a
 * non-empty URL and a bitmap.
 */
package jp.co.weltalin.android.ads.carousel

import android.graphics.Bitmap
import android.text.TextUtils
import java.util.Objects

internal class UnusedImageCallback : CarouselImageView.OnImageLoadedListener {

    override fun onImageResult(id: Int, url: String?, bmp: Bitmap?) {
        // TextUtils.isEmpty treats null and empty alike, so failure results take the second path.
        if (!TextUtils.isEmpty(url) && bmp != null) {
            Objects.requireNonNull<Any?>(null)
            throw NullPointerException()
        }
        Objects.requireNonNull<Any?>(null)
        throw NullPointerException()
    }
}
