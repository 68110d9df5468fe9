/*
 * Draws a vertical bar chart of period values. A setter stores the list, item count and divisor,
 * then calls invalidate; onMeasure records the view size; onDraw rebuilds all geometry from those
 * fields on each pass. onDraw scales each value by the divisor and picks a round tick step from
 * the value range. It then draws the frame, the zero line, dashed grid lines with left-side
 * labels, period labels under the plot and one bar per value above or below zero. An empty list,
 * or values that are all zero, draws only a centred message instead.
 */
package jp.co.weltalin.android.finance.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.analytics.pagelog.SettingsStore;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract;

public class YFinAccountSettlementChartView extends View {
    public Resources r = getResources();
    /**
     * Scaled density, so text sizes follow the user's font scale as well as the screen density.
     */
    public float density = r.getDisplayMetrics().scaledDensity;
    public int viewWidth;
    public int viewHeight;
    public float contentWidth;
    public float contentHeight;
    public float textHeight;
    public float maxLabelWidth;
    public float labelWidth;
    public float plotWidth;
    public float plotRight;
    public float plotTop;
    public float plotBottom;
    public float barAreaHeight;
    /**
     * Whole numbers with thousands grouping, used for the vertical axis labels.
     */
    public static final DecimalFormat valueFormat = new DecimalFormat("###,###,##0");
    public float barWidth = 0.0f;
    /**
     * Size in dp; it is multiplied by density for both text paints.
     */
    public float textSizeDp = 10;
    public int divisor = 1; // 表示単位
    public int valueCount = 0; //項目数
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ArrayList<String> xLabels = new ArrayList<String>();
    public ArrayList<String> yLabels = new ArrayList<String>();
    /**
     * Only the first valueCount entries are read, so valueCount must never exceed this list's
     * size; the setters replace the list and the count together.
     */
    public List<YFinStockDetailPerformanceContract.SettlementViewData.SettlementChartValueViewData<BigDecimal>> values = new ArrayList<YFinStockDetailPerformanceContract.SettlementViewData.SettlementChartValueViewData<BigDecimal>>();

    public YFinAccountSettlementChartView(Context context) {
        super(context);
    }

    public YFinAccountSettlementChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearLabels() {
        this.xLabels.clear();
        this.yLabels.clear();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Local y of the zero baseline; it shadows the plotBottom field, which stays the bottom
        // edge of the bar area.
        float plotBottom;
        contentHeight = viewHeight;
        contentWidth = viewWidth;
        paint.setTextSize(textSizeDp * density);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // FontMetrics.top is negative, so negating top plus bottom gives a positive text height.
        textHeight = (fontMetrics.bottom + fontMetrics.top) * -1.0f;
        // The left margin is wide enough for a nine-digit grouped label, and the plot takes the
        // rest of the width less one pixel.
        maxLabelWidth = paint.measureText("999,999,999");
        this.barAreaHeight = contentHeight * 0.7f;
        this.plotWidth = (contentWidth - maxLabelWidth) - 1.0f;
        this.labelWidth = maxLabelWidth;
        this.plotRight = this.labelWidth + this.plotWidth;
        // The top margin is one and a half text heights, and the bars use 70% of the view height
        // below it, leaving room under the plot for period labels.
        this.plotTop = textHeight * 1.5f;
        this.plotBottom = this.plotTop + this.barAreaHeight;
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.chartBgColor));  //チャートエリアの背景色
        Paint b = new Paint();
        Paint gridPaint = new Paint();
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        b.setStyle(Paint.Style.FILL);
        gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_line)); //軸などの線の色
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.chartLabelColor)); //ラベルの色
        textPaint.setTextSize(textSizeDp * density);
        Paint.FontMetrics fontMetrics2 = textPaint.getFontMetrics();
        float textHeight2 = (fontMetrics2.bottom + fontMetrics2.top) * -1.0f;
        if (this.values.size() == 0) {
            textPaint.setTextSize(12.0f * density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("データがありません", (float) (viewWidth / 2), (float) (viewHeight / 2), textPaint);
            return;
        }
        float[] floatData = new float[this.valueCount];
        BigDecimal[] values2 = new BigDecimal[this.valueCount];
        String[] labels = new String[this.valueCount];
        // Both bounds start at zero, so the axis range always contains zero even when every value
        // has the same sign.
        BigDecimal min = BigDecimal.ZERO;
        BigDecimal max = BigDecimal.ZERO;
        for (int i = 0; i < this.valueCount; i++) {
            // Each value is divided by the display unit and rounded half up to a whole number; a
            // divisor of zero makes BigDecimal.divide throw ArithmeticException.
            values2[i] = this.values.get(i).getValue().divide(new BigDecimal(divisor), 0, RoundingMode.HALF_UP);
            floatData[i] = values2[i].floatValue();
            max = max.max(values2[i]);
            min = min.min(values2[i]);
            labels[i] = this.values.get(i).getPeriod();
        }
        // Rounding turns values smaller than half a unit into zero, so this also catches data that
        // vanishes at the chosen divisor.
        if (max.compareTo(BigDecimal.ZERO) == 0 && min.compareTo(BigDecimal.ZERO) == 0) {
            textPaint.setTextSize(12.0f * density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("データがありません", (float) (viewWidth / 2), (float) (viewHeight / 2), textPaint);
            return;
        }
        // The tick step starts at ten to the power of one less than the digit count of
        // |max|+|min|. It is halved if the range spans fewer than two steps and doubled if it
        // spans four or more. Example: max 350 and min -120 give 470, three digits, so the step is
        // 100; 470/100 = 4.7, so it becomes 200.
        float c = (float) Math.pow(10.0d, max.abs().add(min.abs()).precision() - 1.0d);
        float maxValue = max.floatValue();
        float minValue = min.floatValue();
        float floatValue2 = (maxValue - minValue) / c;
        if (floatValue2 < 2.0f) {
            c /= 2.0f;
        } else if (floatValue2 >= 4.0f) {
            c *= 2.0f;
        }
        float y1 = 0.0f;
        // Round the top up to the first multiple of the step at or above max; in the example 0,
        // 200, 400 gives maxPow 400.
        while (true) {
            if (y1 >= maxValue) {
                break;
            }
            y1 += c;
        }
        int maxPow = (int) y1;
        float y2 = 0.0f;
        // Round the bottom down the same way; in the example 0, -200 gives minPow -200, so delta
        // is 600.
        while (true) {
            if (y2 <= minValue) {
                break;
            }
            y2 -= c;
        }
        int minPow = (int) y2;
        float f5 = ((float) maxPow) - ((float) minPow);
        float delta = f5 == 0.0f ? 1.0f : f5;
        canvas.drawLine(this.labelWidth, this.plotTop, this.labelWidth, this.plotBottom, gridPaint);
        canvas.drawLine(this.labelWidth, this.plotTop, this.plotRight, this.plotTop, gridPaint);
        canvas.drawLine(this.labelWidth, this.plotBottom, this.plotRight, this.plotBottom, gridPaint);
        canvas.drawLine(this.plotRight, this.plotTop, this.plotRight, this.plotBottom, gridPaint);
        // Each item gets an equal slot with its bar centred in it, but the bar width is fixed at
        // 9% of the plot width whatever the item count.
        float barAreaWidthPerValue = this.plotWidth / ((float) this.valueCount);
        barWidth = (this.plotWidth / 10.0f) * 0.9f;
        // The zero baseline sits at the bottom when nothing is negative and at the top when
        // nothing is positive. Otherwise it sits maxPow/delta of the way down, with a solid line;
        // in the example 400/600 puts it two thirds down.
        if (((float) minPow) == 0.0f) {
            plotBottom = this.plotBottom;
        } else if (((float) maxPow) == 0.0f) {
            plotBottom = this.plotTop;
        } else {
            float heightOf0 = (this.barAreaHeight * ((float) maxPow)) / delta;
            plotBottom = heightOf0 + this.plotTop;
            canvas.drawLine(this.labelWidth, plotBottom, this.plotRight, plotBottom, gridPaint);
        }
        float heightOfOneValue = this.barAreaHeight / delta;
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // Grid lines drawn after this point are dashed; the frame and zero line above were drawn
        // solid with the same paint.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{5.0f, 3.0f}, 0.0f));
        gridPaint.setStyle(Paint.Style.STROKE);
        // Labels run from maxPow down to minPow in steps of c, vertically centred on their grid
        // line. Dashed lines are skipped at the top, bottom and zero, which already have solid
        // lines.
        for (float y = (float) maxPow; y >= ((float) minPow); y -= c) {
            String label = valueFormat.format(y);
            float textX = this.labelWidth - 2.0f;
            float textY = this.plotTop + ((((float) maxPow) - y) * heightOfOneValue) + (textHeight2 / 2.0f);
            canvas.drawText(label, textX, textY, textPaint);
            if (!(y == ((float) maxPow) || y == ((float) minPow) || y == 0.0f)) {
                Path path = new Path();
                path.moveTo(this.labelWidth, this.plotTop + ((((float) maxPow) - y) * heightOfOneValue));
                path.lineTo(this.plotRight, this.plotTop + ((((float) maxPow) - y) * heightOfOneValue));
                canvas.drawPath(path, gridPaint);
            }
        }
        for (int i2 = 0; i2 < this.valueCount; i2++) {
            // The text paint is still right-aligned here, so adding half the measured width to the
            // slot centre centres each period label under its bar.
            int strLength = (int) paint.measureText(labels[i2]);
            canvas.drawText(labels[i2], ((((float) i2) + 0.5f) * barAreaWidthPerValue) + this.labelWidth + ((float) (strLength / 2)), (1.5f * textHeight2) + this.plotBottom, textPaint);
        }

        // Both bar colours are snapped to the two colour resources. The positive colour stays
        // minusColor only when the stored secondary colour equals it, otherwise plusColor; the
        // negative colour stays plusColor only when the stored theme colour equals it, otherwise
        // minusColor.
        int themeC = SettingsStore.getSecondaryColor(getContext());
        int minusC = SettingsStore.getThemeColor(getContext());
        if (themeC == ContextCompat.getColor(getContext(), R.color.minusColor)) {
            themeC = ContextCompat.getColor(getContext(), R.color.minusColor);
        } else {
            themeC = ContextCompat.getColor(getContext(), R.color.plusColor);
        }
        if (minusC == ContextCompat.getColor(getContext(), R.color.plusColor)) {
            minusC = ContextCompat.getColor(getContext(), R.color.plusColor);
        } else {
            minusC = ContextCompat.getColor(getContext(), R.color.minusColor);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.chartLabelColor));
        for (int i3 = 0; i3 < this.valueCount; i3++) {
            // 値に対応するバー上端のy座標
            float top = ((((float) maxPow) - floatData[i3]) * heightOfOneValue) + this.plotTop;
            if (floatData[i3] >= 0.0f) {
                // A gradient from a colour to itself fills solid. Positive bars span from their
                // top down to the baseline, and negative bars from the baseline down to their
                // value, whose y lies below it.
                b.setShader(new LinearGradient(0.0f, top, 0.0f, plotBottom, themeC, themeC, Shader.TileMode.CLAMP));
                canvas.drawRect((this.labelWidth + ((((float) i3) + 0.5f) * barAreaWidthPerValue)) - (barWidth / 2.0f), top, (barWidth / 2.0f) + (this.labelWidth + ((((float) i3) + 0.5f) * barAreaWidthPerValue)), plotBottom, b);
            } else {
                b.setShader(new LinearGradient(0.0f, plotBottom, 0.0f, top, minusC, minusC, Shader.TileMode.CLAMP));
                canvas.drawRect((this.labelWidth + ((((float) i3) + 0.5f) * barAreaWidthPerValue)) - (barWidth / 2.0f), plotBottom, (barWidth / 2.0f) + (this.labelWidth + ((((float) i3) + 0.5f) * barAreaWidthPerValue)), top, b);
            }
        }
    }

    @Override
    public void onMeasure(int widthMS, int heightMS) {
        // The spec sizes are taken as they are whatever the mode, and onDraw lays out from them.
        super.onMeasure(widthMS, heightMS);
        viewWidth = MeasureSpec.getSize(widthMS);
        viewHeight = MeasureSpec.getSize(heightMS);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Replaces the data, count and display unit and requests a redraw; the scale and labels come
     * from the new list on the next onDraw.
     */
    public void setStockAccountSettlementData(YFinStockDetailPerformanceContract.StockSettlementChartViewData chartViewData, int divisor2) {
        divisor = divisor2;
        values = chartViewData.getValues();
        valueCount = values.size();
        invalidate();
    }

    /**
     * Has the same effect as the stock setter, for the US chart data type.
     */
    public void setUsAccountSettlementData(YFinStockDetailPerformanceContract.UsSettlementChartViewData chartViewData, int divisor2) {
        String currency = chartViewData.getCurrency();
        divisor = divisor2;
        values = chartViewData.getValues();
        valueCount = values.size();
        invalidate();
    }
}
