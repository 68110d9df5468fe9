/*
 * Shows an ad's prompt text beside an info icon and, in some feedback modes, a close icon, drawn
 * light or dark, in a horizontal row inside this frame. The secondary constructor and configure
 * both store the settings and then call buildLayout, which builds the row from them and installs
 * one of three click listeners chosen by the feedback type and which listener is set. attachTo
 * records the ad's ViewGroup, widens the touch area through a TouchDelegate on it and adds a
 * layout change listener. While pressed, the view shows a highlightColor foreground.
 */
package jp.co.weltalin.android.ads

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import app.ads.impression.InlineFeedbackPopupClickListener
import app.ads.impression.InlineIconClickListener
import app.ads.impression.InlineInbannerFeedbackClickListener
import app.ads.impression.InlineLayoutChangeListener
import jp.co.weltalin.android.ads.core.AdLogger
import jp.co.weltalin.android.ads.data.FeedbackData
import jp.co.weltalin.android.ads.feedback.popup.MuteOptoutListener
import jp.co.weltalin.android.ads.feedback.popup.PopupRegistry

/**
 * ネイティブ広告のタップ誘導用テキストと、IIcon/クローズアイコンを一括して表示するビュー.
 */
class YJIIconInlineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Chains to the two-argument constructor for plain frame setup, then sets every field before
     * buildLayout, which reads them. A null iIconText becomes an empty string, and a null
     * isDarkTheme becomes false, giving the light drawables and black text.
     */
    constructor(
        context: Context,
        feedbackData: FeedbackData?,
        iIconText: String?,
        optoutUrl: String?,
        isLogin: Boolean,
        isDarkTheme: Boolean?,
        listener: YJIIconViewListener,
        feedbackPopupListener: YJFeedbackPopupListener?,
        feedbackInbannerListener: YJFeedbackInbannerListener?,
        highlightColor: Int
    ) : this(context, null) {
        this.feedbackData = feedbackData
        this.iIconText = iIconText ?: ""
        this.optoutUrl = optoutUrl
        this.isLogin = isLogin
        this.isDarkTheme = isDarkTheme ?: false
        this.iIconViewListener = listener
        this.feedbackPopupListener = feedbackPopupListener
        this.feedbackInbannerListener = feedbackInbannerListener
        this.highlightColor = highlightColor
        buildLayout()
    }

    /**
     * Set only by attachTo; until then expandTouchArea returns without doing anything.
     */
    private var adViewGroup: ViewGroup? = null
    @JvmField var feedbackData: FeedbackData? = null
    /**
     * buildLayout reads this, so it must be set by the secondary constructor or configure before
     * buildLayout runs; otherwise reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var iIconText: String
    @JvmField var optoutUrl: String? = null
    @JvmField var isLogin: Boolean? = null
    @JvmField var isDarkTheme: Boolean = false
    @JvmField var iIconViewListener: YJIIconViewListener? = null
    @JvmField var feedbackPopupListener: YJFeedbackPopupListener? = null
    @JvmField var feedbackInbannerListener: YJFeedbackInbannerListener? = null
    private var highlightColor: Int = Color.parseColor("#401987E5")

    private lateinit var iIconImageView: ImageView
    private lateinit var iIconCloseImageView: ImageView
    private lateinit var container: LinearLayout
    private lateinit var iIconTextView: TextView

    /**
     * These getters read isDarkTheme each time, so a theme change shows up on the next
     * buildLayout.
     */
    private val resIIcon: Int
        get() = when (isDarkTheme) {
            true -> R.drawable.yjadsdk_iicon_dark
            false -> R.drawable.yjadsdk_iicon_light
        }

    private val resCloseIcon: Int
        get() = when (isDarkTheme) {
            true -> R.drawable.yjadsdk_iicon_overlay_close_dark
            false -> R.drawable.yjadsdk_iicon_overlay_close_light
        }

    private val resTextColor: Int
        get() = if (isDarkTheme) Color.WHITE else Color.BLACK

    /**
     * Each lazy spacer is one instance reused on every rebuild, so it must leave its old container
     * before it is added again.
     */
    private val spaceTextToIIcon by lazy {
        Space(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                context.resources.getDimension(R.dimen.yjadsdk_iicon_inline_space_text_to_iicon).toInt(),
                0
            )
        }
    }

    private val spaceIIconToClose by lazy {
        Space(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                context.resources.getDimension(R.dimen.yjadsdk_iicon_inline_space_iicon_to_close).toInt(),
                0
            )
        }
    }

    private val spaceRight by lazy {
        Space(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                context.resources.getDimension(R.dimen.yjadsdk_iicon_inline_space_right).toInt(),
                0
            )
        }
    }

    /**
     * All three listeners are built once and given this view; buildLayout decides which one is
     * installed.
     */
    private val defaultClickListener: View.OnClickListener =
        InlineIconClickListener(this)

    private val popupClickListener: View.OnClickListener =
        InlineFeedbackPopupClickListener(this)

    private val inbannerClickListener: View.OnClickListener =
        InlineInbannerFeedbackClickListener(this)

    fun configure(
        feedbackData: FeedbackData?,
        iIconText: String?,
        optoutUrl: String?,
        isLogin: Boolean,
        isDarkTheme: Boolean?,
        listener: YJIIconViewListener,
        feedbackPopupListener: YJFeedbackPopupListener? = null,
        feedbackInbannerListener: YJFeedbackInbannerListener? = null,
        highlightColor: Int = Color.parseColor("#401987E5")
    ) {
        this.feedbackData = feedbackData
        this.iIconText = iIconText ?: ""
        this.optoutUrl = optoutUrl
        this.isLogin = isLogin
        this.isDarkTheme = isDarkTheme ?: false
        this.iIconViewListener = listener
        this.feedbackPopupListener = feedbackPopupListener
        this.feedbackInbannerListener = feedbackInbannerListener
        this.highlightColor = highlightColor
        // The old foreground and children are cleared before the rebuild, and buildLayout sets a
        // new pressed-state foreground.
        foreground = null
        removeAllViews()
        buildLayout()
    }

    // 広告ビューにイベントリスナーを挿入する
    fun attachTo(adViewGroup: ViewGroup){
        this.adViewGroup = adViewGroup
        // The group must be stored before this call, because expandTouchArea exits early while it
        // is null.
        expandTouchArea()
        addOnLayoutChangeListener(InlineLayoutChangeListener(this))
    }

    fun expandTouchArea() {
        val rootGroup = this.adViewGroup ?: return
        // Only the vertical edges grow: with a height of 40 px and an expansion of 10 px, the rect
        // goes from 0..40 to -10..50 in this view's coordinates.
        val vertical = resources.getDimension(R.dimen.yjadsdk_iicon_inline_touch_area_expansion).toInt()
        val rect = Rect().also { this.getDrawingRect(it) }
        rect.top -= vertical
        rect.bottom += vertical
        try {
            // Converts the rect to the group's coordinates, which throws IllegalArgumentException
            // if this view is not its descendant; that case is logged and no delegate is set. A
            // successful call replaces any touch delegate the group already had.
            rootGroup.offsetDescendantRectToMyCoords(this, rect)
            rootGroup.touchDelegate = TouchDelegate(rect, this)
        } catch (e: IllegalArgumentException) {
            AdLogger.error("Failed to expand YJIIconInlineView touchable area. Maybe you've passed the wrong ViewGroup.")
        }
    }

    fun buildLayout() {
        // Empties the previous row so that the reused spacers have no parent; otherwise adding
        // them again would throw IllegalStateException.
        if (this::container.isInitialized) {
            container.removeAllViews()
        }
        removeAllViews() // 冗長だが一応

        // The row has a fixed height from a dimension resource, and its width wraps the text and
        // icons.
        container = LinearLayout(this.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                resources.getDimension(R.dimen.yjadsdk_iicon_inline_view_height).toInt()
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        iIconTextView = TextView(this.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            text = iIconText
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.yjadsdk_iicon_inline_text_font_size)
            )
            setTextColor(resTextColor)
            // setFallbackLineSpacing exists only from API 28, so older devices skip it.
            if (Build.VERSION.SDK_INT >= 28) {
                setFallbackLineSpacing(false)
            }
        }
        container.addView(iIconTextView)
        container.addView(spaceTextToIIcon)

        iIconImageView = ImageView(this.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            setImageResource(resIIcon)
        }
        container.addView(iIconImageView)

        // Feedback mode needs both a matching type and its listener: type "popup" with a null
        // feedbackPopupListener falls to the default listener, and then no close icon is shown.
        val (clickListener, showClose) = when {
            feedbackData?.type == "popup" && feedbackPopupListener != null ->
                popupClickListener to true
            feedbackData?.type == "inbanner" && feedbackInbannerListener != null ->
                inbannerClickListener to true
            else ->
                defaultClickListener to false
        }
        // Only the popup and inbanner cases add the spacer and the close icon, so
        // iIconCloseImageView stays unassigned in the default case.
        if (showClose) {
            container.addView(spaceIIconToClose)
            iIconCloseImageView = ImageView(this.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                setImageResource(resCloseIcon)
            }
            container.addView(iIconCloseImageView)
        }

        container.addView(spaceRight)
        addView(container)

        isClickable = true
        isFocusable = true
        setOnClickListener(clickListener)

        isClickable = true
        isFocusable = true
        // Only the pressed state has a drawable, so the highlight color appears only while the
        // view is pressed.
        val rippleDrawable: StateListDrawable = StateListDrawable()
        rippleDrawable.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(highlightColor))
        foreground = rippleDrawable
    }

    /**
     * Passes the popup's mute and opt-out choices on to the view's feedbackPopupListener, using
     * tag as the key into PopupRegistry.
     */
    class PopupListenerAdapter(
        private val view: YJIIconInlineView,
        private val tag: String
    ) : MuteOptoutListener {
        /**
         * Forwards the mute text only; the tag stays registered.
         */
        override fun onMuteSelected(muteText: String?) {
            view.feedbackPopupListener?.onFeedbackSubmitted(muteText)
        }

        /**
         * Re-enables the view, passes the URL to onFeedbackFailed and removes this tag from
         * PopupRegistry.
         */
        override fun onOptoutSelected(optoutUrl: String?) {
            // ビューを再度有効にする
            view.isEnabled = true
            view.feedbackPopupListener?.onFeedbackFailed(optoutUrl)
            PopupRegistry.remove(tag)
        }
    }

    companion object {
        @JvmField
        val unusedFlag: Int = 0
    }
}
