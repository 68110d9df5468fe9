/*
 * Dialog button handler for the trade-history edit screen that calls clearBackStack on the
 * fragment it was built with.
 */
package app.assets.sbi.tradehistory.edit.listeners;

import android.content.DialogInterface;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmClickListener implements DialogInterface.OnClickListener {
    public final SbiTradeHistoryEditFragment fragment;

    public DialogConfirmClickListener(SbiTradeHistoryEditFragment sbiTradeHistoryEditFragment) {
        this.fragment = sbiTradeHistoryEditFragment;
    }

    /**
     * Both the dialog and the button index are ignored, so the same action runs for any button
     * this listener is set on.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        SbiTradeHistoryEditFragment sbiTradeHistoryEditFragment = this.fragment;
        SbiTradeHistoryEditFragment.Companion companion = SbiTradeHistoryEditFragment.Companion;
        Intrinsics.checkNotNullParameter(sbiTradeHistoryEditFragment, "this$0");
        sbiTradeHistoryEditFragment.clearBackStack();
    }
}
