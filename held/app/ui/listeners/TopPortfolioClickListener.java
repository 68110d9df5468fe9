/*
 * Handles a portfolio tap on the top screen. It asks the fragment's presenter to show the
 * portfolio, then sends one click log and no separate named event.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public final class TopPortfolioClickListener implements View.OnClickListener {
    public final YFinTopFragment fragment;

    @Override
    public final void onClick(View view) {
        YFinTopFragment fragment = this.fragment;
        fragment.getPresenter().showPortfolio();
        fragment.sendClickLog("prtfolio", "gidprtfo", "0");
    }

    public TopPortfolioClickListener(YFinTopFragment fragment) {
        this.fragment = fragment;
    }
}
