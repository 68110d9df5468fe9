/*
 * Click handler that dismisses the snackbar it was built with, whichever view was clicked.
 */
package app.assets.sbi.tradehistory.edit.listeners;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarDismissListener implements View.OnClickListener {
    public final Snackbar snackbar;

    public SnackbarDismissListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public final void onClick(View view) {
        // The snackbar is held as a BaseTransientBottomBar, the Material class that declares
        // dismiss, so the call hides the bar through that base type.
        BaseTransientBottomBar baseTransientBottomBar = this.snackbar;
        SbiTradeHistoryEditFragment.Companion companion = SbiTradeHistoryEditFragment.Companion;
        Intrinsics.checkNotNullParameter(baseTransientBottomBar, "$this_apply");
        baseTransientBottomBar.dismiss();
    }
}
