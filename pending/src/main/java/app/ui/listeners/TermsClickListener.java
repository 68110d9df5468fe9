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
        // The presenter chooses the action from the clicked view's id, so this listener must be
        // attached to the terms item itself.
        fragment.getPresenter().selectTab(view.getId());
    }
}
