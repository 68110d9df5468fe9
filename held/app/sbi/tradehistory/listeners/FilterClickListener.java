/*
 * Forwards each click on the view it is set on to the onFilterClick callback of the adapter given
 * at construction; the clicked View is ignored, and no other state is kept.
 */
package app.sbi.tradehistory.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.TradeHistoryAdapter;

import app.reflect.support.e_2;

public final class FilterClickListener implements View.OnClickListener {
    public final TradeHistoryAdapter adapter;

    public FilterClickListener(TradeHistoryAdapter tradeHistoryAdapter) {
        this.adapter = tradeHistoryAdapter;
    }

    @Override
    public final void onClick(View view) {
        TradeHistoryAdapter adapter = this.adapter;
        e_2.f(adapter, "this$0");
        adapter.onFilterClick.invoke();
    }
}
