/*
 * Reads a shake distance from resources and defines an interpolator that turns eased time into one
 * triangular swing from 0 to 1, down to -1, and back to 0. Its output stays within -1 to 1.
 */
package jp.co.weltalin.android.voice.ui.internal.view

import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

import jp.co.weltalin.android.voice.ui.R

class ErrorVibrateAnimation(context: Context) {

    val vibrateRange: Float

    init {
        vibrateRange = context.resources.getDimension(R.dimen.voice_ui_error_vibrate_range)
    }

    internal class TriangularWaveInterpolator : Interpolator {

        private val baseInterpolator = AccelerateDecelerateInterpolator()

        override fun getInterpolation(input: Float): Float {
            // t runs from 0.5 to 2.5. Tracing it: t 0.5 gives 0, t 1.0 gives 1, t 1.5 gives 0, t
            // 2.0 gives -1, and t 2.5 gives 0. The sign flips on odd integer parts.
            val t = baseInterpolator.getInterpolation(input) * 2f + 0.5f
            val index = t.toInt()
            val oddEven = if (index % 2 == 0) 1 else -1
            return oddEven * ((t - index) * 2f - 1f)
        }
    }
}
