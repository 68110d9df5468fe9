/*
 * Shows a chart marker for a highlighted entry whose data is a RetentionMarkerObject, and fills
 * its text views with that object's strings. For each highlight, refreshContent runs first and
 * sets the view's visibility. draw then checks that visibility, so entries without such data draw
 * nothing at all. Otherwise draw adds a small dot at the touched point, and getOffset shifts the
 * marker left by half its width and far upward.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import jp.co.weltalin.android.finance.R

@SuppressLint("ViewConstructor")
class RetentionMarkerView(context: Context, layoutResource: Int) :
        MarkerView(context, layoutResource) {

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        (e?.data as? RetentionMarkerObject)?.run {
            // Restores visibility in case an earlier entry without marker data hid the view.
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.textViewDate).text = date
            findViewById<TextView>(R.id.textViewTotalAssetsValue).text = totalAsset
            findViewById<TextView>(R.id.textViewCashValue).text = cash
            findViewById<TextView>(R.id.textViewStockValuationValue).text = stock
            findViewById<TextView>(R.id.textViewMarginTradingValuationValue).text = margin
            findViewById<TextView>(R.id.textViewFundValuationValue).text = fund
            rootView.setBackgroundColor(Color.TRANSPARENT)
        } ?: run {
            visibility = View.GONE
        }
        super.refreshContent(e, highlight)
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // GONE here means refreshContent found no RetentionMarkerObject, so both the layout and
        // the dot are skipped.
        if (visibility != View.VISIBLE) return
        super.draw(canvas, posX, posY)
        val paint = Paint()
        paint.color = ContextCompat.getColor(context, R.color.yufBlue7)
        // The radius of 5 is in pixels, and a new Paint is made on each draw.
        canvas.drawCircle(posX, posY, 5F, paint)
    }

    override fun getOffset(): MPPointF {
        // Centres the marker horizontally over the point; the -1000 y offset pushes it far above
        // the point.
        return MPPointF((-(width / 2).toFloat()), -1000F)
    }
}
