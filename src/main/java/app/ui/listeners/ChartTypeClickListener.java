/*
 * Handles a tap on the chart-type control of the stock detail chart screen: it sends a click log
 * named after the chart's current mode, then asks the presenter to start.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment;
import jp.co.weltalin.android.finance.view.YFinChartView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class ChartTypeClickListener implements View.OnClickListener {

    public final YFinStockDetailChartFragment fragment;

    public ChartTypeClickListener(YFinStockDetailChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String str;
        YFinStockDetailChartFragment op = fragment;
        IntRange intRange = YFinStockDetailChartFragment.midWidthRange;
        Intrinsics.checkNotNullParameter(op, "this$0");
        String str2 = "-candleButton-android";
        ClickLog.Action.TAP action;
        // The label follows the chart view's state at tap time: "-candleButton-android" while it
        // shows candles, otherwise "-lineButton-android".
        if (((YFinChartView)op.findCachedViewById(R.id.yFinChartView)).getIsCandle()) {
            action = ClickLog.Action.TAP.INSTANCE;
            str = str2;
        } else {
            action = ClickLog.Action.TAP.INSTANCE;
            str = "-lineButton-android";
        }
        op.sendClickLog(str, action);
        // The presenter's onStart runs after the log is sent, on every tap.
        op.getPresenter().onStart();
    }
}
