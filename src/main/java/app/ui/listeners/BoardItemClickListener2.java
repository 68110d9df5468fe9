/*
 * Handles a tap on a row of a recently browsed board list. It maps the row to a stock entry, logs
 * the tap in two ways, and replaces the screen with the stock detail fragment, passing a bundle
 * that holds the stock's code and name.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.util.AppHelpers;
import jp.co.weltalin.android.finance.presentation.stocks.BbsRecentlyBrowsedContract;

public final class BoardItemClickListener2 implements AdapterView.OnItemClickListener {
    public final RecentBbsFragment fragment;

    public BoardItemClickListener2(RecentBbsFragment recentBbsFragment) {
        this.fragment = recentBbsFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        RecentBbsFragment recentBbsFragment = this.fragment;
        // Taps are ignored unless getActivity() is non-null and isAdded() is true.
        if (recentBbsFragment.getActivity() != null && recentBbsFragment.isAdded()) {
            // ListView positions include header rows, so subtracting the header count gives the
            // index into stockPriceList. With one header, a tap at position 3 reads entry 2, and a
            // tap on the header gives -1, which is skipped.
            int headerViewsCount = i - recentBbsFragment.listView.getHeaderViewsCount();
            if (headerViewsCount >= 0) {
                BbsRecentlyBrowsedContract.StockPriceViewData bbsRecentlyBrowsedContract$StockPriceViewData = recentBbsFragment.stockPriceList.get(headerViewsCount);
                // The label is built from the raw list position i, not the adjusted index,
                // followed by the stock code.
                recentBbsFragment.sendClick(String.format("-board%s%sList-android", new Object[]{Integer.valueOf(i), bbsRecentlyBrowsedContract$StockPriceViewData.getCode()}));
                String valueOf = String.valueOf(headerViewsCount);
                // The custom log gets the adjusted index as a string. The bundle it returns is
                // then reused as the arguments of the next fragment.
                Bundle logClickAndReturnBundle = AppHelpers.logClickAndReturnBundle(recentBbsFragment.customLogSender, "", "list", "thread", valueOf);
                logClickAndReturnBundle.putString("code", bbsRecentlyBrowsedContract$StockPriceViewData.getCode());
                logClickAndReturnBundle.putString("name", bbsRecentlyBrowsedContract$StockPriceViewData.getName());
                logClickAndReturnBundle.putInt("current_item_id", 4);
                recentBbsFragment.replaceFragment(StockDetailFragment.newInstance(logClickAndReturnBundle), false);
            }
        }
    }
}
