/*
 * Draws a circular microphone button whose look depends on which animation is running.
 * dispatchDraw picks one mode per frame: the opening animation, then the end sequence (masked
 * circle, progress arc, check reveal), and otherwise the idle circle with two pulse rings. The end
 * sequence is driven by the public animator fields, which the view only reads. Pulse rings come
 * from startPulse. Each pulse loops through its end listener while looping is true. Touches are
 * taken only inside the icon circle, and setConfig re-tints the icons and passes the new config to
 * the opening animation.
 */
package jp.co.weltalin.android.voice.ui.internal.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.isVisible

import jp.co.weltalin.android.voice.ui.R
import jp.co.weltalin.android.voice.ui.VoiceConfig
import jp.co.weltalin.android.voice.ui.internal.util.DrawableUtils

import kotlin.math.PI
import kotlin.math.sin

class BeatingView : FrameLayout {
    @JvmField val micView: ImageView
    @JvmField val checkView: ImageView
    /**
     * Only ids 0 and 1 exist, so any other pulse id throws an index error in startPulse and
     * getPulseValue.
     */
    val pulseAnimators = arrayOfNulls<ValueAnimator>(2)
    /**
     * Scales the end value of the next pulse started for that id. It is reset to 0 after each
     * start, so a looped restart with no new offset written has an end value of 0.
     */
    val pulseOffsets = FloatArray(2)
    /**
     * Read by each pulse's end listener to decide whether to restart that pulse.
     */
    @JvmField var looping: Boolean = false

    private val iconRadius: Float
    /**
     * Stored squared so onTouchEvent can compare distances without a square root.
     */
    private val touchRadiusSquared: Float

    /**
     * Offscreen buffer for the masked-circle frames. It is created lazily at canvas size and
     * released in dispatchDraw once the mask animator is no longer running.
     */
    private var maskBitmap: Bitmap? = null
    private var maskCanvas: Canvas? = null
    private var rippleColor: Int = 0
    lateinit var config: VoiceConfig
        /**
         * The setter is private and gets another JVM name, so it does not clash with the public
         * setConfig method, which also updates colours and tints.
         */
        @JvmName("assignConfig") private set

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        config = VoiceConfig(context)

        // The ripple is the icon colour at alpha 26 of 255, about 10% opacity.
        rippleColor = Color.argb(26, Color.red(config.iconColor), Color.green(config.iconColor), Color.blue(config.iconColor))

        LayoutInflater.from(context).inflate(R.layout.voice_ui_view_beating_mic, this)
        // Both icon ids must exist in the inflated layout; otherwise the non-null assertions throw
        // during construction.
        micView = findViewById(R.id.voice_ui_ic_mic)!!
        checkView = findViewById(R.id.voice_ui_ic_check)!!

        iconRadius = context.resources.getDimension(R.dimen.voice_ui_icon_radius)
        touchRadiusSquared = iconRadius * iconRadius

        lineWidth = context.resources.getDimension(R.dimen.voice_ui_icon_line_width)

        // This must come after inflation, because OpeningAnimation looks up the mic view inside
        // this view when it is constructed.
        openingAnimation = OpeningAnimation(this, config)

        paint = Paint()
        paint.isAntiAlias = true
        paint.color = config.iconColor

        clearPaint = Paint()
        clearPaint.color = -16777216
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        clearPaint.isAntiAlias = true
    }

    /**
     * Draws the filled circle and the child icons into the offscreen bitmap, then clears a centred
     * hole of radius animationValue times iconRadius. The result is copied onto the real canvas.
     * At 0 nothing is cleared, and at 1 the hole is as large as the circle.
     */
    fun drawMaskedCircle(canvas: Canvas, animationValue: Float) {
        val width = canvas.width
        val height = canvas.height

        if (maskBitmap == null
                || maskCanvas == null) {
            val maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            this.maskCanvas = Canvas(maskBitmap)
            this.maskBitmap = maskBitmap
        }

        maskCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC)  // Clear the canvas with transparency.

        val centerX = width / 2f
        val centerY = height / 2f
        // For example, with iconRadius 48 and value 0.5, a hole of radius 24 leaves a 24-pixel
        // ring.
        val radius = animationValue * iconRadius

        // Create circle.
        paint.style = Paint.Style.FILL
        paint.color = config.iconColor
        maskCanvas?.drawCircle(centerX, centerY, iconRadius, paint)

        // Draw the icons on the circle.
        super.dispatchDraw(maskCanvas!!)

        // Mask by circle shape.
        maskCanvas?.drawCircle(centerX, centerY, radius, clearPaint)

        if (maskBitmap != null) {
            canvas.drawBitmap(maskBitmap!!, 0f, 0f, paint)
        }
    }

    private val arcBounds = RectF()
    /**
     * Strokes an arc on the icon circle, starting at 12 o'clock (-90 degrees) and sweeping
     * clockwise.
     */
    fun drawProgressArc(canvas: Canvas, animationValue: Float) {
        val width = canvas.width
        val height = canvas.height

        val centerX = width / 2f
        val centerY = height / 2f

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineWidth
        paint.color = config.iconColor

        arcBounds.left = centerX - iconRadius
        arcBounds.top = centerY - iconRadius
        arcBounds.right = centerX + iconRadius
        arcBounds.bottom = centerY + iconRadius

        // For example, value 0.25 sweeps 90 degrees and ends at 3 o'clock.
        canvas.drawArc(arcBounds, -90f, animationValue * 360f, false, paint)
    }

    /**
     * Strokes a full circle in okColor, then draws the children clipped to a rectangle whose right
     * edge moves from the circle's left edge to its right edge. This wipes the check icon in from
     * left to right.
     */
    private fun drawRevealedIcon(canvas: Canvas, animationValue: Float) {
        val width = canvas.width
        val height = canvas.height

        val centerXF = width / 2f
        val centerYF = height / 2f

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineWidth
        paint.color = config.okColor

        // Draw a static circle.
        canvas.drawCircle(centerXF, centerYF, iconRadius, paint)

        canvas.save()

        // clipping
        canvas.clipRect(0f, 0f, centerXF - iconRadius + 2 * iconRadius * animationValue, height.toFloat())
        // Draw the check icon.
        super.dispatchDraw(canvas)

        canvas.restore()
    }

    /**
     * Returns the pulse animator's current value, or 0 when no animator exists for that id, so the
     * idle rings then sit on the icon edge.
     */
    fun getPulseValue(id: Int): Float {
        val animator = pulseAnimators[id] ?: return 0f
        return animator.animatedValue as Float
    }

    /**
     * The order below matters. An active opening animation wins first. Next, while endAnimatorSet
     * is set, the first running animator among mask, arc and reveal is drawn. When none of them
     * runs, a finished frame is chosen from the config durations.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (openingAnimation.isRunning) {
            openingAnimation.draw(canvas)
            // This is done to draw the icons(mic).
            super.dispatchDraw(canvas)
            return
        }
        if (endAnimatorSet != null) {
            val maskIconAnimator = maskIconAnimator
            if (maskIconAnimator != null && maskIconAnimator.isRunning) {
                drawMaskedCircle(canvas, maskIconAnimator.animatedValue as Float)
                return
            } else {
                // The mask bitmap is no longer needed once the mask phase is not running, so it is
                // recycled here.
                maskCanvas = null
                maskBitmap?.recycle()
                maskBitmap = null
            }

            val arcAnimator = arcAnimator
            if (arcAnimator != null && arcAnimator.isRunning) {
                drawProgressArc(canvas, arcAnimator.animatedValue as Float)
                return
            }

            // The mic is swapped for the check once, when the arc is done or not running, just
            // before the reveal phase.
            if (micView.isVisible) {
                micView.isVisible = false
                checkView.isVisible = true
            }

            val revealAnimator = revealAnimator
            if (revealAnimator != null && revealAnimator.isRunning) {
                drawRevealedIcon(canvas, revealAnimator.animatedValue as Float)
                return
            }

            // With no end-phase animator running, the last frame of the first phase that has a
            // positive duration is kept. If all three durations are 0, drawing falls through to
            // the idle look.
            if (config.animationDuration > 0) {
                drawRevealedIcon(canvas, 1f)
                return
            } else if (config.fadeOutDuration > 0) {
                drawProgressArc(canvas, 1f)
                return
            } else if (config.fadeInDuration > 0) {
                drawMaskedCircle(canvas, 1f)
                return
            }
        }

        // Idle look: a filled icon circle, two translucent rings from the current pulse values,
        // then the child icons on top.
        val width = canvas.width
        val height = canvas.height

        val cx = width / 2.0f
        val cy = height / 2.0f

        paint.style = Paint.Style.FILL
        paint.color = config.iconColor
        canvas.drawCircle(cx, cy, iconRadius, paint)

        paint.color = rippleColor
        val r1 = iconRadius + getPulseValue(0)
        // The second ring is stacked outside the first. For example, with iconRadius 40 and pulse
        // values 10 and 6, the rings have radii 50 and 56.
        val r2 = r1 + getPulseValue(1)
        canvas.drawCircle(cx, cy, r1, paint)
        canvas.drawCircle(cx, cy, r2, paint)

        // This is done to draw the icons(mic).
        super.dispatchDraw(canvas)
    }

    /**
     * Stores the config, recomputes the ripple colour and tints the icons. The mic is tinted with
     * backgroundColor so it shows against the filled icon circle.
     */
    fun setConfig(config: VoiceConfig) {
        this.config = config

        rippleColor = Color.argb(26, Color.red(config.iconColor), Color.green(config.iconColor), Color.blue(config.iconColor))

        val micDrawable = micView.drawable
        DrawableUtils.tintDrawable(micDrawable, config.backgroundColor)

        val checkDrawable = checkView.drawable
        DrawableUtils.tintDrawable(checkDrawable, config.okColor)

        openingAnimation.config = config
    }

    /**
     * Starts, or restarts, one pulse from 0 to an amplitude and back, since the sine interpolator
     * peaks halfway through. While looping is true, the pulse restarts itself when it ends.
     */
    fun startPulse(pulseId: Int) {
        val animator = pulseAnimators[pulseId]
        if (animator != null && animator.isRunning) {
            // Listeners are removed before cancel, because cancel also fires onAnimationEnd, which
            // would otherwise restart this pulse.
            animator.removeAllListeners()
            animator.cancel()
        }

        // A view that is not attached to a window starts no pulse. The old animator stays in the
        // array in that case.
        if (windowToken == null) {
            return
        }

        // The amplitude is half the space between the icon edge and the view edge, times the
        // offset. For example, width 200, iconRadius 40 and offset 0.8 give (100 - 40) / 2 * 0.8 =
        // 24.
        val animator2 = ValueAnimator.ofFloat(0f, (width / 2f - iconRadius) / 2f * pulseOffsets[pulseId]).also {
            it.interpolator = animInterpolator
            it.addUpdateListener { invalidate() }
            // Pulse 0 lasts 260 ms; pulse 1 lasts 500 ms.
            it.duration = (if (pulseId == 0) 260 else 500).toLong()
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (looping) {
                        startPulse(pulseId)
                    }
                }
            })
            it.start()
        }

        pulseAnimators[pulseId] = animator2
        pulseOffsets[pulseId] = 0f
    }

    private lateinit var openingAnimation: OpeningAnimation

    fun startOpeningAnimation() {
        openingAnimation.start()
    }

    /**
     * Clears looping first, so the end callbacks fired by cancel do not restart the pulses. It
     * then drops both pulses, stops the opening animation and redraws.
     */
    fun stopAnimations() {
        looping = false

        pulseAnimators[0]?.cancel()
        pulseAnimators[0] = null
        pulseAnimators[1]?.cancel()
        pulseAnimators[1] = null

        openingAnimation.stopAnimation()
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val cx = width / 2f
        val cy = height / 2f
        val dx = cx - event.x
        val dy = cy - event.y
        // For example, with iconRadius 40, a touch 30 pixels right and 30 pixels up gives 1800,
        // which is more than 1600, so it returns false and the event is not consumed.
        if (dx * dx + dy * dy > touchRadiusSquared) {
            return false
        }
        return super.onTouchEvent(event)
    }

    /**
     * dispatchDraw only reads these four fields. A non-null endAnimatorSet switches drawing to the
     * end sequence.
     */
    @JvmField var maskIconAnimator: ValueAnimator? = null
    @JvmField var arcAnimator: ValueAnimator? = null
    @JvmField var revealAnimator: ValueAnimator? = null
    @JvmField var endAnimatorSet: AnimatorSet? = null

    private var lineWidth: Float = 0f

    private lateinit var paint: Paint
    private lateinit var clearPaint: Paint

    companion object {
        // Rises and falls back once per pulse.
        @JvmField val animInterpolator: Interpolator = Interpolator { input -> sin(input * PI).toFloat() }
    }
}
