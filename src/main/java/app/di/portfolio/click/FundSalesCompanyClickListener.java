package app.di.portfolio.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.adapter.StockDetailFundSalesCompanyAdapter;

import app.reflect.support.e_2;

/**
 * Forwards a click to the adapter's listener. The clicked view is not passed on, so the listener
 * cannot tell which view was clicked.
 */
public final class FundSalesCompanyClickListener implements View.OnClickListener {

    public final StockDetailFundSalesCompanyAdapter adapter;

    @Override
    public final void onClick(View v) {
        StockDetailFundSalesCompanyAdapter adapter = this.adapter;
        e_2.f(adapter, "this$0");
        adapter.getOnClickAlertDialog().invoke();
    }

    public FundSalesCompanyClickListener(StockDetailFundSalesCompanyAdapter stockDetailFundSalesCompanyAdapter) {
        this.adapter = stockDetailFundSalesCompanyAdapter;
    }
}
