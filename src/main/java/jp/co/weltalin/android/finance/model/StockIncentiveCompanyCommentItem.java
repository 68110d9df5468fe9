/*
 * Holds one part of a company comment: subtitle, summary, an image and its caption, each a String
 * read from JSON with no setter.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: one part of a company comment.
 */
public class StockIncentiveCompanyCommentItem {
    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("summary")
    private String summary;

    /**
     * image is kept as the String sent; this class does not load or check it.
     */
    @SerializedName("image")
    private String image;

    @SerializedName("caption")
    private String caption;

    public String getSubtitle() {
        return subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getImage() {
        return image;
    }

    public String getCaption() {
        return caption;
    }
}
