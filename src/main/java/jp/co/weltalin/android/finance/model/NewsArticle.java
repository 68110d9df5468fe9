/*
 * One entry of a news list as Gson reads it, held in the articles list of NewsArticles. contentId
 * and categoryId are plain strings, and any field whose key is missing stays null.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Gson model: one news article in a list.
 */
public class NewsArticle {
    @SerializedName("contentId")
    private String contentId;

    @SerializedName("categoryId")
    private String categoryId;

    @SerializedName("mediaName")
    private String mediaName;

    @SerializedName("headline")
    private String headline;

    @SerializedName("createTime")
    private Date createTime;

    /**
     * isPaidArticle is a boxed Boolean, so it is null when the key is absent, and unboxing it
     * straight into a boolean would then throw NullPointerException.
     */
    @SerializedName("isPaidArticle")
    private Boolean isPaidArticle;

    /**
     * thumbnailUrl is kept as a raw String and is not parsed or checked here.
     */
    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    public String getContentId() {
        return contentId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getHeadline() {
        return headline;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Boolean getIsPaidArticle() {
        return isPaidArticle;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
