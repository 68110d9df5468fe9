/*
 * Wraps the single NewsDetail that Gson reads from the "article" key; getArticle returns null when
 * that key is absent.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: one news article.
 */
public class NewsDetailResponse {
    @SerializedName("article")
    private NewsDetail article;

    public NewsDetail getArticle() {
        return article;
    }
}
