/*
 * Handles a tap on the top screen's about-portfolio link. It asks the fragment's presenter to show
 * the portfolio, then records the tap twice: once as a named event and once as a click log.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public final class TopAboutPortfolioClickListener implements View.OnClickListener {
    public final YFinTopFragment fragment;

    @Override
    public final void onClick(View view) {
        YFinTopFragment fragment = this.fragment;
        fragment.getPresenter().showPortfolio();
        fragment.sendEvent("-aboutPortfolioLink-android");
        fragment.sendClickLog("prtfolio", "gidprtfo", "0");
    }

    public TopAboutPortfolioClickListener(YFinTopFragment fragment) {
        this.fragment = fragment;
    }
}
