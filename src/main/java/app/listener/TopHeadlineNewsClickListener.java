/*
 * Reports a tap on one top headline to the adapter's itemClickNews callback, passing the headline
 * and the index fixed when the listener was built.
 */
package app.listener;

import android.view.View;

import jp.co.weltalin.android.finance.adapter.TopHeadlineNewsAdapter;
import jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadline;

import kotlin.jvm.internal.Intrinsics;

public final class TopHeadlineNewsClickListener implements View.OnClickListener {
    public final TopHeadlineNewsAdapter adapter;
    public final NewsHeadline newsArticle;
    public final int position;
    @Override
    public final void onClick(View view) {
        TopHeadlineNewsAdapter topHeadlineNewsAdapter = adapter;
        NewsHeadline newsArticle = this.newsArticle;
        int index = this.position;
        Intrinsics.checkNotNullParameter(topHeadlineNewsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(newsArticle, "$newsArticle");
        // Unlike the news list listeners, nothing is marked read here; the headline and index are
        // passed unchanged.
        topHeadlineNewsAdapter.itemClickNews.invoke(newsArticle, index);
    }
    /**
     * index is stored as given and never updated, so it reflects the row's position at the time
     * this listener was created.
     */
    public TopHeadlineNewsClickListener(TopHeadlineNewsAdapter adapter, NewsHeadline newsArticle, int index) {
        this.adapter = adapter;
        this.newsArticle = newsArticle;
        this.position = index;
    }
}
