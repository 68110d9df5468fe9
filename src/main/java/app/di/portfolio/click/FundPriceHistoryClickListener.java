/*
 * Click listener that forwards a tap to the adapter's time-frame callback. The callback takes no
 * arguments, so neither the tapped view nor any position is passed on.
 */
package app.di.portfolio.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.adapter.StockDetailFundPriceHistoryAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FundPriceHistoryClickListener implements View.OnClickListener {

    public final StockDetailFundPriceHistoryAdapter adapter;

    @Override
    public final void onClick(View v) {
        StockDetailFundPriceHistoryAdapter adapter = this.adapter;
        // The callback is read through the getter when the click happens, not at construction.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.getOnClickItemTimeFrame().invoke();
    }

    public FundPriceHistoryClickListener(StockDetailFundPriceHistoryAdapter stockDetailFundPriceHistoryAdapter) {
        this.adapter = stockDetailFundPriceHistoryAdapter;
    }
}
