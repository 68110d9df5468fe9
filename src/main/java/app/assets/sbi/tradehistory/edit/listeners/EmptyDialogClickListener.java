/*
 * Shared, stateless dialog click listener whose onClick has no effect, letting a dialog button
 * carry a listener without running any action.
 */
package app.assets.sbi.tradehistory.edit.listeners;

import android.content.DialogInterface;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditFragment;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * A single instance is reused, since the listener holds no state.
     */
    public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

    public final void onClick(DialogInterface dialogInterface, int i) {
        SbiTradeHistoryEditFragment.Companion companion = SbiTradeHistoryEditFragment.Companion;
    }
}
