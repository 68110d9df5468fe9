/*
 * Converts between px, dp and sp using the context's display density or scaledDensity. Any method
 * returns -1 instead of a result when its input or the density it reads is zero or negative.
 */
package jp.co.weltalin.android.ads.carousel

import android.content.Context

/**
 * 単位変換関連
 */
internal object UnitConverter {

    /**
     * pxからdpを算出
     */
    fun pxToDp(context: Context, px: Float): Float {
        // For example, 48 px at density 3.0 gives 16 dp, while 0 px gives -1.
        return when {
            px <= 0F -> -1.toFloat()
            context.resources.displayMetrics.density <= 0F -> -1.toFloat()
            else -> px / context.resources.displayMetrics.density
        }
    }

    /**
     * dpからpxを算出
     */
    fun dpToPx(context: Context, dp: Float): Float {
        return when {
            dp <= 0F -> -1.toFloat()
            context.resources.displayMetrics.density <= 0F -> -1.toFloat()
            else -> dp * context.resources.displayMetrics.density
        }
    }

    /**
     * spからpxを算出
     */
    fun spToPx(context: Context, sp: Float): Float {
        return when {
            sp <= 0F -> -1.toFloat()
            context.resources.displayMetrics.scaledDensity <= 0F -> -1.toFloat()
            else -> sp * context.resources.displayMetrics.scaledDensity
        }
    }

    /**
     * spからdpを算出
     */
    fun spToDp(context: Context, sp: Float): Float {
        // Goes through px: 16 sp at scaledDensity 2.0 becomes 32 px, then 16 dp at density 2.0.
        // This method checks only scaledDensity, so a non-positive density still yields -1 through
        // pxToDp.
        return when {
            sp <= 0F -> -1.toFloat()
            context.resources.displayMetrics.scaledDensity <= 0F -> -1.toFloat()
            else -> pxToDp(context, spToPx(context, sp))
        }
    }
}
