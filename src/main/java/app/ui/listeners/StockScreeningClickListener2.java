/*
 * Handles a tap on the stock screening entry of the menu top fragment. The tap is logged twice,
 * first through the fragment's logClick and then through its customLogSender, and then the
 * presenter's openMarket is called. customLogSender is a late-set property that is read on each
 * click.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StockScreeningClickListener2 implements View.OnClickListener {

    public final YFinMenuTopFragment fragment;

    public StockScreeningClickListener2(YFinMenuTopFragment paramYFinMenuTopFragment) {
        fragment = paramYFinMenuTopFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment fragment = this.fragment;
        YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // This first log is sent even when customLogSender turns out to be null below.
        fragment.logClick("-stockScreeningList-android");
        CustomLogSender customLogSender = fragment.customLogSender;
        // customLogSender must be set before any click. If it is null, the presenter is never
        // told, and throw null raises a NullPointerException if Intrinsics.throwUninitializedPropertyAccessException returns.
        if (customLogSender != null) {
            // The screening log is sent before openMarket, so it is recorded ahead of the
            // presenter's action.
            customLogSender.logClick("", "s_cntnts", "scrning", "0");
            fragment.getPresenter().openMarket();
            // Returning here skips the uninitialized-property error reserved for a null
            // customLogSender.
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
        throw null;
    }
}
