/*
 * Click listener that forwards a tap to the adapter's close callback, with no arguments, so the
 * tapped view is not passed on.
 */
package app.di.portfolio.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.adapter.FundSalesAlertAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FundSalesAlertClickListener implements View.OnClickListener {

    public final FundSalesAlertAdapter adapter;

    @Override
    public final void onClick(View v) {
        FundSalesAlertAdapter adapter = this.adapter;
        // The callback is fetched at click time, so whatever the adapter holds then is what runs.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.getOnClickClose().invoke();
    }

    public FundSalesAlertClickListener(FundSalesAlertAdapter fundSalesAlertAdapter) {
        this.adapter = fundSalesAlertAdapter;
    }
}
