/*
 * A FrameLayout that plays a 200 ms linear show or hide animation and can clip its own drawing to
 * a circle. circleAnimation replaces any running ValueAnimator with a new one that runs from 0 to
 * 1 or from 1 to 0. Whenever the revealing flag is set, draw reads that same animator's current
 * value as the clip radius around centerX and centerY. The revealing flag also makes the layout
 * take every touch away from its children. execAfterAllocateSize lets callers defer work until the
 * view has a measured size.
 */
package jp.co.weltalin.android.voice.ui.internal.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.reveal.animation.AlphaUpdateListener

/**
 * 円形のクリッピングにより表示開始/終了のアニメーションを表示する.
 *
 * [circleAnimation] メソッドでアニメーションを実行する.
 */
internal class RevealAnimationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * レイアウトサイズが確定した際に実行するコールバック
     */
    fun execAfterAllocateSize(runnable: Runnable) {
        // A view that already has a non-zero width and height runs the callback at once, on the
        // calling thread.
        if (width != 0 && height != 0) {
            runnable.run()
            return
        }

        // Otherwise the callback waits for the next global layout pass, and the listener removes
        // itself after its first call, so the runnable runs at most once per call of this method.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                runnable.run()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    //region アニメーション制御系
    @JvmField var animator: ValueAnimator? = null
    /**
     * Centre of the clip circle in this view's own pixel coordinates; this class only reads these,
     * in draw.
     */
    @JvmField var centerX: Float = 0f
    @JvmField var centerY: Float = 0f
    /**
     * When true, draw clips to the circle and onInterceptTouchEvent claims every touch; nothing in
     * this class sets it.
     */
    @JvmField var revealing: Boolean = false
    /**
     * RADIUS_DP converted to pixels, so a density of 3.0 gives 30 px.
     */
    private val minRadius: Float = RADIUS_DP * context.resources.displayMetrics.density
    /**
     * One Path is reused for every frame and reset before each circle is added.
     */
    private val clipPath = Path()

    /**
     * アニメーション終了時リスナ.
     */
    abstract class AnimatorEndListener : AnimatorListenerAdapter() {
        // ValueAnimator.cancel calls onAnimationCancel and then onAnimationEnd, so a cancelled
        // animation reaches this twice.
        abstract fun onAnimationFinished()

        override fun onAnimationEnd(animation: Animator) {
            onAnimationFinished()
        }

        override fun onAnimationCancel(animation: Animator) {
            onAnimationFinished()
        }
    }

    /**
     * アニメーション開始.
     * @param showing 表示開始アニメーションなら true, 終了アニメーションなら false
     * @param listener アニメーション完了時のコールバック
     */
    fun circleAnimation(showing: Boolean, listener: OnAnimationEndListener?) {
        // Cancelling the old animator runs its end listener first, so its completion callback and
        // any INVISIBLE step happen before the new animation starts.
        animator?.apply {
            if (isRunning) {
                cancel()
            }
        }
        // A show runs the value from 0 to 1, and a hide runs it from 1 to 0.
        animator = if (showing) {
            ValueAnimator.ofFloat(0f, 1f)
        } else {
            ValueAnimator.ofFloat(1f, 0f)
        }
        animator?.apply {
            duration = 200
            interpolator = LinearInterpolator()
            // The update listener receives this layout as its target, not the animator.
            addUpdateListener(AlphaUpdateListener(this@RevealAnimationLayout))
            addListener(object : AnimatorEndListener() {
                override fun onAnimationFinished() {
                    // Alpha is reset to 1 on every finish, whichever direction ran.
                    alpha = 1f
                    listener?.onAnimationEnd()
                    // Only a hide ends by making the view INVISIBLE, and a show never changes
                    // visibility itself.
                    if (!showing) {
                        visibility = INVISIBLE
                    }
                }
            })

            start()
        }
    }

    override fun draw(canvas: Canvas) {
        // Every path out of draw restores this save, including the early return.
        canvas.save()

        if (revealing) {
            val anim = animator
            if (anim != null && anim.isRunning) {
                val radius = anim.animatedValue as Float
                // With minRadius at 30 px, any animated value below 30 leaves the frame blank,
                // because super.draw is skipped.
                if (radius < minRadius) {
                    // 半径が最小値より小さい間は描画をスキップする
                    canvas.restore()
                    return
                }
                clipPath.reset()
                // After clipPath, only the inside of the circle stays drawable, and children
                // outside it are cut off.
                clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW)
                canvas.clipPath(clipPath)
            }
        }

        // When revealing is false or no animator is running, the view draws without a clip.
        super.draw(canvas)
        canvas.restore()
    }

    /**
     * タッチイベント制御.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = run {
        // super is still called, so FrameLayout's own intercept handling runs for every event.
        val superDispatchResult = super.onInterceptTouchEvent(ev)
        // While revealing is true, every event is intercepted, so children receive none until the
        // flag clears.
        revealing || superDispatchResult
    }
    //endregion

    companion object {
        /**
         * これより小さい半径では描画をスキップする、クリッピング範囲の最小半径(dp).
         */
        const val RADIUS_DP = 10
    }
}
