/*
 * Turns a tap into a call to the adapter's imageClickHandler with five arguments: the item's trade
 * number, the captured image list, that list's size, an index taken from the holder, and the
 * item's label. The adapter, content, list and holder are all fixed at construction and only read
 * when the tap happens.
 */
package app.sbi.tradehistory.listeners;

import android.view.View;

import java.util.List;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.TradeHistoryAdapter;

import app.reflect.support.e_2;

public final class ImageItemClickListener implements View.OnClickListener {
    public final TradeHistoryAdapter adapter;
    /**
     * Must be a Content.HistoryItem: onClick casts it twice, so any other Content subtype throws
     * ClassCastException on the tap.
     */
    public final TradeHistoryAdapter.Content content;
    public final List images;
    public final TradeHistoryAdapter.TradeHistoryItemViewHolder holder;

    public ImageItemClickListener(TradeHistoryAdapter tradeHistoryAdapter, TradeHistoryAdapter.Content content, List images, TradeHistoryAdapter.TradeHistoryItemViewHolder tradeHistoryItemViewHolder) {
        this.adapter = tradeHistoryAdapter;
        this.content = content;
        this.images = images;
        this.holder = tradeHistoryItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TradeHistoryAdapter adapter = this.adapter;
        TradeHistoryAdapter.Content content = this.content;
        List images = this.images;
        TradeHistoryAdapter.TradeHistoryItemViewHolder holder = this.holder;
        e_2.f(adapter, "this$0");
        e_2.f(content, "$content");
        e_2.f(images, "$images");
        // The list size is boxed at tap time, so it matches the list as it is then; the index is
        // holder.i() minus 3, so a value of 5 gives 2.
        e_2.f(holder, "this$1");
        // The first three adapter positions are not history items
        adapter.imageClickHandler.invoke(((TradeHistoryAdapter.Content.HistoryItem) content).detail.tradeNumber, images, Integer.valueOf(images.size()), Integer.valueOf(holder.i() - 3), ((TradeHistoryAdapter.Content.HistoryItem) content).detail.label);
    }
}
