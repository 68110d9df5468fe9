/*
 * One page of news: items wraps the article list in NewsArticles, and paging uses Paging, where
 * NewsArticleWithTotalSizeResponse uses PagingWithTotal.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: one page of news articles.
 */
public class NewsArticleResponse {
    @SerializedName("items")
    private NewsArticles items;

    @SerializedName("paging")
    private Paging paging;

    public NewsArticles getItems() {
        return items;
    }

    public Paging getPaging() {
        return paging;
    }
}
