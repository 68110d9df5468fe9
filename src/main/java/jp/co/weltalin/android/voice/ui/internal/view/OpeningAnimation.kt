/*
 * Plays the opening of the host view in two stages: the mic icon fades in, then a filled circle
 * grows behind it. start creates the growth animator but starts it only from the fade's end
 * listener, and only if the host is still attached to a window. isRunning is true from start until
 * the growth ends or stopAnimation is called. The host's dispatchDraw calls draw while isRunning
 * is true.
 */
package jp.co.weltalin.android.voice.ui.internal.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import jp.co.weltalin.android.voice.ui.R
import jp.co.weltalin.android.voice.ui.VoiceConfig
import jp.co.weltalin.android.voice.ui.internal.util.DrawableUtils

internal class OpeningAnimation(@JvmField val beatingView: View, var config: VoiceConfig) {

    private val micView: ImageView
    private val micRadius: Float
    private val micPaint: Paint
    /**
     * Non-null from start until the growth animator ends, or until stopAnimation. This drives
     * isRunning.
     */
    var openingAnimator: ValueAnimator? = null

    init {

        val context: Context = beatingView.context
        // The host must already hold the inflated mic view; otherwise the assertion throws.
        micView = beatingView.findViewById(R.id.voice_ui_ic_mic)!!
        micRadius = context.resources.getDimension(R.dimen.voice_ui_icon_radius)
        micPaint = Paint()
    }

    fun start() {
        // Cancelling fires the old animator's end listener, which nulls the field before the new
        // animator is assigned.
        openingAnimator?.cancel()
        openingAnimator =
            ValueAnimator.ofFloat(0.3f, 1f).apply {
                duration = 500
                interpolator = DecelerateInterpolator(2f)
                addUpdateListener { beatingView.invalidate() }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        openingAnimator = null
                    }
                })
            }

        micPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = config.iconColor
        }

        val micDrawable = micView.drawable
        // During the fade the mic uses iconColor, because no circle is drawn behind it yet.
        DrawableUtils.tintDrawable(micDrawable, config.iconColor)

        micView.apply {
            alpha = 0f
            animate()
                .alpha(1f)
                .setDuration(500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        val micDrawable = micView.drawable
                        // Once the circle is about to be drawn, the mic switches to
                        // backgroundColor so it stays visible on the filled circle.
                        DrawableUtils.tintDrawable(micDrawable, config.backgroundColor)
                        if (beatingView.windowToken == null) {
                            return
                        }
                        openingAnimator?.start()
                    }
                })
                .start()
        }
    }

    /**
     * Does nothing once the animator has cleared itself. Otherwise it cancels the fade, shows the
     * mic at full alpha with its final tint, and drops the growth animator.
     */
    fun stopAnimation() {
        if (openingAnimator != null) {
            micView.animate().cancel()
            micView.alpha = 1f

            val micDrawable = micView.drawable
            DrawableUtils.tintDrawable(micDrawable, config.backgroundColor)

            openingAnimator?.cancel()
            openingAnimator = null
        }
    }

    // True from start() until the opening animation ends or is stopped.
    val isRunning: Boolean
        get() = openingAnimator != null

    /**
     * Draws only while the growth animator is actually running. During the fade stage nothing is
     * drawn, even though isRunning is already true.
     */
    fun draw(canvas: Canvas) {

        val animator = openingAnimator
        if (animator != null && animator.isRunning) {
            val animationValue = animator.animatedValue as Float
            val width = canvas.width
            val height = canvas.height
            val centerX = width / 2f
            val centerY = height / 2f
            val radius = animationValue * micRadius

            canvas.drawCircle(centerX, centerY, radius, micPaint)
        }
    }
}
