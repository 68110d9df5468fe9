/*
 * Marks one news article as read and reports the click to the news list adapter's itemClickNews
 * callback. The callback receives the article and the position captured when the listener was
 * built.
 */
package app.listener;

import android.view.View;

import jp.co.weltalin.android.finance.adapter.NewsListAdapter;
import jp.co.weltalin.android.finance.data.NewsListNewsArticleViewData;

import kotlin.jvm.internal.Intrinsics;

public final class NewsListArticleClickListener implements View.OnClickListener {
    public final NewsListNewsArticleViewData data;
    public final NewsListAdapter adapter;
    public final int position;
    @Override
    public final void onClick(View view) {
        NewsListNewsArticleViewData viewData = data;
        NewsListAdapter newsListAdapter = this.adapter;

        int position = this.position;

        Intrinsics.checkNotNullParameter(viewData, "$data");
        Intrinsics.checkNotNullParameter(newsListAdapter, "this$0");
        // The flag is set before the callback so the click handler already sees the article as
        // read.
        viewData.setAlreadyRead(true);
        newsListAdapter.itemClickNews.invoke(viewData, position);
    }
    /**
     * The index is fixed at construction and is not re-read from a view holder at click time.
     */
    public NewsListArticleClickListener(NewsListNewsArticleViewData d, NewsListAdapter adapter, int index) {
        this.data = d;
        this.adapter = adapter;
        this.position = index;
    }
}
