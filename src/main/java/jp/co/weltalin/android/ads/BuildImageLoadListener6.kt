/*
 * Shows a loaded bitmap in the ad image view. When adjustLayout is false, it first makes the
 * layout give the adImage view the bitmap's own aspect ratio. A null bitmap or a failed load
 * changes nothing.
 */
package jp.co.weltalin.android.ads

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import jp.co.weltalin.android.ads.nativead.ImageLoadTask

class BuildImageLoadListener6(
    private val adjustLayout: Boolean,
    private val imageView: AppCompatImageView,
    private val adView: YJNativeAdView,
    private val layout: ConstraintLayout
) : ImageLoadTask.ImageLoadListener{
    override fun onLoaded(url: String, bitmap: Bitmap?) {
        bitmap?.let {
            if (!adjustLayout) {
                // adImageのwidth/heightを自身の縦横比に合わせるべくconstraintsetを組み立てる
                ConstraintSet().apply {
                    clone(layout)
                    // The ratio is written as width:height, so a 640x360 bitmap gives "640:360".
                    // The constraint set is cloned from the same layout it is applied back to.
                    getParameters(R.id.adImage).layout.dimensionRatio =
                        "${it.width}:${it.height}"
                    applyTo(layout)
                }
            }
            imageView.setImageDrawable(
                BitmapDrawable(
                    adView.resources,
                    it
                )
            )
        }
    }

    override fun onFailed() {
        // do nothing
    }
}
