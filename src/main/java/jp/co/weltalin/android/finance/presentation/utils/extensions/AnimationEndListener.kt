package jp.co.weltalin.android.finance.presentation.utils.extensions

import android.view.animation.Animation

/**
 * Callback listener that calls animation end.
 */
class AnimationEndListener(private val callback: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // do nothing.
    }

    /**
     * Only the end event runs the callback; start and repeat are ignored.
     */
    override fun onAnimationEnd(animation: Animation?) {
        callback()
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // do nothing.
    }
}
