/*
 * Copies each animation frame's value into the layout's alpha, so the layout fades as the animator
 * runs.
 */
package app.reveal.animation

import android.animation.ValueAnimator
import jp.co.weltalin.android.voice.ui.internal.view.RevealAnimationLayout

/**
 * アルファ値を適用させる.
 *
 * @param revealLayout アルファ値を適用するRevealAnimationLayout
 */
internal class AlphaUpdateListener(
    val revealLayout: RevealAnimationLayout,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast needs a Float-valued animator such as ValueAnimator.ofFloat; an animator built
        // with ofInt would throw ClassCastException here.
        revealLayout.alpha = animator.animatedValue as Float
    }
}
