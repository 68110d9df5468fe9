/*
 * Every click runs the adapter's onRetryClick callback without arguments, whichever View fired it;
 * the adapter is captured by the constructor, kept in a final field and never replaced afterwards.
 */
package app.sbi.tradehistory.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.TradeHistoryAdapter;

import app.reflect.support.e_2;

public final class RetryClickListener2 implements View.OnClickListener {
    public final TradeHistoryAdapter adapter;

    public RetryClickListener2(TradeHistoryAdapter tradeHistoryAdapter) {
        this.adapter = tradeHistoryAdapter;
    }

    @Override
    public final void onClick(View view) {
        TradeHistoryAdapter adapter = this.adapter;
        e_2.f(adapter, "this$0");
        adapter.onRetryClick.invoke();
    }
}
