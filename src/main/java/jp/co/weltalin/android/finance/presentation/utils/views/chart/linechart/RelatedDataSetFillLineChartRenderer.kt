package jp.co.weltalin.android.finance.presentation.utils.views.chart.linechart

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Drawable

import i.c.a.a.g.a.g_2
import i.c.a.a.g.b.f_2
import i.c.a.a.j.c
import i.c.a.a.j.j_2

class RelatedDataSetFillLineChartRenderer(
    chart: g_2,
    animator: i.c.a.a.a.a,
    viewPortHandler: i.c.a.a.k.j_2
) : j_2(chart, animator, viewPortHandler) {

    override fun m(c: Canvas?, dataSet: f_2, spline: Path, trans: i.c.a.a.k.g_2, bounds: c.a) {
        val filler = dataSet.n()

        if (filler is RelatedDataSetFillFormatter) {
            /** start from last visible value and end at first visible value */
            filler.relatedDataSet.let {
                // Both ends are inclusive, so the related set needs entries at every index dataSet
                // shows here.
                for (index in bounds.a_4 + bounds.c downTo bounds.a_4) {
                    spline.lineTo(it.O(index).b(), it.O(index).a())
                }
            }
        } else {
            val fillMin = filler.a(
                dataSet, h_4
            )
            // Otherwise the path drops to fillMin at the last visible x, then runs back to the
            // first.
            spline.lineTo(
                dataSet.O(bounds.a_4 + bounds.c).b(),
                fillMin
            )
            spline.lineTo(
                dataSet.O(bounds.a_4).b(),
                fillMin
            )
        }
        spline.close()

        trans.e(spline)

        val drawable: Drawable? = dataSet.H()
        if (null != drawable) {
            l(c, spline, drawable)
        } else {
            k(c, spline, dataSet.a(), dataSet.k())
        }
    }
}
