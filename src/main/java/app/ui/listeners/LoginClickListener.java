/*
 * Handles the login tap on the board top screen. It sends a custom click log for
 * "stock_recently"/"login", then starts one-tap login from that fragment with request code 301.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.YFinTopActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final BbsTopFragment fragment;

    @Override
    public final void onClick(View view) {
        BbsTopFragment bbsTopFragment = this.fragment;
        bbsTopFragment.logSender.logClick("", "stock_recently", "login", "0");
        YFinTopActivity.Utils.startOneTapLoginFromFragment(bbsTopFragment, 301);
    }

    public LoginClickListener(BbsTopFragment bbsTopFragment) {
        this.fragment = bbsTopFragment;
    }
}
