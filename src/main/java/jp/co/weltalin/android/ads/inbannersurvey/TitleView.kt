/*
 * Builds a title bar: a vertically centering RelativeLayout with one bold 14dp black TextView on a
 * white background. onMeasure fixes the bar's height to one sixth of the offered width and
 * measures the text within that exact box.
 */
package jp.co.weltalin.android.ads.inbannersurvey

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import jp.co.weltalin.android.ads.sharedlib.util.DpUtil

internal class TitleView(context: Context) : RelativeLayout(context) {

    init {
        gravity = Gravity.CENTER_VERTICAL

        val text = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            typeface = Typeface.DEFAULT_BOLD

            // parseColor throws IllegalArgumentException on unparsable text. Catching it lets
            // construction continue with default colors, though a text-color failure also skips
            // the background call.
            try {
                setTextColor(Color.parseColor("#000000"))
                this@TitleView.setBackgroundColor(Color.parseColor("#ffffff"))

            } catch (exception: IllegalArgumentException) {
                exception.printStackTrace()
            }

            gravity = Gravity.LEFT
            setPadding(DpUtil.dpToPx(context, 15), 0, DpUtil.dpToPx(context, 20), 0)

            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // setFallbackLineSpacing exists only from API 28, so older devices never call it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setFallbackLineSpacing(false)
            }
        }

        addView(text)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the spec's size whatever its mode, so 725 px gives 725 / 6.0 = 120.83, truncated
        // to 120. Passing both sizes as EXACTLY makes RelativeLayout measure the TextView inside
        // that box.
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // 高さは幅の6分の1に固定する
        val measuredHeight = (measuredWidth / 6.0F).toInt()

        setMeasuredDimension(measuredWidth, measuredHeight)

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        )
    }
}
