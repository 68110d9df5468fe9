/*
 * Runnable that shows the progress footer of the fund price history list and then redraws the
 * whole list with notifyDataSetChanged. The adapter is a late-initialised property that is read
 * twice. If it has not been set yet, either read throws UninitializedPropertyAccessException and
 * the method does not return normally.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.weltalin.android.finance.presentation.ui.adapter.StockDetailFundPriceHistoryAdapter;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundPriceHistoryFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FundPriceHistoryNotifyRunnable implements Runnable {
    public final StockDetailFundPriceHistoryFragment fragment;

    @Override
    public final void run() {
        StockDetailFundPriceHistoryFragment fragment = this.fragment;
        int defaultIndex = StockDetailFundPriceHistoryFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StockDetailFundPriceHistoryAdapter adapter = fragment.fundPriceHistoryAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fundPriceHistoryAdapter");
            // Never reached, because the preceding call always throws.
            throw null;
        }
        adapter.setFooterProgressVisible(true);
        // The field is read again as the plain RecyclerView.Adapter type so notifyDataSetChanged
        // can be called. The same uninitialised check guards this read.
        RecyclerView.Adapter baseAdapter = fragment.fundPriceHistoryAdapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fundPriceHistoryAdapter");
            throw null;
        }
        baseAdapter.notifyDataSetChanged();
    }

    public FundPriceHistoryNotifyRunnable(StockDetailFundPriceHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
