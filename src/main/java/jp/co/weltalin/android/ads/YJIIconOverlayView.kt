/*
 * Draws a small badge in a top corner of its parent. The badge holds a text label, an information
 * icon and, when feedback is configured, a close icon, and it sends taps to one of three click
 * listeners. setup stores every setting in fields and then calls buildLayout, which discards the
 * old children and rebuilds everything from those fields, so a field changed later takes effect
 * only on the next buildLayout. The darkTheme flag picks colors and drawables through the getRes
 * helpers. The outer wrapper gets extra bottom padding and a TouchDelegate, so taps in that
 * padding also reach the inner container.
 */
package jp.co.weltalin.android.ads

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.TouchDelegate
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.ads.impression.OverlayFeedbackPopupClickListener
import app.ads.impression.OverlayIconClickListener
import app.ads.impression.OverlayInbannerFeedbackClickListener

import jp.co.weltalin.android.ads.data.FeedbackData
import jp.co.weltalin.android.ads.feedback.popup.MuteOptoutListener
import jp.co.weltalin.android.ads.feedback.popup.PopupRegistry

class YJIIconOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = NONE,
    defStyleRes: Int = NONE
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val NONE = 0
    }

    /**
     * Each Space is created once, on first use, and the same instance is added again on every
     * rebuild. Its fixed width comes from a dimension and its height is 0, so it only adds a
     * horizontal gap.
     */
    private val spaceLeftToText: Space by lazy {
        Space(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                resources.getDimension(R.dimen.yjadsdk_iicon_overlay_space_left_to_text).toInt(), 0
            )
        }
    }
    private val spaceTextToIIcon: Space by lazy {
        Space(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                resources.getDimension(R.dimen.yjadsdk_iicon_overlay_space_text_to_iicon).toInt(), 0
            )
        }
    }
    private val spaceIIconToClose: Space by lazy {
        Space(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                resources.getDimension(R.dimen.yjadsdk_iicon_overlay_space_iicon_to_close).toInt(), 0
            )
        }
    }
    private val spaceRight: Space by lazy {
        Space(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                resources.getDimension(R.dimen.yjadsdk_iicon_overlay_space_right).toInt(), 0
            )
        }
    }

    /**
     * This is lateinit and is set only by setup, and buildLayout reads it, so calling buildLayout
     * before setup throws UninitializedPropertyAccessException.
     */
    private lateinit var iIconText: String
    @JvmField var feedbackData: FeedbackData? = null
    lateinit var iconListener: YJIIconViewListener
    @JvmField var darkTheme: Boolean = false
    /**
     * Decides both the wrapper's gravity and which single corner of the background is rounded.
     */
    private var position: YJIIconOverlayPosition = YJIIconOverlayPosition.TOP_RIGHT

    private lateinit var containerWrapper: FrameLayout
    private lateinit var container: LinearLayout
    private var textView: TextView? = null
    private var iconImage: ImageView? = null
    private var closeImage: ImageView? = null
    @JvmField var optOutUrl: String? = null
    /**
     * This is a separate field from View.isEnabled: storing a value here does not change the
     * view's enabled state, which FeedbackPopupCallback sets directly.
     */
    @JvmField var enabled: Boolean? = null
    @JvmField var feedbackPopupListener: YJFeedbackPopupListener? = null
    @JvmField var feedbackInbannerListener: YJFeedbackInbannerListener? = null
    /**
     * setup overwrites this with its own argument, whose default is the same literal.
     */
    private var pressedColor: Int = Color.parseColor("#401987E5")

    /**
     * These three listeners are created once per view and each is given this view; buildLayout
     * picks one of them for the container on every rebuild.
     */
    private val defaultClickListener = OverlayIconClickListener(this)
    private val popupClickListener = OverlayFeedbackPopupClickListener(this)
    private val inbannerClickListener = OverlayInbannerFeedbackClickListener(this)

    /**
     * Connects a feedback popup's choices to this view. It reads view.feedbackPopupListener at
     * callback time, so a listener replaced by a later setup is the one notified.
     */
    class FeedbackPopupCallback(
        private val view: YJIIconOverlayView,
        private val trackingId: String
    ) : MuteOptoutListener {
        // A mute choice only forwards the text: the view's enabled state and the PopupRegistry
        // entry are left as they are.
        override fun onMuteSelected(muteText: String?) {
            view.feedbackPopupListener?.onFeedbackSubmitted(muteText)
        }

        // An opt-out choice turns the view back on, reports the URL through onFeedbackFailed, and
        // then drops this popup's PopupRegistry entry by trackingId.
        override fun onOptoutSelected(optoutUrl: String?) {
            view.isEnabled = true
            view.feedbackPopupListener?.onFeedbackFailed(optoutUrl)
            PopupRegistry.remove(trackingId)
        }
    }

    /* Apply the settings and rebuild the overlay */
    fun setup(
        feedbackData: FeedbackData?,
        iIconText: String?,
        optOutUrl: String?,
        enabled: Boolean,
        darkTheme: Boolean?,
        position: YJIIconOverlayPosition,
        listener: YJIIconViewListener,
        feedbackPopupListener: YJFeedbackPopupListener? = null,
        feedbackInbannerListener: YJFeedbackInbannerListener? = null,
        pressedColor: Int = Color.parseColor("#401987E5")
    ) {
        this.feedbackData = feedbackData
        this.optOutUrl = optOutUrl
        this.enabled = enabled
        // Null darkTheme and iIconText are turned into false and an empty string, so buildLayout
        // can read them without null checks.
        this.darkTheme = darkTheme ?: false
        this.position = position
        this.iconListener = listener
        this.feedbackPopupListener = feedbackPopupListener
        this.feedbackInbannerListener = feedbackInbannerListener
        this.pressedColor = pressedColor
        this.iIconText = iIconText ?: ""
        // Clears any foreground on this view itself; the pressed highlight lives on the inner
        // container instead.
        foreground = null
        removeAllViews()
        buildLayout()
    }

    /**
     * Rebuilds the wrapper, the container and all children from the current fields, and can be
     * called again without setup once setup has run.
     */
    internal fun buildLayout() {
        /* Reset views */
        if (::container.isInitialized) container.removeAllViews()
        if (::containerWrapper.isInitialized) containerWrapper.removeAllViews()
        removeAllViews()

        // The wrapper wraps its content and its gravity pins it to the chosen top corner of this
        // FrameLayout.
        containerWrapper = FrameLayout(context).apply {
            /* Set layout params */
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                when (position) {
                    YJIIconOverlayPosition.TOP_RIGHT -> Gravity.END or Gravity.TOP
                    YJIIconOverlayPosition.TOP_LEFT -> Gravity.START or Gravity.TOP
                }
            )

            /* Set clickable */
            isClickable = true
            // A clickable wrapper takes touches that land outside the container, which lets its
            // TouchDelegate forward them.
            isFocusable = true
        }
        val touchAreaExpansion = resources.getDimension(R.dimen.yjadsdk_iicon_overlay_touch_area_expansion).toInt()
        // Both positions pad only the bottom, so the tappable area grows downward and not
        // sideways.
        when (position) {
            YJIIconOverlayPosition.TOP_RIGHT -> {
                containerWrapper.setPadding(0, 0, 0, touchAreaExpansion)
            }

            YJIIconOverlayPosition.TOP_LEFT -> {
                containerWrapper.setPadding(0, 0, 0, touchAreaExpansion)
            }
        }

        // The height is fixed by a dimension and the width follows the children.
        container = LinearLayout(context).apply {
            /* Set layout params */
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                resources.getDimension(R.dimen.yjadsdk_iicon_overlay_height).toInt()
            )

            /* Set orientation */
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL

            /* Set background corner */
            val cornerRadius = resources.getDimension(R.dimen.yjadsdk_iicon_overlay_corner_radius)
            background = GradientDrawable().apply {
                // GradientDrawable reads x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left. TOP_RIGHT sets indices 6 and 7, rounding only the bottom-left
                // corner, and TOP_LEFT sets 4 and 5, rounding only the bottom-right corner.
                cornerRadii = when (position) {
                    YJIIconOverlayPosition.TOP_RIGHT -> floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        cornerRadius,
                        cornerRadius,
                    )

                    YJIIconOverlayPosition.TOP_LEFT -> floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        cornerRadius,
                        cornerRadius,
                        0f,
                        0f
                    )
                }
                // getResBackgroundColor returns a resource ID, which ContextCompat turns into a
                // color value here.
                setColor(
                    ContextCompat.getColor(
                        context,
                        getResBackgroundColor()
                    )
                )
            }

            /* Set pressed color */
            foreground = StateListDrawable().apply {
                // Only the pressed state has a drawable; in any other state nothing matches, so no
                // overlay is drawn.
                addState(
                    intArrayOf(
                        android.R.attr.state_pressed
                    ),
                    ColorDrawable(pressedColor)
                )
            }
        }

        /* Add space */
        container.addView(spaceLeftToText)

        // The dimension is already in pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it twice.
        textView = TextView(context).apply {
            /* Set layout params */
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            text = this@YJIIconOverlayView.iIconText
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.yjadsdk_iicon_overlay_text_font_size)
            )
            setTextColor(getResTextColor())
            // setFallbackLineSpacing exists only from API 28. Passing false keeps fallback-font
            // metrics from enlarging the line height inside the fixed-height container.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setFallbackLineSpacing(false)
            }
        }
        container.addView(textView)

        /* Add space */
        container.addView(spaceTextToIIcon)

        iconImage = ImageView(context).apply {
            /* Set layout params */
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setImageResource(getResIIcon())
        }
        container.addView(iconImage)

        var showCloseIcon = true
        // The popup listener is used only if the type is "popup" and feedbackPopupListener is set,
        // and the inbanner listener works the same way. For example, type "popup" with a null
        // popup listener, or null feedbackData, falls to the default listener with no close icon.
        val listener: OnClickListener = when {
            (feedbackData?.type == "popup") && (feedbackPopupListener != null) -> popupClickListener
            (feedbackData?.type == "inbanner") && (feedbackInbannerListener != null) -> inbannerClickListener
            else -> {
                showCloseIcon = false
                defaultClickListener
            }
        }

        // The close icon and the space before it are added only in the two feedback cases.
        if (showCloseIcon) {
            /* Close icon */
            /* Add space */
            container.addView(spaceIIconToClose)

            closeImage = ImageView(context).apply {
                /* Set layout params */
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                setImageResource(getResCloseIcon())
            }
            container.addView(closeImage)
        }

        /* Add space */
        container.addView(spaceRight)

        // Children go into the container, the container into the wrapper, and the wrapper into
        // this view.
        containerWrapper.addView(container)

        addView(containerWrapper)

        // The listener is on the container, not the wrapper; taps in the wrapper's padding reach
        // it only through the TouchDelegate.
        container.setOnClickListener(listener)

        // Posting waits until after layout, because before then the wrapper's size is still zero.
        // For example, with a 100×24 px container and 8 px of expansion, the rect is 0,0–100,32,
        // so a tap at y=28 misses the container and is forwarded to it.
        containerWrapper.post {
            /* Get the bounds of containerWrapper in its own coordinates */
            val hitRect = Rect()
            containerWrapper.getDrawingRect(hitRect)

            /* Set the touch delegate to container */
            containerWrapper.touchDelegate = TouchDelegate(hitRect, container)
        }
    }

    private fun getResBackgroundColor(): Int {
        return if (darkTheme) {
            R.color.yjadsdk_iicon_overlay_background_color_dark
        } else {
            R.color.yjadsdk_iicon_overlay_background_color_light
        }
    }

    /**
     * Unlike the other helpers, this returns a color value and not a resource ID, because
     * setTextColor takes a color.
     */
    private fun getResTextColor(): Int {
        return if (darkTheme) {
            Color.WHITE
        } else {
            Color.BLACK
        }
    }

    private fun getResIIcon(): Int {
        return if (darkTheme) {
            R.drawable.yjadsdk_iicon_dark
        } else {
            R.drawable.yjadsdk_iicon_light
        }
    }

    private fun getResCloseIcon(): Int {
        return if (darkTheme) {
            R.drawable.yjadsdk_iicon_overlay_close_dark
        } else {
            R.drawable.yjadsdk_iicon_overlay_close_light
        }
    }
}
