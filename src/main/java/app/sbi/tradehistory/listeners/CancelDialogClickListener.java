package app.sbi.tradehistory.listeners;

import android.content.DialogInterface;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.SbiTradeHistoryFragment;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;

import app.reflect.support.e_2;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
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
        e_2.f(sbiTradeHistoryFragment, "this$0");
        e_2.f(clickLogTimer, "$clickLogTimerForDialog");
        // The dialog log uses the timer given at construction; a null customLogSender fails only
        // after this first log has already been sent.
        sbiTradeHistoryFragment.sendDialogClickLog("-cancelButton-android", clickLogTimer);
        CustomLogSender customLogSender = sbiTradeHistoryFragment.customLogSender;
        if (customLogSender != null) {
            customLogSender.logClick("", "goaledit", "cancel", "0");
        } else {
            e_2.m("customLogSender");
            throw null;
        }
    }
}
