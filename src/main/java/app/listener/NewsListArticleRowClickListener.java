/*
 * Handles a tap on a news article row: it flags the article as read, then hands the article and
 * its stored position to the adapter's itemClickNews callback.
 */
package app.listener;

import android.view.View;

import jp.co.weltalin.android.finance.adapter.NewsListAdapter;
import jp.co.weltalin.android.finance.data.NewsListNewsArticleViewData;

import kotlin.jvm.internal.Intrinsics;

public final class NewsListArticleRowClickListener implements View.OnClickListener {
    public final NewsListNewsArticleViewData data;
    public final NewsListAdapter adapter;
    public final int position;
    @Override
    public final void onClick(View view) {
        NewsListNewsArticleViewData data = this.data;
        NewsListAdapter newsListAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(newsListAdapter, "this$0");
        // Marking comes first, so by the time itemClickNews runs the data object already reports
        // itself as read.
        data.setAlreadyRead(true);
        newsListAdapter.itemClickNews.invoke(data, position);
    }
    /**
     * dataIn and position are captured once; if the list shifts later, the stored position is
     * still the one passed here.
     */
    public NewsListArticleRowClickListener(NewsListNewsArticleViewData dataIn, NewsListAdapter adapter, int position) {
        this.data = dataIn;
        this.adapter = adapter;
        this.position = position;
    }
}
