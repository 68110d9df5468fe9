// Stand-in: second name of MPAndroidChart's LineChartRenderer, with the shrunk names its subclasses use:
// m = drawCubicFill, l / k = drawFilledPath (drawable / colour and alpha), h_4 = the chart.
package i.c.a.a.j;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import i.c.a.a.g.a.g_2;
import i.c.a.a.g.b.f_2;

public class j_2 extends LineChartRenderer {
    protected g_2 h_4;

    public j_2(g_2 chart, i.c.a.a.a.a animator, i.c.a.a.k.j_2 viewPortHandler) {
        super((LineDataProvider) chart, (ChartAnimator) animator, (ViewPortHandler) viewPortHandler);
        h_4 = chart;
    }

    @Override
    protected void drawCubicFill(Canvas c, ILineDataSet dataSet, Path spline, Transformer trans, XBounds bounds) {
        m(c, dataSet, spline, trans, bounds);
    }

    public void m(Canvas c, f_2 dataSet, Path spline, i.c.a.a.k.g_2 trans, c.a bounds) {
        super.drawCubicFill(c, (ILineDataSet) dataSet, spline, (Transformer) trans, (XBounds) bounds);
    }

    public void l(Canvas c, Path filledPath, Drawable drawable) {
        drawFilledPath(c, filledPath, drawable);
    }

    public void k(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        drawFilledPath(c, filledPath, fillColor, fillAlpha);
    }
}
