package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: one page of news articles with the total count.
 */
public class NewsArticleWithTotalSizeResponse {
    @SerializedName("items")
    private NewsArticles items;

    @SerializedName("paging")
    private PagingWithTotal paging;

    public NewsArticles getItems() {
        return items;
    }

    public PagingWithTotal getPaging() {
        return paging;
    }
}
