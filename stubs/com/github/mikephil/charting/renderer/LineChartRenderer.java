// Stand-in for MPAndroidChart's LineChartRenderer (JitPack only, not served). A plain renderer: each visible data
// set as straight segments, filled through drawCubicFill where the set asks for a fill.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer {
    protected final LineDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    /**
     * Ignores mAnimator, circles, line mode and the set's line width, drawing plain straight
     * segments, whereas MPAndroidChart applies the animation phase, sets the stroke width, and
     * draws linear, stepped or cubic lines.
     */
    public void drawData(Canvas c) {
        Transformer trans = mChart.getTransformer();
        for (ILineDataSet dataSet : mChart.getLineData().getDataSets()) {
            if (!dataSet.isVisible() || dataSet.getEntryCount() == 0) {
                continue;
            }
            XBounds bounds = new XBounds();
            bounds.set(dataSet);
            Path line = new Path();
            line.moveTo(dataSet.getEntryForIndex(bounds.min).getX(), dataSet.getEntryForIndex(bounds.min).getY());
            for (int i = bounds.min + 1; i <= bounds.max; i++) {
                line.lineTo(dataSet.getEntryForIndex(i).getX(), dataSet.getEntryForIndex(i).getY());
            }
            if (dataSet.isDrawFilledEnabled()) {
                // Every fill goes through drawCubicFill here, while MPAndroidChart fills
                // straight-line sets through drawLinearFill.
                drawCubicFill(c, dataSet, new Path(line), trans, bounds);
            }
            trans.pathValueToPixel(line);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(dataSet.getColor());
            c.drawPath(line, mRenderPaint);
        }
    }

    /** Closes spline down to the data set's fill line and fills it. */
    protected void drawCubicFill(Canvas c, ILineDataSet dataSet, Path spline, Transformer trans, XBounds bounds) {
        float fillMin = dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart);
        spline.lineTo(dataSet.getEntryForIndex(bounds.min + bounds.range).getX(), fillMin);
        spline.lineTo(dataSet.getEntryForIndex(bounds.min).getX(), fillMin);
        spline.close();
        trans.pathValueToPixel(spline);
        if (dataSet.getFillDrawable() != null) {
            drawFilledPath(c, spline, dataSet.getFillDrawable());
        } else {
            drawFilledPath(c, spline, dataSet.getFillColor(), dataSet.getFillAlpha());
        }
    }

    protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        int save = c.save();
        c.clipPath(filledPath);
        drawable.setBounds((int) mViewPortHandler.getContentRect().left, (int) mViewPortHandler.getContentRect().top,
                (int) mViewPortHandler.getContentRect().right, (int) mViewPortHandler.getContentRect().bottom);
        drawable.draw(c);
        c.restoreToCount(save);
    }

    protected void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor((fillAlpha << 24) | (fillColor & 0xffffff));
        c.drawPath(filledPath, paint);
    }

    /** The visible entry indices of a data set: min, max, and range = max - min. */
    public static class XBounds {
        public int min;
        public int max;
        public int range;

        /**
         * Always spans every entry, whereas MPAndroidChart's XBounds.set also takes the chart and
         * limits the indices to the visible x range and the animation phase.
         */
        public void set(ILineDataSet dataSet) {
            min = 0;
            max = Math.max(0, dataSet.getEntryCount() - 1);
            range = max - min;
        }
    }
}
