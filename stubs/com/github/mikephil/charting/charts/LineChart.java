// Stand-in for MPAndroidChart's LineChart (JitPack only, not served): a view that keeps the data, axes, legend,
// marker and listeners it is given, fits the axes to the data, and draws through its (plain) renderers.
// Shrunk name: m() = notifyDataSetChanged.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the chart's data, axes, legend and marker and refits the axes when data changes, but
 * handles no touch. Unlike the library, where they drive gestures, the touch, scale, pinch-zoom
 * and auto-scale flags and the gesture listener are only stored.
 */
public class LineChart extends ViewGroup implements LineDataProvider {
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineChartRenderer renderer;
    private XAxisRenderer xAxisRenderer;
    private LineData data;
    private MarkerView marker;
    private OnChartGestureListener gestureListener;
    private Highlight highlighted;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean autoScaleMinMax;
    private final float[] extraOffsets = new float[4];

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        renderer = new LineChartRenderer(this, animator, viewPortHandler);
        xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public boolean isEmpty() {
        return data == null || data.getEntryCount() <= 0;
    }

    /** Fits the axes, transformer and legend to the current data. */
    public void notifyDataSetChanged() {
        if (isEmpty()) {
            return;
        }
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(yMin(YAxis.AxisDependency.LEFT), yMax(YAxis.AxisDependency.LEFT));
        axisRight.calculate(yMin(YAxis.AxisDependency.RIGHT), yMax(YAxis.AxisDependency.RIGHT));
        List<LegendEntry> entries = new ArrayList<>();
        for (ILineDataSet set : data.getDataSets()) {
            entries.add(new LegendEntry(set.getLabel(), legend.getForm(), Float.NaN, Float.NaN, null, set.getColor()));
        }
        legend.setEntries(entries);
        prepareTransformer();
    }

    public void m() {
        notifyDataSetChanged();
    }

    private float yMin(YAxis.AxisDependency dependency) {
        float min = Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getAxisDependency() == dependency && set.getEntryCount() > 0) {
                min = Math.min(min, set.getYMin());
            }
        }
        return min == Float.MAX_VALUE ? data.getYMin() : min;
    }

    private float yMax(YAxis.AxisDependency dependency) {
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getAxisDependency() == dependency && set.getEntryCount() > 0) {
                max = Math.max(max, set.getYMax());
            }
        }
        return max == -Float.MAX_VALUE ? data.getYMax() : max;
    }

    private YAxis valueAxis() {
        return axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
    }

    private void prepareTransformer() {
        viewPortHandler.setChartDimens(getWidth(), getHeight());
        viewPortHandler.restrainViewPort(extraOffsets[0], extraOffsets[1], extraOffsets[2], extraOffsets[3]);
        // One transformer serves both axis sides, scaled to the left axis unless only the right
        // one is enabled; the library keeps a transformer per side, so sets tied to the right axis
        // get their own scale there.
        YAxis axis = valueAxis();
        transformer.prepareMatrixValuePx(xAxis.mAxisMinimum, xAxis.mAxisRange, axis.mAxisRange, axis.mAxisMinimum);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!isEmpty()) {
            prepareTransformer();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            }
            return;
        }
        // Draws only the grid lines and the data; the library also draws axis lines and labels,
        // limit lines, highlights, the marker, values, the legend and the description.
        xAxisRenderer.renderGridLines(canvas);
        renderer.drawData(canvas);
    }

    @Override
    public float getYChartMin() {
        return Math.min(axisLeft.mAxisMinimum, axisRight.mAxisMinimum);
    }

    @Override
    public float getYChartMax() {
        return Math.max(axisLeft.mAxisMaximum, axisRight.mAxisMaximum);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    @Override
    public Transformer getTransformer() {
        return transformer;
    }

    public LineChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(LineChartRenderer renderer) {
        if (renderer != null) {
            this.renderer = renderer;
        }
    }

    public XAxisRenderer getRendererXAxis() {
        return xAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /** Selects an entry (null clears the selection) and shows the marker's content for it. */
    public void highlightValue(Highlight highlight) {
        highlighted = highlight;
        if (highlight != null && marker != null && data != null) {
            ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            for (int i = 0; set != null && i < set.getEntryCount(); i++) {
                if (set.getEntryForIndex(i).getX() == highlight.getX()) {
                    // The marker's content is refreshed here and the marker is never drawn; the
                    // library refreshes and draws it while drawing a highlighted chart.
                    marker.refreshContent(set.getEntryForIndex(i), highlight);
                    break;
                }
            }
        }
        invalidate();
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return autoScaleMinMax;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = Utils.convertDpToPixel(left);
        extraOffsets[1] = Utils.convertDpToPixel(top);
        extraOffsets[2] = Utils.convertDpToPixel(right);
        extraOffsets[3] = Utils.convertDpToPixel(bottom);
    }
}
