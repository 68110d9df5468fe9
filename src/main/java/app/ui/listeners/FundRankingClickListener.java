/*
 * Click on the fund ranking menu entry. Both logs go out before the presenter's openPortfolio
 * call, so the tap is recorded before any navigation starts.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Menu click that logs twice, through logClick and customLogSender, and then opens the fund
 * ranking.
 */
public final class FundRankingClickListener implements View.OnClickListener {
    public final YFinMenuTopFragment fragment;

    public FundRankingClickListener(YFinMenuTopFragment yFinMenuTopFragment) {
        this.fragment = yFinMenuTopFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment fragment = this.fragment;
        YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.logClick("-fundRankingList-android");
        CustomLogSender customLogSender = fragment.customLogSender;
        // If customLogSender is still null, the first log has already been sent but the second is
        // skipped. The field is then reported as uninitialized by throwing
        // UninitializedPropertyAccessException, so openPortfolio never runs.
        if (customLogSender != null) {
            customLogSender.logClick("", "f_cntnts", "ranking", "0");
            fragment.getPresenter().openPortfolio();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
        throw null;
    }
}
