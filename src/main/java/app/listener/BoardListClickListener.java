/*
 * Handles a tap on a message in the board list. It sends the click log first, then passes the
 * entry, the row's layout position and the MESSAGE event type to the adapter's message callback.
 */
package app.listener;

import android.view.View;

import app.model.StockEntry;
import jp.co.weltalin.android.finance.adapter.StockDetailBbsAdapter;

/**
 * メッセージクリックリスナー
 */

public final class BoardListClickListener implements View.OnClickListener {
    public final StockDetailBbsAdapter adapter;
    public final StockEntry item;
    public final StockDetailBbsAdapter.MessageViewHolder viewHolder;

    public BoardListClickListener(
            final StockDetailBbsAdapter adapter,
            final StockEntry item,
            final StockDetailBbsAdapter.MessageViewHolder viewHolder
    ) {
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(final View view) {
        adapter.sendClickLog.invoke("-boardList-android");
        // The layout position is read at tap time, so it matches the row where the message is
        // drawn now.
        adapter.onClickItemBbsMessage
                .invoke(item,  new StockDetailBbsAdapter.LayoutPosition(viewHolder.getLayoutPosition()), StockDetailBbsAdapter.EventType.MESSAGE);
    }
}
