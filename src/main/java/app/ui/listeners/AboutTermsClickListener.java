/*
 * Handles a tap on the terms link of the stock overview screen: when the fragment is still
 * attached to an activity, it sends two click logs and opens the terms dialog.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.presentation.ui.fragment.FundStockAboutTermDialogFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AboutTermsClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment overviewFragment;

    public AboutTermsClickListener(StockDetailOverviewFragment overviewFragment) {
        this.overviewFragment = overviewFragment;
    }

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment stockDetailOverviewFragment = this.overviewFragment;
        int defaultValue = StockDetailOverviewFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(stockDetailOverviewFragment, "this$0");
        FragmentActivity activity = stockDetailOverviewFragment.getActivity();
        // getActivity returns null once the fragment is detached, so a late tap sends no log and
        // shows no dialog.
        if (activity != null) {
            stockDetailOverviewFragment.sendClickLog("-aboutTermsLink-android");
            stockDetailOverviewFragment.customLogSender.logClick("", "dictinry", "_", "0");
            // The dialog is shown through the activity's support fragment manager under a fixed
            // tag.
            new FundStockAboutTermDialogFragment().show(activity.getSupportFragmentManager(), "FUND_STOCK_ABOUT_TERM_DIALOG");
        }
    }
}
