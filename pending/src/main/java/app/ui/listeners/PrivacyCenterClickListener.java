package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

/**
 * Privacy center menu tap. It sends the tap log before the presenter handles the item.
 */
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
        // The clicked view's id is what the presenter receives. The outcome depends on the view
        // this listener is attached to.
        fragment.getPresenter().selectTab(v.getId());
    }
}
