/*
 * Handles a tap on a message author's name. It is gated on the entry's note, the same profile path
 * check the icon listener uses, rather than on the name itself. When that path is not the default,
 * it logs the click and then sends a USER_ID event with the row's layout position.
 */
package app.listener;

import android.view.View;

import app.model.StockEntry;
import jp.co.weltalin.android.finance.adapter.StockDetailBbsAdapter;

/**
 * ユーザIDリスナー
 */
public final class UserNameClickListener implements View.OnClickListener {
    public final StockEntry item;
    public final StockDetailBbsAdapter adapter;
    public final StockDetailBbsAdapter.MessageViewHolder viewHolder;

    public UserNameClickListener(
            final StockEntry item,
            final StockDetailBbsAdapter adapter,
            final StockDetailBbsAdapter.MessageViewHolder viewHolder
    ) {
        this.item = item;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(final View v) {
        // デフォルトのプロフィール画像の場合は何もしない
        if (!item.note.equals("default/profile.png")) {
            // The log is sent only when the event is sent, so a tap on a default profile leaves no
            // log entry.
            adapter.sendClickLog.invoke("-userNameButton-android");
            adapter.onClickItemBbsMessage.invoke(item,
                    new StockDetailBbsAdapter.LayoutPosition(viewHolder.getLayoutPosition()),
                    StockDetailBbsAdapter.EventType.USER_ID);
        }
    }
}
