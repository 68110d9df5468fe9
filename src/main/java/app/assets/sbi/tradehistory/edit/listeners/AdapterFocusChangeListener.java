/*
 * Forwards focus gains on a trade-history text field to the adapter's onFocusTradeHistoryText
 * callback, and holds nothing but the adapter it was built with.
 */
package app.assets.sbi.tradehistory.edit.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterFocusChangeListener implements View.OnFocusChangeListener {
    public final SbiTradeHistoryEditAdapter adapter;

    public AdapterFocusChangeListener(SbiTradeHistoryEditAdapter sbiTradeHistoryEditAdapter) {
        this.adapter = sbiTradeHistoryEditAdapter;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        SbiTradeHistoryEditAdapter sbiTradeHistoryEditAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(sbiTradeHistoryEditAdapter, "this$0");
        // Only gaining focus fires the callback, so leaving the field triggers nothing.
        if (hasFocus) {
            sbiTradeHistoryEditAdapter.onFocusTradeHistoryText.invoke();
        }
    }
}
