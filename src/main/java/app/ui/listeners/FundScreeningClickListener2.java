/*
 * Handles a tap on the fund screening entry of the menu. It logs the click twice, once through the
 * fragment's click log and once as a custom log, then lets the presenter act on the fund screening
 * press.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

public final class FundScreeningClickListener2 implements View.OnClickListener {
    public final YFinMenuTopFragment fragment;

    public FundScreeningClickListener2(YFinMenuTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment fragment = this.fragment;
        YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        fragment.logClick("-fundScreeningList-android");
        CustomLogSender customLogSender1 = fragment.customLogSender;
        customLogSender1.logClick("", "f_cntnts", "scrning", "0");
        // The presenter call comes last, so both logs are sent before whatever the presenter does.
        fragment.getPresenter().pressFundScreening();
    }
}
