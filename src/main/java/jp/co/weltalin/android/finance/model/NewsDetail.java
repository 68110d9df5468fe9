/*
 * Holds one full news article as Gson reads it, with the body split into NewsParagraph entries
 * plus a list of related articles. Where a NewsArticle list entry has a media name string and a
 * category id, this class nests NewsMedia and NewsCategory objects.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Gson model: one news article with its paragraphs.
 */
public class NewsDetail {
    @SerializedName("media")
    private NewsMedia media;

    @SerializedName("category")
    private NewsCategory category;

    @SerializedName("headline")
    private String headline;

    /**
     * Gson fills the list in the order of the JSON array, so paragraphs keep the order the server
     * sends.
     */
    @SerializedName("paragraphs")
    private List<NewsParagraph> paragraphs;

    @SerializedName("createTime")
    private Date createTime;

    /**
     * isPaidArticle is a boxed Boolean and is null when its key is missing.
     */
    @SerializedName("isPaidArticle")
    private Boolean isPaidArticle;

    @SerializedName("relatedArticles")
    private List<NewsRelatedArticle> relatedArticles;

    public NewsMedia getMedia() {
        return media;
    }

    public NewsCategory getCategory() {
        return category;
    }

    public String getHeadline() {
        return headline;
    }

    public List<NewsParagraph> getParagraphs() {
        return paragraphs;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Boolean getIsPaidArticle() {
        return isPaidArticle;
    }

    public List<NewsRelatedArticle> getRelatedArticles() {
        return relatedArticles;
    }
}
