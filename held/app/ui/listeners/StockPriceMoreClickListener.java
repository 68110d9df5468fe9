/*
 * Opens ranking 0 through the top fragment's presenter when the stock price more link is tapped,
 * then sends two click logs.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public
final class StockPriceMoreClickListener implements View.OnClickListener {
    public final YFinTopFragment fragment;
    public
    StockPriceMoreClickListener(final YFinTopFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public
    void onClick(final View v) {
        final YFinTopFragment fragment = this.fragment;
        fragment.getPresenter().openRanking(0);
        fragment.logClickTap("-stockPriceRaiseMoreLink-android");
        // The 0 given to openRanking is also sent here as the string "0".
        fragment.logClick("ranking", "more", "0");
    }
}
