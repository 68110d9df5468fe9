/*
 * Handles the economic indicator entry on the menu top screen. It sends two click logs, one
 * through the fragment's logClick and one through its CustomLogSender, then calls showNews on the
 * fragment.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

public final class EconomicIndicatorClickListener implements View.OnClickListener {
    public final YFinMenuTopFragment this$0;

    public EconomicIndicatorClickListener(YFinMenuTopFragment yFinMenuTopFragment) {
        this.this$0 = yFinMenuTopFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment fragment = this.this$0;
        fragment.logClick("-economicIndicatorList-android");
        // customLogSender is used without a null check, so it must be set before this click can
        // happen.
        CustomLogSender customLogSender = fragment.customLogSender;
        customLogSender.logClick("", "s_cntnts", "mktcal", "0");
        fragment.showNews();
    }
}
