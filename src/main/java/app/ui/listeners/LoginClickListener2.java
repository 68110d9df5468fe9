/*
 * On a click, sends a link log for the login link in the thread_recently module at position "0".
 * It then starts one-tap login from the board top fragment with request code 301.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.YFinTopActivity;

public final class LoginClickListener2 implements View.OnClickListener {
    public final BbsTopFragment fragment;

    public LoginClickListener2(BbsTopFragment bbsTopFragment) {
        this.fragment = bbsTopFragment;
    }

    @Override
    public final void onClick(View view) {
        BbsTopFragment fragment = this.fragment;
        fragment.logSender.logClick("", "thread_recently", "login", "0");
        YFinTopActivity.Utils.startOneTapLoginFromFragment(fragment, 301);
    }
}
