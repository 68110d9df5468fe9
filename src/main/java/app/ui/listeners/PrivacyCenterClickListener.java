/*
 * Handles a tap on the privacy center menu entry by logging the click, then asking the menu
 * fragment's presenter to select the tab menu_yfin_privacy_center.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

public
final class PrivacyCenterClickListener implements View.OnClickListener {
    public final YFinMenuTopFragment fragment;
    public
    PrivacyCenterClickListener(final YFinMenuTopFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public
    void onClick(final View v) {
        final YFinMenuTopFragment fragment = this.fragment;
        final YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        fragment.logClick("-privacyCenter-android");
        // The click log is sent first, so it is recorded even if selecting the tab throws.
        fragment.getPresenter().selectTab(jp.co.weltalin.android.finance.R.id.menu_yfin_privacy_center);
    }
}
