/*
 * Handles a tap on the Bollinger band button of the chart settings dialog. The view's selected
 * state goes to the presenter, and the same state is then sent to the click logger as a toggle
 * action.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartConfigDialogFragment;

import kotlin.jvm.functions.Function2;

public final class BollingerBandToggleListener implements View.OnClickListener {
    public final YFinStockDetailChartConfigDialogFragment this$0;

    public BollingerBandToggleListener(YFinStockDetailChartConfigDialogFragment yFinStockDetailChartConfigDialogFragment) {
        this.this$0 = yFinStockDetailChartConfigDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinStockDetailChartConfigDialogFragment fragment = this.this$0;
        // view.isSelected() is read as it stands at click time; this listener never changes it, so
        // the presenter and the log both see the same value.
        fragment.getPresenter().onBollingerToggled(view.isSelected());
        Function2 function = fragment.getClickLogger();
        // The click logger may be unset; logging is then skipped, but the presenter has already
        // received the change.
        if (function != null) {
            function.invoke("-bollingerBandButton-android", ClickLog.Action.TOGGLED.Companion.fromBoolean(view.isSelected()));
        }
    }
}
