/*
 * Forwards a tap on a news search result to the adapter's clickNewsItem callback, passing the
 * result's article and its list position. The adapter, content and position are fixed when the
 * listener is built, so every bound row needs its own instance.
 */
package app.search.news.listener;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.search.news.SearchNewsResultAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NewsResultClickListener implements View.OnClickListener {
    public final SearchNewsResultAdapter adapter;
    public final SearchNewsResultAdapter.Content content;
    public final int position;

    /**
     * The content is cast to Content.News, so this listener may only be attached to news entries;
     * any other Content kind throws ClassCastException on click. The tapped View is not used.
     */
    @Override
    public final void onClick(View v) {
        SearchNewsResultAdapter adapter = this.adapter;
        SearchNewsResultAdapter.Content content = this.content;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(content, "$content");
        adapter.clickNewsItem.invoke(((SearchNewsResultAdapter.Content.News) content).getValue().getNewsArticle(), position);
    }

    public NewsResultClickListener(SearchNewsResultAdapter searchNewsResultAdapter, SearchNewsResultAdapter.Content content, int i) {
        this.adapter = searchNewsResultAdapter;
        this.content = content;
        this.position = i;
    }
}
