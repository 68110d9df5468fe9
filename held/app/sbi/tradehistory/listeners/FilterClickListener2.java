/*
 * Every click runs the adapter's onFilterClick callback with no arguments, whichever View fired
 * it; the adapter reference is set once by the constructor and never changed afterwards.
 */
package app.sbi.tradehistory.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.TradeHistoryAdapter;

import app.reflect.support.e_2;

public final class FilterClickListener2 implements View.OnClickListener {
    public final TradeHistoryAdapter adapter;

    public FilterClickListener2(TradeHistoryAdapter tradeHistoryAdapter) {
        this.adapter = tradeHistoryAdapter;
    }

    @Override
    public final void onClick(View view) {
        TradeHistoryAdapter adapter = this.adapter;
        e_2.f(adapter, "this$0");
        adapter.onFilterClick.invoke();
    }
}
