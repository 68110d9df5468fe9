/*
 * Handles clicks on the portfolio panel's more link. It logs the tap, notifies the panel's
 * presenter, and then reports an add action to the panel listener if one is set.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.listener.YFinTopPortfolioPanelListener;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment;

public final class PortfolioMoreClickListener implements View.OnClickListener {
    public PortfolioMoreClickListener(YFinTopPortfolioPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View _ignoredArg) {
        YFinTopPortfolioPanelFragment fragment = this.fragment;
        YFinTopPortfolioPanelFragment.Companion companion = YFinTopPortfolioPanelFragment.companion;
        n.a.a.e_2.f(fragment, "this$0");
        fragment.logTapEvent("-portfolioListMoreLink-android");
        fragment.getPresenter().onPortfolioListMoreClick();
        YFinTopPortfolioPanelListener listener = fragment.listener;
        // A null listener skips only this callback, because the tap log and the presenter call
        // have already run.
        if (listener != null) {
            listener.onAddClicked();
        }
    }

    private final YFinTopPortfolioPanelFragment fragment;
}
