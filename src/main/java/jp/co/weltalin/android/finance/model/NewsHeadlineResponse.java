/*
 * Pairs one page of headlines, held as a NewsHeadlines object under "items", with its Paging;
 * either is null when its key is missing.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: one page of news headlines.
 */
public class NewsHeadlineResponse {
    @SerializedName("items")
    private NewsHeadlines items;

    @SerializedName("paging")
    private Paging paging;

    public NewsHeadlines getItems() {
        return items;
    }

    public Paging getPaging() {
        return paging;
    }
}
