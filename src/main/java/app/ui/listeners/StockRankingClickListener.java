/*
 * Click on the stock ranking menu entry. Both logs go out before the presenter's openCampaign
 * call, so the tap is recorded before any navigation starts.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Menu click that logs twice, through logClick and customLogSender, and then opens the stock
 * ranking.
 */
public final class StockRankingClickListener implements View.OnClickListener {
    public final YFinMenuTopFragment fragment;

    public StockRankingClickListener(YFinMenuTopFragment yFinMenuTopFragment) {
        this.fragment = yFinMenuTopFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment fragment = this.fragment;
        YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        // Throws before any log is sent if the captured fragment is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.logClick("-stockRankingList-android");
        // If customLogSender is still null, the first log has already been sent but the second is
        // skipped. UninitializedPropertyAccessException is then thrown, so openCampaign never
        // runs.
        CustomLogSender customLogSender = fragment.customLogSender;
        if (customLogSender != null) {
            customLogSender.logClick("", "s_cntnts", "ranking", "0");
            fragment.getPresenter().openCampaign();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
        throw null;
    }
}
