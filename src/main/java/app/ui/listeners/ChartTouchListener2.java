/*
 * Sends every touch on the horizontal chart screen to the cached chart view. In trend-line mode
 * the event goes to setTrendLine, otherwise to handleTouchEvent.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartHorizontalFragment;
import jp.co.weltalin.android.finance.view.YFinChartView;

public final class ChartTouchListener2 implements View.OnTouchListener {
    public final YFinStockDetailChartHorizontalFragment fragment;

    public ChartTouchListener2(YFinStockDetailChartHorizontalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        YFinStockDetailChartHorizontalFragment fragment = this.fragment;
        int ZERO_VALUE = YFinStockDetailChartHorizontalFragment.ZERO_VALUE;
        // trendLineOn is read on each event, so toggling it mid-gesture sends the remaining events
        // to the other method.
        if (fragment.trendLineOn) {
            ((YFinChartView) fragment.findCachedView(R.id.yFinChartViewHorizontal)).setTrendLine(event);
        } else {
            ((YFinChartView) fragment.findCachedView(R.id.yFinChartViewHorizontal)).handleTouchEvent(event);
        }
        // Returning true consumes each event, so this listener keeps getting the rest of the
        // gesture after ACTION_DOWN and the view's own touch handling does not run.
        return true;
    }
}
