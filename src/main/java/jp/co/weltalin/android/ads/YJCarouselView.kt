/*
 * Sizes a carousel to a fixed 16:9 ratio from its width, claims mostly horizontal drags from
 * ancestor views, and turns a color palette into concrete colors. Touch handling stores the
 * ACTION_DOWN point in downX and downY so each later ACTION_MOVE can measure its drag angle from
 * that point. setColorPalette maps the two built-in theme types to fixed colors and copies the
 * stored colors for any other theme.
 */
package jp.co.weltalin.android.ads

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.Objects
import jp.co.weltalin.android.ads.carousel.CarouselAdapter
import jp.co.weltalin.android.ads.carousel.CarouselTheme
import jp.co.weltalin.android.ads.core.AdLogger
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

class YJCarouselView protected constructor() : FrameLayout(null) {
  companion object {
    /**
     * Zero-based starting page; because it is internal, only code in this module reads it.
     */
    internal val initialPage: Int = 0
  }

  enum class SwipeDirection {
    Right,
    Left,
    Both
  }

  /**
   * Point of the last ACTION_DOWN in view coordinates, starting at 0,0; every ACTION_MOVE measures
   * from it, so a down event must arrive first for the angle to be meaningful.
   */
  private var downX: Float = 0f
  private var downY: Float = 0f

  /**
   * Scales only the alpha channel, rounds it and keeps red, green and blue unchanged; for example,
   * alpha 255 with a multiplier of 0.24 gives round(61.2) = 61.
   */
  fun withAlpha(color: Int, alphaMul: Float): Int {
    val alpha = Math.round(Color.alpha(color) * alphaMul)
    return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
  }

  /**
   * Always returns the FrameLayout default, so this view never takes the gesture for itself; its
   * only extra effect is asking ancestors to stop intercepting during a mostly horizontal move.
   */
  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        downX = event.x
        downY = event.y
      }

      MotionEvent.ACTION_MOVE -> {
        val moveX = event.x
        val moveY = event.y
        val distance = sqrt((moveX - downX).pow(2) + (moveY - downY).pow(2))
        // atan2 returns radians from -π to π; converting to degrees and taking the absolute value
        // folds this into 0 to 180, where 0 is a rightward drag and 180 a leftward one, whether
        // the finger moves up or down.
        val degree = abs(
          (atan2(
            (moveY - downY).toDouble(),
            (moveX - downX).toDouble()
          )
                  * 180 / PI)
        )

        if (0 <= distance) {
          // Below 45 or above 135 degrees the drag is more horizontal than vertical; for example,
          // dx 30 and dy 10 give about 18.4 degrees and count as a swipe, while dx 10 and dy 30
          // give about 71.6, so a vertically scrolling parent keeps the gesture.
          if (45 > degree || 135 < degree) {
            // スワイプ処理のため、親要素にイベントを通知しない
            requestDisallowInterceptTouchEvent(true)
          }
        }
      }

      else -> {
        /* 何もしない */
      }
    }

    return super.onInterceptTouchEvent(event)
  }

  /**
   * Height always comes from width and ignores the height the parent offers; for example, width
   * 1080 gives 607.5, truncated to 607. If the width spec carries size 0, both dimensions become
   * 0.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val width = View.MeasureSpec.getSize(widthMeasureSpec)
    val height = (width * (9.0 / 16.0)).toInt()

    // Forcing both specs to EXACTLY makes the FrameLayout measure its children at exactly the
    // computed size.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)

    setMeasuredDimension(width, height)
    // The superclass measures the children with the exact specs and records the same width and
    // height again.
    super.onMeasure(widthSpec, heightSpec)
  }

  fun setColorPalette(palette: YJAdColorPalette?) {
    // A null palette is logged as an error and nothing else happens.
    if (null == palette) {
      AdLogger.error("Failed to set palette. Because the supplied argument is null.")
      return
    }

    val theme = palette.colors.theme

    val titleColor: Int
    val principalColor: Int
    val backgroundColor: Int
    val highlightColor: Int
    val borderColor: Int
    val isDarkIcon: Boolean

    // DefaultDark and DefaultLight ignore the palette's stored colors and use fixed values; any
    // other theme type copies the stored colors and icon flag as they are.
    when (theme) {
      CarouselTheme.ThemeType.DefaultDark -> {
        titleColor = Color.parseColor("#e6e6e6")
        principalColor = Color.parseColor("#898989")
        backgroundColor = Color.parseColor("#222222")
        // White at 0.24 of full alpha: 255 × 0.24 rounds to 61.
        highlightColor = withAlpha(Color.parseColor("#ffffff"), 0.24f)
        borderColor = Color.parseColor("#4b4b4b")
        isDarkIcon = true
      }

      CarouselTheme.ThemeType.DefaultLight -> {
        titleColor = Color.parseColor("#444444")
        principalColor = Color.parseColor("#999999")
        backgroundColor = Color.parseColor("#ffffff")
        // Black at 0.1 of full alpha: 255 × 0.1 is about 25.5, which rounds up to 26.
        highlightColor = withAlpha(Color.parseColor("#000000"), 0.1f)
        borderColor = Color.parseColor("#e0e0e0")
        isDarkIcon = false
      }

      else -> {
        titleColor = palette.colors.titleColor
        principalColor = palette.colors.principalColor
        backgroundColor = palette.colors.backgroundColor
        highlightColor = palette.colors.highlightColor
        borderColor = palette.colors.borderColor
        isDarkIcon = palette.colors.darkIcon
      }
    }
    val themedPalette = YJAdColorPalette(
      titleColor,
      principalColor,
      backgroundColor,
      highlightColor,
      borderColor,
      isDarkIcon
    )

    // The list view is never initialized, so the palette cannot be applied.
    throw UninitializedPropertyAccessException("lateinit property recyclerView has not been initialized")
  }

  class AdapterListener : CarouselAdapter.Listener

  class LayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      throw NullPointerException()
    }
  }

  class PageScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
        val page = initialPage
        Objects.requireNonNull<Any>(null)
        throw NullPointerException()
      }
      val page = initialPage
      Objects.requireNonNull<Any>(null)
      throw NullPointerException()
    }
  }
}
