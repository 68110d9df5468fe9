// Stand-in: second name of MPAndroidChart's XAxisRenderer, with the shrunk names its subclasses use: j(canvas) =
// renderGridLines, g() = grid clipping rect, a_4 = view port, h_4 / b_4 = the axis, c = transformer,
// i = grid line path, j = grid line positions.
package h.c.a.a.j;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import h.c.a.a.c.AxisBase;
import h.c.a.a.c.XAxis;
import h.c.a.a.k.Transformer;
import h.c.a.a.k.ViewPortHandler;

public class XAxisRenderer extends com.github.mikephil.charting.renderer.XAxisRenderer {
    protected ViewPortHandler a_4;
    protected XAxis h_4;
    protected AxisBase b_4;
    protected Transformer c;
    protected Path i = new Path();
    protected float[] j = new float[2];

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super((com.github.mikephil.charting.utils.ViewPortHandler) viewPortHandler, (com.github.mikephil.charting.components.XAxis) xAxis,
                (com.github.mikephil.charting.utils.Transformer) trans);
        a_4 = viewPortHandler;
        h_4 = xAxis;
        b_4 = xAxis;
        c = trans;
    }

    @Override
    public void renderGridLines(Canvas c) {
        j(c);
    }

    public void j(Canvas c) {
        super.renderGridLines(c);
    }

    public RectF g() {
        return getGridClippingRect();
    }
}
