/*
 * Handles the menu button on a row bound through IgnoreMessageViewHolder. It reports the entry and
 * the row's layout position to the adapter's message callback as a MENU event, and logs nothing.
 */
package app.listener;

import android.view.View;

import app.model.StockEntry;
import jp.co.weltalin.android.finance.adapter.StockDetailBbsAdapter;

/**
 * メニューボタンリスナー
 */
public final class MessageMenuClickListener implements View.OnClickListener {
    public final StockDetailBbsAdapter adapter;
    public final StockEntry item;
    public final StockDetailBbsAdapter.IgnoreMessageViewHolder viewHolder;

    public MessageMenuClickListener(
            final StockDetailBbsAdapter adapter,
            final StockEntry item,
            final StockDetailBbsAdapter.IgnoreMessageViewHolder viewHolder
    ) {
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(final View view) {
        // This is the same MENU event type that DetailClickListener sends for ordinary message
        // rows.
        adapter.onClickItemBbsMessage
                .invoke(item,
                        new StockDetailBbsAdapter.LayoutPosition(viewHolder.getLayoutPosition()), StockDetailBbsAdapter.EventType.MENU);

    }
}
