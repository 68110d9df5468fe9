/*
 * Runnable that shows the progress footer of the fund sales company list and then redraws the
 * whole list with notifyDataSetChanged. The adapter is a late-initialised property that is read
 * twice. If it has not been set yet, either read throws UninitializedPropertyAccessException and
 * the method does not return normally.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.weltalin.android.finance.presentation.ui.adapter.StockDetailFundSalesCompanyAdapter;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundSalesCompanyFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SalesCompanyNotifyRunnable implements Runnable {
    public final StockDetailFundSalesCompanyFragment fragment;

    @Override
    public final void run() {
        StockDetailFundSalesCompanyFragment fragment = this.fragment;
        int defaultValue = StockDetailFundSalesCompanyFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StockDetailFundSalesCompanyAdapter salesCompanyAdapter = fragment.salesCompanyAdapter;
        if (salesCompanyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("salesCompanyAdapter");
            // Never reached, because the preceding call always throws.
            throw null;
        }
        salesCompanyAdapter.setFooterProgressVisible(true);
        // The field is read again as the plain RecyclerView.Adapter type so notifyDataSetChanged
        // can be called. The same uninitialised check guards this read.
        RecyclerView.Adapter baseAdapter = fragment.salesCompanyAdapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("salesCompanyAdapter");
            throw null;
        }
        baseAdapter.notifyDataSetChanged();
    }

    public SalesCompanyNotifyRunnable(StockDetailFundSalesCompanyFragment fragment) {
        this.fragment = fragment;
    }
}
