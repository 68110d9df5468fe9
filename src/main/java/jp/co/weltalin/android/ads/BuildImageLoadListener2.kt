/*
 * Shows a loaded bitmap in the given image view, scaled with FIT_CENTER; a failed load leaves the
 * view untouched.
 */
package jp.co.weltalin.android.ads

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import jp.co.weltalin.android.ads.nativead.ImageLoadTask

class BuildImageLoadListener2(
    private val imageView: AppCompatImageView
) : ImageLoadTask.ImageLoadListener{
    override fun onLoaded(url: String, bitmap: Bitmap?) {
        // The scale type is set even when the bitmap is null.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        bitmap?.let {
            imageView.setImageBitmap(it)
        }
    }

    override fun onFailed() {
        // do nothing
    }
}
