/*
 * Handles the detail button on a message row. After logging the click, it reports the entry and
 * the row's current layout position to the adapter's message callback as a MENU event.
 */
package app.listener;

import android.view.View;

import app.model.StockEntry;
import jp.co.weltalin.android.finance.adapter.StockDetailBbsAdapter;

/**
 * 詳細ボタンリスナー
 */
public final class DetailClickListener implements View.OnClickListener {
    public final StockDetailBbsAdapter adapter;
    public final StockEntry item;
    public final StockDetailBbsAdapter.MessageViewHolder viewHolder;

    public DetailClickListener(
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
        adapter.sendClickLog.invoke("-detailButton-android");
        // MENU is also the event type the menu button listener sends, so only the log call before
        // it sets this tap apart.
        adapter.onClickItemBbsMessage
                .invoke(item, new StockDetailBbsAdapter.LayoutPosition(viewHolder.getLayoutPosition()), StockDetailBbsAdapter.EventType.MENU);
    }
}
