package jp.co.weltalin.android.voice.ui.internal.view

/**
 * Called once an animation of the voice screen has ended or was cancelled.
 */
fun interface OnAnimationEndListener {
    fun onAnimationEnd()
}
