/*
 * Handles the privacy policy item in the top menu. It sends the fragment's click log and an
 * about/privacy custom log. It then hands the privacy policy menu id to the presenter's selectTab.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final YFinMenuTopFragment fragment;

    public PrivacyPolicyClickListener(YFinMenuTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.logClick("-privacyPolicy-android");
        CustomLogSender customLogSender = this.fragment.customLogSender;
        customLogSender.logClick("", "about", "privacy", "0");
        // The menu id is passed so one presenter method can tell menu items apart.
        this.fragment.getPresenter().selectTab(jp.co.weltalin.android.finance.R.id.menu_yfin_privacy_policy);
    }
}
