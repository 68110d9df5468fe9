/*
 * Click handler for the portfolio register control. It passes the click to the fragment's
 * presenter through onClickRegisterPortfolio, and only after that call returns does it send the
 * click log.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public final class PortfolioRegisterClickListener implements View.OnClickListener {
    public final YFinTopFragment fragment;

    @Override
    public final void onClick(View view) {
        YFinTopFragment fragment = this.fragment;
        YFinTopFragment.Companion companion = YFinTopFragment.companion;
        n.a.a.e_2.f(fragment, "this$0");
        fragment.getPresenter().onClickRegisterPortfolio();
        fragment.logClick("prtfolio", "reg", "0");
    }

    public PortfolioRegisterClickListener(YFinTopFragment fragment) {
        this.fragment = fragment;
    }
}
