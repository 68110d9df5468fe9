/*
 * Turns a long press on a message row into a LONG_PRESS_MESSAGE event for the adapter's message
 * callback. It passes the entry and the row's current layout position, and unlike most tap
 * listeners here it sends no click log.
 */
package app.listener;

import android.view.View;

import app.model.StockEntry;
import jp.co.weltalin.android.finance.adapter.StockDetailBbsAdapter;

/**
 * メッセージ長押しリスナー
 */
public final class MessageLongClickListener implements View.OnLongClickListener {
    public final StockDetailBbsAdapter adapter;
    public final StockEntry item;
    public final StockDetailBbsAdapter.MessageViewHolder viewHolder;

    public MessageLongClickListener(
            final StockDetailBbsAdapter adapter,
            final StockEntry item,
            final StockDetailBbsAdapter.MessageViewHolder viewHolder
    ) {
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onLongClick(final View view) {
        adapter.onClickItemBbsMessage.invoke(item,
                new StockDetailBbsAdapter.LayoutPosition(viewHolder.getLayoutPosition()), StockDetailBbsAdapter.EventType.LONG_PRESS_MESSAGE);
        // Returning true consumes the long press, so a click listener on the same view does not
        // also fire for it.
        return true;
    }
}
