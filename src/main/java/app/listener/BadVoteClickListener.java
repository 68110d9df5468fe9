/*
 * Handles a tap on a message's bad vote button. It marks the entry's trend as BAD and reports the
 * event, with the row's layout position, to the adapter's message callback. Next it stores
 * item.total plus one as the bad total of the bound content and shows that total in the row's
 * count text. Finally it restyles the row, plays the icon animation and logs the click.
 */
package app.listener;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.StockEntry;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.adapter.StockDetailBbsAdapter;

/**
 * よくないね機能のリスナ
 */
public final class BadVoteClickListener implements View.OnClickListener {
    public final StockEntry item;
    public final StockDetailBbsAdapter adapter;
    public final StockDetailBbsAdapter.MessageViewHolder viewHolder;
    public final StockDetailBbsAdapter.Content content;
    public final LinearLayout layout;

    public BadVoteClickListener(
            final StockEntry item,
            final StockDetailBbsAdapter adapter,
            final StockDetailBbsAdapter.MessageViewHolder viewHolder,
            final StockDetailBbsAdapter.Content content,
            final LinearLayout layout
    ) {
        this.item = item;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.content = content;
        this.layout = layout;
    }

    @Override
    public void onClick(final View v) {
        item.trend = StockEntry.Trend.BAD;
        adapter.onClickItemBbsMessage.invoke(item,
                new StockDetailBbsAdapter.LayoutPosition(viewHolder.getLayoutPosition()), StockDetailBbsAdapter.EventType.BAD);
        ((StockDetailBbsAdapter.Content.Message) content).getValue()
                .setTotal(String.valueOf(item.total + 1));


        // The number shown is read back from the content after setTotal, not from item. For
        // example, item.total 4 stores "5", which is then displayed. content must be a
        // Content.Message, or both casts throw ClassCastException.
        final TextView textView = viewHolder.itemView.findViewById(R.id.textViewBbsMessageItemBadCount);
        textView.setText(String.valueOf(((StockDetailBbsAdapter.Content.Message) content)
                .getValue().total));


        // The row is restyled only after the new count is on screen. The style itself is defined
        // in the view holder.
        viewHolder.applyStateTwoStyle();

        final ImageView iconView = viewHolder.itemView.findViewById(R.id.imageViewBbsMessageItemBadIcon);
        iconView.startAnimation(AnimationUtils.loadAnimation(layout.getContext(), R.anim.heart_animation));
        adapter.sendClickLog.invoke("-badButton-android");
    }
}
