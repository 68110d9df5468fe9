/*
 * Tap on the software guidelines menu entry: logs the click in the fragment's page log and custom
 * log, then asks the presenter to select the software guideline tab by its view id.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

public final class SoftwareGuidelinesClickListener implements View.OnClickListener {
    public final YFinMenuTopFragment fragment;

    public SoftwareGuidelinesClickListener(YFinMenuTopFragment yFinMenuTopFragment) {
        this.fragment = yFinMenuTopFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.logClick("-softwareGuidelinesList-android");
        CustomLogSender customLogSender = fragment.customLogSender;
        customLogSender.logClick("", "about", "software", "0");
        fragment.getPresenter().selectTab(jp.co.weltalin.android.finance.R.id.menu_yfin_software_guideline);
    }
}
