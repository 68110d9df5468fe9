/*
 * Click listener that forwards a tap to the adapter's alert-dialog callback, with no arguments, so
 * the tapped view and its position are not passed on.
 */
package app.di.portfolio.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.adapter.StockDetailFundSalesCompanyAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FundSalesCompanyClickListener implements View.OnClickListener {

    public final StockDetailFundSalesCompanyAdapter adapter;

    @Override
    public final void onClick(View v) {
        StockDetailFundSalesCompanyAdapter adapter = this.adapter;
        // The callback is looked up through the getter on each click, not captured at
        // construction.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.getOnClickAlertDialog().invoke();
    }

    public FundSalesCompanyClickListener(StockDetailFundSalesCompanyAdapter stockDetailFundSalesCompanyAdapter) {
        this.adapter = stockDetailFundSalesCompanyAdapter;
    }
}
