/*
 * Click handler for one stock ranking row that hands the row's Content and its bind-time position
 * to the adapter's onClickItem callback.
 */
package app.listener;

import android.view.View;

import jp.co.weltalin.android.finance.adapter.TopStockRankingAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TopStockRankingClickListener implements View.OnClickListener {
    public final TopStockRankingAdapter adapter;
    public final TopStockRankingAdapter.Content content;
    public final int position;
    @Override
    public final void onClick(View v) {
        TopStockRankingAdapter topStockRankingAdapter = this.adapter;
        TopStockRankingAdapter.Content content = this.content;
        // The position is boxed with Integer.valueOf for the two-argument callback below; it is
        // the value captured at construction, not one re-read at click time.
        int position = this.position;
        Intrinsics.checkNotNullParameter(topStockRankingAdapter, "this$0");
        Intrinsics.checkNotNullParameter(content, "$content");
        ((Function2) topStockRankingAdapter.getOnClickItem()).invoke(content, Integer.valueOf(position));
    }
    /**
     * Content must be non-null at click time; the position is forwarded exactly as passed.
     */
    public TopStockRankingClickListener(TopStockRankingAdapter adapter, TopStockRankingAdapter.Content content, int position) {
        this.adapter = adapter;
        this.content = content;
        this.position = position;
    }
}
