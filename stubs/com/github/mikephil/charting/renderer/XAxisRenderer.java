// Stand-in for MPAndroidChart's XAxisRenderer (JitPack only, not served). A plain renderer: it draws the grid
// lines at the axis' label values and no labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mGridPaint = new Paint();
    protected final RectF mGridClippingRect = new RectF();
    protected Path mRenderGridLinesPath = new Path();
    protected float[] mRenderGridLinesBuffer = new float[2];

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    public RectF getGridClippingRect() {
        // Returns the content rectangle unchanged, whereas MPAndroidChart widens it sideways by
        // the axis' grid line width.
        mGridClippingRect.set(mViewPortHandler.getContentRect());
        return mGridClippingRect;
    }

    /**
     * Draws with the bare stroke paint and no clipping, whereas MPAndroidChart sets the grid
     * colour, width and dash from the axis and clips to getGridClippingRect first.
     */
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        Path path = new Path();
        for (int i = 0; i < positions.length; i += 2) {
            drawGridLine(c, positions[i], positions[i + 1], path);
        }
    }

    protected void drawGridLine(Canvas c, float x, float y, Path gridLinePath) {
        gridLinePath.moveTo(x, mViewPortHandler.getContentRect().bottom);
        gridLinePath.lineTo(x, mViewPortHandler.getContentRect().top);
        c.drawPath(gridLinePath, mGridPaint);
        gridLinePath.reset();
    }
}
