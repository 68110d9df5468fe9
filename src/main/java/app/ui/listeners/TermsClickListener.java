/*
 * Handles a click on the terms row of the menu. It logs the click through the fragment and as an
 * about/terms link at position "0", then asks the presenter to select the tab identified by
 * menu_yfin_terms.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

public final class TermsClickListener implements View.OnClickListener {
    public final YFinMenuTopFragment fragment;

    public TermsClickListener(YFinMenuTopFragment yFinMenuTopFragment) {
        this.fragment = yFinMenuTopFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment fragment = this.fragment;
        fragment.logClick("-termsList-android");
        CustomLogSender customLogSender = fragment.customLogSender;
        customLogSender.logClick("", "about", "terms", "0");
        // The id is taken from the fully qualified R class, the same one that provides
        // menu_yfin_terms.
        fragment.getPresenter().selectTab(jp.co.weltalin.android.finance.R.id.menu_yfin_terms);
    }
}
