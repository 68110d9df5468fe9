/*
 * Handles a click on a news row of StockDetailNewsAdapter. It marks the bound article as read and
 * passes it, with the content's current index in the adapter, to the adapter's itemClickNews
 * callback.
 */
package app.listener;

import android.view.View;

import jp.co.weltalin.android.finance.adapter.StockDetailNewsAdapter;
import jp.co.weltalin.android.finance.data.StockDetailNewsArticleViewData;

public final class NewsArticleClickListener2 implements View.OnClickListener {
    public final StockDetailNewsAdapter adapter;
    public final StockDetailNewsAdapter.Content content;
    public final StockDetailNewsArticleViewData newsArticle;

    public NewsArticleClickListener2(StockDetailNewsAdapter stockDetailNewsAdapter, StockDetailNewsAdapter.Content content, StockDetailNewsArticleViewData stockDetailNewsArticleViewData) {
        this.adapter = stockDetailNewsAdapter;
        this.content = content;
        this.newsArticle = stockDetailNewsArticleViewData;
    }

    @Override
    public final void onClick(View view) {
        StockDetailNewsAdapter stockDetailNewsAdapter = this.adapter;
        StockDetailNewsAdapter.Content content = this.content;
        StockDetailNewsArticleViewData stockDetailNewsArticleViewData = this.newsArticle;
        // The index is looked up at click time, so it reflects the list as it is then. If the
        // content is no longer present, indexOf gives -1, and that -1 is passed on unchanged.
        int indexOf = stockDetailNewsAdapter.getContents().indexOf(content);
        // Marking the article read before the callback means the callback already sees alreadyRead
        // as true.
        stockDetailNewsArticleViewData.setAlreadyRead(true);
        stockDetailNewsAdapter.itemClickNews.invoke(stockDetailNewsArticleViewData, indexOf);
    }
}
