/*
 * Handles a tap on the portfolio create button of the top portfolio panel by logging the tap,
 * calling the presenter's onCreatePortfolioClick, and then notifying the panel listener.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.listener.YFinTopPortfolioPanelListener;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment;

public
final class PortfolioCreateClickListener implements View.OnClickListener {
    public final YFinTopPortfolioPanelFragment fragment;
    public
    PortfolioCreateClickListener(final YFinTopPortfolioPanelFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public
    void onClick(final View v) {
        final YFinTopPortfolioPanelFragment fragment = this.fragment;
        final YFinTopPortfolioPanelFragment.Companion companion = YFinTopPortfolioPanelFragment.companion;
        fragment.logTapEvent("-portfolioCreateButton-android");
        fragment.getPresenter().onCreatePortfolioClick();
        final YFinTopPortfolioPanelListener listener = fragment.listener;
        // The listener is optional; without one, the tap is still logged and still reaches the
        // presenter.
        if (listener != null) {
            listener.onAddClicked();
        }
    }
}
