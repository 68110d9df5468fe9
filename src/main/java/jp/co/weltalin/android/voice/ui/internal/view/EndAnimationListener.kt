/*
 * Adapts an optional end callback to Animator events and calls it both when an animation is
 * cancelled and when it ends. Animator.cancel also calls onAnimationEnd, so one cancelled
 * animation can call it twice. A null callback makes every event a no-op.
 */
package jp.co.weltalin.android.voice.ui.internal.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class EndAnimationListener(listener: OnAnimationEndListener?, ) : AnimatorListenerAdapter() {
    private val endListener: OnAnimationEndListener?

    init {
        this.endListener = listener
    }

    override fun onAnimationCancel(animation: Animator) {
        endListener?.onAnimationEnd()
    }

    override fun onAnimationEnd(animation: Animator) {
        endListener?.onAnimationEnd()
    }
}
