/*
 * Sends every touch on the stock detail chart to the chart view. The fragment's isTrendLineMode
 * flag decides whether the touch draws a trend line or goes to the chart's normal gesture
 * handling.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment;
import jp.co.weltalin.android.finance.view.YFinChartView;

public final class ChartTouchListener implements View.OnTouchListener {
    public final YFinStockDetailChartFragment fragment;

    public ChartTouchListener(YFinStockDetailChartFragment yFinStockDetailChartFragment) {
        this.fragment = yFinStockDetailChartFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        YFinStockDetailChartFragment fragment = this.fragment;
        // The flag is read again on each event. If it changes partway through a gesture, the rest
        // of that gesture takes the other path.
        if (fragment.isTrendLineMode) {
            ((YFinChartView) fragment.findCachedViewById(R.id.yFinChartView)).setTrendLine(motionEvent);
        } else {
            ((YFinChartView) fragment.findCachedViewById(R.id.yFinChartView)).handleTouchEvent(motionEvent);
        }
        // Returning true consumes the event, including ACTION_DOWN. This lets the view go on
        // receiving the later move and up events of the same gesture.
        return true;
    }
}
