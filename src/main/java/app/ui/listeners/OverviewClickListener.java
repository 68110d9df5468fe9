/*
 * Forwards every click on the view it is attached to into the overview fragment's presenter
 * through handleClick. The fragment is fixed at construction and is read again on each click.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;

public final class OverviewClickListener implements View.OnClickListener {

    public final StockDetailOverviewFragment overviewFragment;

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment overviewFragment = this.overviewFragment;
        overviewFragment.getPresenter().handleClick();
    }

    public OverviewClickListener(StockDetailOverviewFragment overviewFragment) {
        this.overviewFragment = overviewFragment;
    }
}
