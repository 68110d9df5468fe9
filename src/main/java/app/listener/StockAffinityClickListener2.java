/*
 * Handles a click by forwarding the SelvoZoPriceViewData bound at construction to the adapter's
 * itemClickStockAffinity callback; the clicked View is ignored.
 */
package app.listener;

import android.view.View;

import jp.co.weltalin.android.finance.adapter.StockDetailStockAffinityAdapter;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailAffinityContract;

public final class StockAffinityClickListener2 implements View.OnClickListener {
    public final StockDetailStockAffinityAdapter adapter;
    public final YFinStockDetailAffinityContract.SelvoZoPriceViewData welnoVanViewData;

    public StockAffinityClickListener2(StockDetailStockAffinityAdapter stockDetailStockAffinityAdapter, YFinStockDetailAffinityContract.SelvoZoPriceViewData welnoVanViewData) {
        this.adapter = stockDetailStockAffinityAdapter;
        this.welnoVanViewData = welnoVanViewData;
    }

    @Override
    public final void onClick(View view) {
        StockDetailStockAffinityAdapter stockDetailStockAffinityAdapter = this.adapter;
        YFinStockDetailAffinityContract.SelvoZoPriceViewData welnoVanViewData = this.welnoVanViewData;
        // The callback is read from the adapter on each click rather than captured in the
        // constructor. If the adapter's itemClickStockAffinity changes after binding, the current
        // one receives the click.
        stockDetailStockAffinityAdapter.itemClickStockAffinity.invoke(welnoVanViewData);
    }
}
