/*
 * Forwards a tap on a stock search result to the adapter's clickStockItem callback, passing the
 * tapped content and the list position captured when the listener was built.
 */
package app.search.stock.listener;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.search.stock.SearchStockResultAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class StockResultClickListener implements View.OnClickListener {
    public final SearchStockResultAdapter adapter;
    public final SearchStockResultAdapter.Content content;
    public final int position;

    /**
     * Unlike the news listener, the whole Content is passed on without a cast. The callback field
     * is cast to a two-argument Function2, and whatever it returns is discarded. A null adapter or
     * content throws at the checks before the callback runs.
     */
    @Override
    public final void onClick(View v) {
        SearchStockResultAdapter adapter = this.adapter;
        SearchStockResultAdapter.Content content = this.content;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(content, "$content");
        ((Function2) adapter.clickStockItem).invoke(content, position);
    }

    public StockResultClickListener(SearchStockResultAdapter searchStockResultAdapter, SearchStockResultAdapter.Content content, int i) {
        this.adapter = searchStockResultAdapter;
        this.content = content;
        this.position = i;
    }
}
