/*
 * Reports a tap on a history row to the adapter's onClickHistoryItem callback with three values:
 * the row's trade number, its index among history items, and its name. The adapter, content and
 * holder are captured at construction, and the trade number and name are read through the
 * content's getValue() when the tap happens.
 */
package app.sbi.tradehistory.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.TradeHistoryAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final TradeHistoryAdapter adapter;
    /**
     * Must be a Content.HistoryItem: onClick casts it twice, so any other Content subtype throws
     * ClassCastException on the tap.
     */
    public final TradeHistoryAdapter.Content content;
    public final TradeHistoryAdapter.TradeHistoryItemViewHolder holder;

    public ItemClickListener(TradeHistoryAdapter tradeHistoryAdapter, TradeHistoryAdapter.Content content, TradeHistoryAdapter.TradeHistoryItemViewHolder tradeHistoryItemViewHolder) {
        this.adapter = tradeHistoryAdapter;
        this.content = content;
        this.holder = tradeHistoryItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TradeHistoryAdapter adapter = this.adapter;
        TradeHistoryAdapter.Content content = this.content;
        TradeHistoryAdapter.TradeHistoryItemViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(content, "$content");
        // The index is taken at click time, not at bind time: if getAdapterPosition() gives 4, the handler
        // receives 1.
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // The first three adapter positions are not history items
        adapter.onClickHistoryItem.invoke(((TradeHistoryAdapter.Content.HistoryItem) content).getValue().getTradeNumber(), Integer.valueOf(holder.getAdapterPosition() - 3), ((TradeHistoryAdapter.Content.HistoryItem) content).getValue().getName());
    }
}
