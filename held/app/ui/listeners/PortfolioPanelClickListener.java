/*
 * Handles a tap on the top screen's portfolio panel link. It logs the tap, asks the fragment's
 * presenter to open the portfolio list, and then notifies the fragment's panel listener if one is
 * set.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.listener.YFinTopPortfolioPanelListener;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment;

public final class PortfolioPanelClickListener implements View.OnClickListener {

    public final YFinTopPortfolioPanelFragment fragment;

    public PortfolioPanelClickListener(YFinTopPortfolioPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        YFinTopPortfolioPanelFragment fragment = this.fragment;
        fragment.logTapEvent("-portfolioListLink-android");
        fragment.getPresenter().openPortfolioList();
        // The listener is read from the fragment on every click, so one set after this object was
        // built is still reached; with none set, the tap still logs and navigates.
        YFinTopPortfolioPanelListener listener = fragment.listener;
        if (listener != null) {
            listener.onAddClicked();
        }
    }
}
