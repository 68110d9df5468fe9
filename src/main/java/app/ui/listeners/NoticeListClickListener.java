/*
 * On a tap in the menu top screen, sends the notice list click log and a custom info click log,
 * then calls the presenter's openFund.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeListClickListener implements View.OnClickListener {
    public final YFinMenuTopFragment fragment;

    public NoticeListClickListener(YFinMenuTopFragment yFinMenuTopFragment) {
        this.fragment = yFinMenuTopFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment menuFragment = this.fragment;
        final YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        Intrinsics.checkNotNullParameter(menuFragment, "this$0");
        menuFragment.logClick("-noticeList-android");
        CustomLogSender customLogSender = menuFragment.customLogSender;
        // An unset customLogSender throws here, after the first log has already been sent and
        // before the presenter is called.
        if (customLogSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
            throw null;
        }
        customLogSender.logClick("", "info", "info", "0");
        menuFragment.getPresenter().openFund();
    }
}
