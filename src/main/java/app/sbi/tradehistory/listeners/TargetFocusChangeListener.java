/*
 * Logs focus arriving on the attached view as a dialog click tagged "-targetTextfield-android",
 * using the ClickLogTimer captured at construction. Losing focus sends nothing.
 */
package app.sbi.tradehistory.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.SbiTradeHistoryFragment;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;

import kotlin.jvm.internal.Intrinsics;

public final class TargetFocusChangeListener implements View.OnFocusChangeListener {
    public final ClickLogTimer clickLogTimer;
    public final SbiTradeHistoryFragment fragment;

    public TargetFocusChangeListener(SbiTradeHistoryFragment sbiTradeHistoryFragment, ClickLogTimer clickLogTimer) {
        this.fragment = sbiTradeHistoryFragment;
        this.clickLogTimer = clickLogTimer;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SbiTradeHistoryFragment sbiTradeHistoryFragment = this.fragment;
        ClickLogTimer clickLogTimer = this.clickLogTimer;
        Intrinsics.checkNotNullParameter(sbiTradeHistoryFragment, "this$0");
        // Both checks throw NullPointerException before any logging if the fragment or timer
        // captured at construction is null.
        Intrinsics.checkNotNullParameter(clickLogTimer, "$clickLogTimerForDialog");
        // Only a gain of focus is logged; when hasFocus is false the method returns without any
        // call.
        if (hasFocus) {
            sbiTradeHistoryFragment.sendDialogClickLog("-targetTextfield-android", clickLogTimer);
        }
    }
}
