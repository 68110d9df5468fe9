/*
 * Handles the short-term toggle in the chart settings dialog. The view's selected state goes to
 * the presenter's onRsiToggled and, when a click logger is set, into a toggled click log.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartConfigDialogFragment;

import kotlin.jvm.functions.Function2;

public final class ShortTermToggleClickListener implements View.OnClickListener {
    public final YFinStockDetailChartConfigDialogFragment configFragment;

    @Override
    public final void onClick(View view) {
        YFinStockDetailChartConfigDialogFragment configFragment = this.configFragment;
        int defaultIndex = YFinStockDetailChartConfigDialogFragment.DEFAULT_INDEX;
        configFragment.getPresenter().onRsiToggled(view.isSelected());
        Function2 clickLogger = configFragment.getClickLogger();
        // The logger is optional. When none is set, the toggle still reaches the presenter but
        // nothing is logged.
        if (clickLogger != null) {
            clickLogger.invoke("-shortTermButton-android", ClickLog.Action.TOGGLED.Companion.fromBoolean(view.isSelected()));
        }
    }

    public ShortTermToggleClickListener(YFinStockDetailChartConfigDialogFragment configFragment) {
        this.configFragment = configFragment;
    }
}
