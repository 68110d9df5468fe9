/*
 * Handles a tap on a news article row. It finds where the row's content sits in the adapter's
 * list, marks the article as read, then passes the article and that index to the adapter's news
 * callback.
 */
package app.listener;

import android.view.View;

import jp.co.weltalin.android.finance.adapter.StockDetailNewsAdapter;
import jp.co.weltalin.android.finance.data.StockDetailNewsArticleViewData;

/**
 * ニュース記事クリックリスナ
 */
public final class NewsArticleClickListener implements View.OnClickListener {
    public final StockDetailNewsAdapter adapter;
    public final StockDetailNewsAdapter.Content content;
    public final StockDetailNewsArticleViewData article;

    public NewsArticleClickListener(final StockDetailNewsAdapter adapter,
                                    final StockDetailNewsAdapter.Content content,
                                    final StockDetailNewsArticleViewData article
    ) {
        this.adapter = adapter;
        this.content = content;
        this.article = article;
    }

    @Override
    public void onClick(final View view) {
        // indexOf compares with equals and returns the first match, or -1 if the content is no
        // longer in the list. A -1 is passed to the callback as it is.
        int index = adapter.getContents().indexOf(content);
        article.setAlreadyRead(true);
        adapter.itemClickNews.invoke(article, index);
    }
}
