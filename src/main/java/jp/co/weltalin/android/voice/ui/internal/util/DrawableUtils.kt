/*
 * Tints a drawable in place with a single colour through the AndroidX compat tinting helper.
 */
package jp.co.weltalin.android.voice.ui.internal.util

import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

internal object DrawableUtils {
    @JvmStatic
    fun tintDrawable(drawable: Drawable, @ColorInt color: Int) {
        // The drawable is mutated first, so the tint applies to this drawable's own state and not
        // to any state it shares with others.
        DrawableCompat.setTint(drawable.mutate(), color)
    }
}
