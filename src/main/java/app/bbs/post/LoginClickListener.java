/*
 * Starts one-tap login from the portfolio list: when a host activity is present, a tap sends the
 * app click log and a custom click log, then launches login from that activity.
 */
package app.bbs.post;

import android.app.Activity;
import android.view.View;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class LoginClickListener implements View.OnClickListener {

    public final PortfolioListFragment fragment;
    public final Activity activity;

    public LoginClickListener(PortfolioListFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PortfolioListFragment portfolioFragment = this.fragment;
        Activity hostActivity = this.activity;

        // With no activity nothing happens, not even logging.
        if (hostActivity != null) {
            portfolioFragment.sendClickLog("-loginAndTryButton-android", ClickLog.Action.TAP.INSTANCE);
            portfolioFragment.customLogSender.logClick("", "guidptf", "login", "0");
            YFinTopActivity.Utils.startOneTapLogin(hostActivity, 200);
        }
    }

}
