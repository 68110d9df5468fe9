/*
 * Handles a tap on a message's good vote button. It marks the entry's trend as GOOD and reports
 * the event, with the row's layout position, to the adapter's message callback. Next it stores
 * item.count plus one as the good count of the bound content and shows that count in the row's
 * text. Finally it restyles the row, plays the icon animation and logs the click.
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
 * いいね機能のリスナ
 */
public final class GoodVoteClickListener implements View.OnClickListener {
    public final StockEntry item;
    public final StockDetailBbsAdapter adapter;
    public final StockDetailBbsAdapter.MessageViewHolder viewHolder;
    public final StockDetailBbsAdapter.Content content;
    public final LinearLayout layout;

    public GoodVoteClickListener(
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
        item.trend = StockEntry.Trend.GOOD;
        adapter.onClickItemBbsMessage.invoke(item,
                new StockDetailBbsAdapter.LayoutPosition(viewHolder.getLayoutPosition()), StockDetailBbsAdapter.EventType.GOOD);
        ((StockDetailBbsAdapter.Content.Message) content).getValue()
                .setCount(String.valueOf(item.count + 1));

        // The number shown is read back from the content after setCount, not from item. For
        // example, item.count 9 stores "10", which is then displayed. content must be a
        // Content.Message, or the casts throw.
        final TextView textView = viewHolder.itemView.findViewById(R.id.textViewBbsMessageItemGoodCount);
        textView.setText(String.valueOf(((StockDetailBbsAdapter.Content.Message) content)
                .getValue().count));

        // This uses the third style state, where the bad vote listener uses the second. The
        // styling is applied after the count text is updated.
        viewHolder.applyStateThreeStyle();

        final ImageView iconView = viewHolder.itemView.findViewById(R.id.imageViewBbsMessageItemGoodIcon);
        iconView.startAnimation(AnimationUtils.loadAnimation(layout.getContext(), R.anim.heart_animation));
        adapter.sendClickLog.invoke("-goodButton-android");
    }
}
