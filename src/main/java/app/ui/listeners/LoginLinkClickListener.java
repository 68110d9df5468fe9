/*
 * Click listener for a login link on the top fragment: it passes the tap to the fragment's
 * presenter, then records the click.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public final class LoginLinkClickListener implements View.OnClickListener {
    public final YFinTopFragment fragment;

    @Override
    public final void onClick(View view) {
        YFinTopFragment yFinTopFragment = this.fragment;
        yFinTopFragment.getPresenter().onLoginClicked();
        // Both logging calls run after the presenter call and use fixed labels for this link.
        yFinTopFragment.logClickTap("-loginLink-android");
        yFinTopFragment.logClick("prtfolio", "login", "0");
    }

    public LoginLinkClickListener(YFinTopFragment yFinTopFragment) {
        this.fragment = yFinTopFragment;
    }
}
