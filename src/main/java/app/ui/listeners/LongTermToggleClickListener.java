/*
 * Toggle handler for a chart config dialog. It passes the view's selected state to the presenter
 * and, if a click logger is set, logs the tap with a toggled action built from that same state.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartConfigDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class LongTermToggleClickListener implements View.OnClickListener {
    public final YFinStockDetailChartConfigDialogFragment fragment;

    public LongTermToggleClickListener(YFinStockDetailChartConfigDialogFragment yFinStockDetailChartConfigDialogFragment) {
        this.fragment = yFinStockDetailChartConfigDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinStockDetailChartConfigDialogFragment yFinStockDetailChartConfigDialogFragment = this.fragment;
        int i = YFinStockDetailChartConfigDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(yFinStockDetailChartConfigDialogFragment, "this$0");
        // The state is read from view.isSelected() when the click arrives. This code does not flip
        // it, so the value sent is whatever selection the view holds at that moment.
        yFinStockDetailChartConfigDialogFragment.getPresenter().onVolumeToggled(view.isSelected());
        Function2 function2 = yFinStockDetailChartConfigDialogFragment.getClickLogger();
        // The logger is optional. With none set, only the presenter is told.
        if (function2 != null) {
            function2.invoke("-longTermButton-android", ClickLog.Action.TOGGLED.Companion.fromBoolean(view.isSelected()));
        }
    }
}
