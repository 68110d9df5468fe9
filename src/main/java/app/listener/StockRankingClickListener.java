/*
 * Handles a click by passing a ranking row's value and its bound position to the adapter's
 * onClickItem callback.
 */
package app.listener;

import android.view.View;

import jp.co.weltalin.android.finance.adapter.StockRankingAdapter;

public final class StockRankingClickListener implements View.OnClickListener {
    public final StockRankingAdapter adapter;
    public final StockRankingAdapter.Content content;
    public final int position;

    public StockRankingClickListener(StockRankingAdapter stockRankingAdapter, StockRankingAdapter.Content content, int position) {
        this.adapter = stockRankingAdapter;
        this.content = content;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StockRankingAdapter stockRankingAdapter = this.adapter;
        StockRankingAdapter.Content content = this.content;
        int position = this.position;
        // The cast requires content to be a StockRankingAdapter.Content.Item, or a
        // ClassCastException is thrown. The position passed is the one captured at construction,
        // not looked up again.
        stockRankingAdapter.getOnClickItem().invoke(((StockRankingAdapter.Content.Item) content).getValue(), position);
    }
}
