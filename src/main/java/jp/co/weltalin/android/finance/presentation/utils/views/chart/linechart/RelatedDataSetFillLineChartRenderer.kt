/*
 * Fills the area under a cubic line. If the data set's fill formatter is a
 * RelatedDataSetFillFormatter, the fill runs back along the related set's points, giving a band
 * between two lines. Otherwise it runs down to the usual fill position. The parent renderer passes
 * in the spline for the visible range, and this override closes it, turns it into pixels and
 * paints it.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.chart.linechart

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Drawable

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer.XBounds
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class RelatedDataSetFillLineChartRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    override fun drawCubicFill(c: Canvas?, dataSet: ILineDataSet, spline: Path, trans: Transformer, bounds: XBounds) {
        val filler = dataSet.fillFormatter

        if (filler is RelatedDataSetFillFormatter) {
            /** start from last visible value and end at first visible value */
            filler.relatedDataSet.let {
                // The loop walks backwards and includes both ends, so min=2 and range=3 visit 5,
                // 4, 3, 2. The related set must have entries at those same indices.
                for (index in bounds.min + bounds.range downTo bounds.min) {
                    spline.lineTo(it.getEntryForIndex(index).b(), it.getEntryForIndex(index).a())
                }
            }
        } else {
            // Otherwise the path drops to the fill position at the last visible entry, then runs
            // back along it to the first visible entry.
            val fillMin = filler.getFillLinePosition(
                dataSet, mChart
            )
            spline.lineTo(
                dataSet.getEntryForIndex(bounds.min + bounds.range).b(),
                fillMin
            )
            spline.lineTo(
                dataSet.getEntryForIndex(bounds.min).b(),
                fillMin
            )
        }
        // Closing the path joins its end to the spline's start, making one shape to fill.
        spline.close()

        trans.pathValueToPixel(spline)

        val drawable: Drawable? = dataSet.fillDrawable
        if (null != drawable) {
            drawFilledPath(c, spline, drawable)
        } else {
            drawFilledPath(c, spline, dataSet.fillColor, dataSet.fillAlpha)
        }
    }
}
