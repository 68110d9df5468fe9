/*
 * Handles a dialog button press by sending a dialog click log tagged "-cancelButton-android" with
 * the ClickLogTimer given at construction, then a second log through customLogSender with
 * "goaledit", "cancel" and "0". The button index is ignored, so the same two logs go out whichever
 * button it is attached to.
 */
package app.sbi.tradehistory.listeners;

import android.content.DialogInterface;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.SbiTradeHistoryFragment;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The same timer instance goes to sendDialogClickLog on every press; this listener never
     * replaces it.
     */
    public final ClickLogTimer clickLogTimer;
    public final SbiTradeHistoryFragment fragment;

    public CancelDialogClickListener(SbiTradeHistoryFragment sbiTradeHistoryFragment, ClickLogTimer clickLogTimer) {
        this.fragment = sbiTradeHistoryFragment;
        this.clickLogTimer = clickLogTimer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SbiTradeHistoryFragment sbiTradeHistoryFragment = this.fragment;
        ClickLogTimer clickLogTimer = this.clickLogTimer;
        Intrinsics.checkNotNullParameter(sbiTradeHistoryFragment, "this$0");
        Intrinsics.checkNotNullParameter(clickLogTimer, "$clickLogTimerForDialog");
        sbiTradeHistoryFragment.sendDialogClickLog("-cancelButton-android", clickLogTimer);
        CustomLogSender customLogSender = sbiTradeHistoryFragment.customLogSender;
        // customLogSender is read at press time; if unset, the helper below throws
        // UninitializedPropertyAccessException after the dialog log has already been sent.
        if (customLogSender != null) {
            customLogSender.logClick("", "goaledit", "cancel", "0");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
            throw null;
        }
    }
}
