/*
 * Dialog button callback for the cancel action of the stock detail chart configuration dialog. The
 * button's index argument is ignored.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartConfigDialogFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChartConfigCancelListener implements DialogInterface.OnClickListener {
    public final YFinStockDetailChartConfigDialogFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        YFinStockDetailChartConfigDialogFragment fragment = this.fragment;
        int defaultIndex = YFinStockDetailChartConfigDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The dialog is closed without applying the config, then the tap is logged.
        fragment.dismiss();
        // getClickLogger may return null. Then no log is sent, but the dialog has already been
        // dismissed. The raw Kotlin Function2 is invoked with the button label string and the TAP
        // action.
        Function2 function = fragment.getClickLogger();
        if (function != null) {
            function.invoke("-cancelButton-android", ClickLog.Action.TAP.INSTANCE);
        }
    }

    public ChartConfigCancelListener(YFinStockDetailChartConfigDialogFragment fragment) {
        this.fragment = fragment;
    }
}
