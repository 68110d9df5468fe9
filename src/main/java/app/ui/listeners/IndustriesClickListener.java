/*
 * Handles a tap on the industries entry of the menu screen. It sends the fragment's click log and
 * a custom click log, then asks the presenter to navigate through openNews.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

public final class IndustriesClickListener implements View.OnClickListener {

    public final YFinMenuTopFragment fragment;

    public IndustriesClickListener(YFinMenuTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment fragment = this.fragment;
        fragment.logClick("-industriesList-android");
        CustomLogSender customLogSender = fragment.customLogSender;
        customLogSender.logClick("",
                "s_cntnts",
                "industry",
                "0");
        fragment.getPresenter().openNews();
    }
}
