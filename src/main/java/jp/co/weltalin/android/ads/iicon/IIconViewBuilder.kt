/*
 * Builds a tappable badge from an icon and a text label, and runs its expand and collapse cycle.
 * build() assembles the container, the title and the icon frame from IIconData and installs the
 * click listener, so it must run before any animation can happen. A first tap slides the hidden
 * title in over 300 ms, switches the icon frame to a flat color and schedules IIconSlideInRunnable
 * on the main thread after 2000 ms. animateOut() collapses a visible title through
 * SlideOutListener and then CollapseListener. A tap while the title shows passes the container's
 * tag to the listener.
 */
package jp.co.weltalin.android.ads.iicon

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.iicon.animation.IIconSlideInRunnable

/**
 * アイコンの View を構築するためのクラスです。
 */
class IIconViewBuilder(var iIconData: IIconData) {

    // 生成する View
    private val container = FrameLayout(iIconData.context)
    /**
     * Starts GONE. ClickListener checks its visibility to choose between expanding the badge and
     * notifying the listener.
     */
    val title = TextView(iIconData.context)
    /**
     * Its background alternates between the rounded drawable from createBackground() and a flat
     * color while the title is shown.
     */
    private val iconFrame = FrameLayout(iIconData.context)
    private val icon = ImageView(iIconData.context)
    private val imageData = IIconImageData()

    /**
     * Runs when the zero-length animation from animateOut() ends, and chains the collapse step.
     */
    private class SlideOutListener(private val builder: IIconViewBuilder) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            // Despite its name this is the end offset. It is minus one title width for LEFT and
            // plus one for RIGHT, so the title leaves toward the side it is aligned to.
            val fromXType = if (builder.iIconData.position == Alignment.LEFT) -1.0f else 1.0f
            val collapseAnimation = TranslateAnimation(
                Animation.ABSOLUTE,
                0f,
                Animation.RELATIVE_TO_SELF,
                fromXType,
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f
            )
            // One millisecond makes the slide effectively instant, and CollapseListener does the
            // actual hiding when it ends.
            collapseAnimation.duration = 1
            collapseAnimation.interpolator = DecelerateInterpolator()
            collapseAnimation.setAnimationListener(CollapseListener(builder))
            builder.title.animation = collapseAnimation
        }

        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    companion object

    /**
     * Call this once per builder. Each call adds the same child views again, and a View that
     * already has a parent cannot be added twice.
     */
    fun build(): FrameLayout {
        // FrameLayoutの疑似セレクターを設定
        val transColor = Color.parseColor("#401987E5")
        // Only the pressed state gets a translucent overlay. All other states draw no foreground.
        val stateDrawable = StateListDrawable()
        try {
            stateDrawable.addState(
                intArrayOf(android.R.attr.state_pressed),
                ColorDrawable(transColor)
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        container.foreground = stateDrawable

        container.setOnClickListener(ClickListener(this))
        // The tag is captured here and read on a later tap, so changing iIconData.url after
        // build() does not change what the listener receives.
        container.tag = iIconData.url

        // 内包するInsideLayoutを定義
        val insideLayout = LinearLayout(iIconData.context)
        insideLayout.orientation = LinearLayout.HORIZONTAL
        insideLayout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container.addView(insideLayout)

        // テキストを内包するIconLayoutを定義
        val iconLayout = LinearLayout(iIconData.context)
        iconLayout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The title is hidden at first, so the badge shows only the icon until it is tapped.
        title.visibility = View.GONE

        // テキストを修正
        title.text = iIconData.text
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        if (iIconData.isDarkTheme) {
            title.setTextColor(Color.WHITE)
        } else {
            title.setTextColor(Color.BLACK)
        }
        if (Alignment.LEFT == iIconData.position) {
            // For LEFT the text sits right of the icon, so the wider 4 dp gap goes on the outer
            // right side. At density 2.0 this gives 4 px on the left and 8 px on the right.
            title.setPadding(DensityUtils.dpToPx(title.context, 2), 0, DensityUtils.dpToPx(title.context, 4), 0)
        } else {
            title.setPadding(DensityUtils.dpToPx(title.context, 4), 0, DensityUtils.dpToPx(title.context, 2), 0)
        }
        title.gravity = Gravity.CENTER_VERTICAL
        title.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 余白削除
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Disables the extra line spacing added for fallback fonts. The call exists only on
            // API 28 and later.
            title.setFallbackLineSpacing(false)
        }
        iconLayout.addView(title)

        // アイコンを修正
        iconFrame.setPadding(
                DensityUtils.dpToPx(iconFrame.context, 2),
                DensityUtils.dpToPx(iconFrame.context, 1),
                DensityUtils.dpToPx(iconFrame.context, 2),
                DensityUtils.dpToPx(iconFrame.context, 1))
        // Rounded background while collapsed. AutoHideListener replaces it with a flat color
        // during expansion.
        iconFrame.setBackgroundDrawable(createBackground())

        // Sets a square icon of 13 dp, for example 39 px at density 3.0.
        val size = DensityUtils.dpToPx(iIconData.context, 13)
        if (iIconData.isDarkTheme) {
            icon.setImageBitmap(imageData.smallIcon)
        } else {
            icon.setImageBitmap(imageData.largeIcon)
        }
        iconFrame.addView(icon, LinearLayout.LayoutParams(size, size))

        // アライメントに合わせて内包するView順を変える
        if (iIconData.position == Alignment.LEFT) {
            insideLayout.addView(iconFrame)
            insideLayout.addView(iconLayout)
        } else {
            insideLayout.addView(iconLayout)
            insideLayout.addView(iconFrame)
        }

        return container
    }

    /**
     * Called by build() and by both the expand and collapse listeners. It returns a new drawable
     * on each call, so the frame and the title never share one.
     */
    fun createBackground(): GradientDrawable {
        // アイコンとテキストの背景を作成
        val backgroundDrawable = GradientDrawable()
        // Radii come in x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, in pixels. LEFT rounds only the bottom-right corner by 10 px, and RIGHT rounds
        // only the bottom-left.
        val round = if (iIconData.position == Alignment.LEFT) {
            floatArrayOf(0f, 0f, 0f, 0f, 10f, 10f, 0f, 0f)
        } else {
            floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 10f, 10f)
        }
        backgroundDrawable.cornerRadii = round
        try {
            if (iIconData.isDarkTheme) {
                backgroundDrawable.setColor(Color.parseColor("#CC000000"))
            } else {
                backgroundDrawable.setColor(Color.parseColor("#CCFFFFFF"))
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return backgroundDrawable
    }

    /**
     * Does nothing while the title is hidden. Otherwise it attaches a zero-duration animation
     * whose end hands off to SlideOutListener.
     */
    fun animateOut() {
        // タイトルが見えている場合は折りたたむアニメーションを開始する。
        if (title.visibility == View.VISIBLE) {
            val animation = TranslateAnimation(0f, 0f, 0f, 0f)
            animation.duration = 0
            animation.setAnimationListener(SlideOutListener(this))
            title.animation = animation
        }
    }

    enum class Alignment {
        RIGHT, LEFT
    }

    /**
     * A tap on a collapsed badge expands it. A tap while the title is visible reports the
     * container's tag instead.
     */
    private class ClickListener(private val builder: IIconViewBuilder) : View.OnClickListener {
        override fun onClick(view: View) {
            if (builder.title.visibility == View.GONE) {
                // 非表示になっている時は開く
                val toXType = if (builder.iIconData.position == Alignment.LEFT) -1.0f else 1.0f
                val animation = TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        toXType,
                        Animation.ABSOLUTE,
                        0f,
                        Animation.ABSOLUTE,
                        0f,
                        Animation.ABSOLUTE,
                        0f)
                animation.duration = 300
                animation.interpolator = DecelerateInterpolator()
                animation.setAnimationListener(AutoHideListener(builder))
                builder.title.animation = animation
                // The title becomes visible at once so the slide-in is drawn. A second tap during
                // the 300 ms already counts as a click-through.
                builder.title.visibility = View.VISIBLE
            } else {
                // 遷移先の URL をイベントとして通知します。
                if (builder.iIconData.listener == null) return
                // A null url at build time leaves the tag null, so nothing is sent.
                val tag = view.tag ?: return
                builder.iIconData.listener?.onIconTagClick(tag as String)
            }
        }
    }

    /**
     * Blocks taps for the length of the collapse, then hides the title and re-enables taps when
     * the collapse ends.
     */
    class CollapseListener(private val builder: IIconViewBuilder) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            builder.container.isFocusable = false
            builder.container.isClickable = false
        }

        override fun onAnimationEnd(animation: Animation?) {
            builder.title.visibility = View.GONE
            // Restores the rounded frame that AutoHideListener had replaced with a flat color.
            builder.iconFrame.setBackgroundDrawable(builder.createBackground())
            builder.container.isFocusable = true
            builder.container.isClickable = true
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    /**
     * While the title slides in, it gives the icon frame a flat color and the title the rounded
     * background. When the slide ends, it schedules IIconSlideInRunnable.
     */
    private class AutoHideListener(private val builder: IIconViewBuilder) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            try {
                if (builder.iIconData.isDarkTheme) {
                    builder.iconFrame.setBackgroundColor(Color.parseColor("#CC000000"))
                } else {
                    builder.iconFrame.setBackgroundColor(Color.parseColor("#CCFFFFFF"))
                }
                builder.title.setBackgroundDrawable(builder.createBackground())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        override fun onAnimationEnd(animation: Animation?) {
            // The runnable is posted to the main looper, so it runs on the UI thread 2000 ms after
            // the slide-in ends.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(IIconSlideInRunnable(builder), 2000)
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }

}
