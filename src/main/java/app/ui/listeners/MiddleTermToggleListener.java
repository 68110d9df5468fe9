/*
 * Toggle handler for the middle-term button in the chart configuration dialog. It reports the
 * button's selected state to the presenter through onMaTogglled, then logs a TOGGLED action built
 * from the same flag.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartConfigDialogFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MiddleTermToggleListener implements View.OnClickListener {
    public final YFinStockDetailChartConfigDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        YFinStockDetailChartConfigDialogFragment fragment = this.fragment;
        int defaultIndex = YFinStockDetailChartConfigDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The flag is whatever selected state the view holds at click time. Nothing in this
        // listener changes it.
        fragment.getPresenter().onMaTogglled(view.isSelected());
        // A null click logger skips only the log; the presenter has already been told.
        Function2 function = fragment.getClickLogger();
        if (function != null) {
            function.invoke("-middleTermButton-android", ClickLog.Action.TOGGLED.Companion.fromBoolean(view.isSelected()));
        }
    }

    public MiddleTermToggleListener(YFinStockDetailChartConfigDialogFragment fragment) {
        this.fragment = fragment;
    }
}
