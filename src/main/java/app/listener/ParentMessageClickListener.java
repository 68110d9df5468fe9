/*
 * Handles a tap that moves to a message's parent. It passes the entry and the row's layout
 * position to the adapter's message callback as a PARENT_MESSAGE_ID event, and sends no click log.
 */
package app.listener;

import android.view.View;

import app.model.StockEntry;
import jp.co.weltalin.android.finance.adapter.StockDetailBbsAdapter;

/**
 * 親メッセージへの遷移クリックリスリナー
 */
public final class ParentMessageClickListener implements View.OnClickListener {
    public final StockDetailBbsAdapter adapter;
    public final StockEntry item;
    public final StockDetailBbsAdapter.MessageViewHolder viewHolder;

    public ParentMessageClickListener(
            final StockDetailBbsAdapter adapter,
            final StockEntry item,
            final StockDetailBbsAdapter.MessageViewHolder viewHolder
    ) {
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(final View v) {
        // The position is read when tapped, so it reflects where the row currently sits in the
        // list.
        adapter.onClickItemBbsMessage
                .invoke(item,
                        new StockDetailBbsAdapter.LayoutPosition(viewHolder.getLayoutPosition()), StockDetailBbsAdapter.EventType.PARENT_MESSAGE_ID);
    }
}
