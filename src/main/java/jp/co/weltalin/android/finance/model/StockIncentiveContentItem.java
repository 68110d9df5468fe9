/*
 * Holds the number of shares, what they receive and an image, all Strings read from JSON.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: what a number of shares receives.
 */
public class StockIncentiveContentItem {
    /**
     * number stays a String, so comparing or sorting items by it compares text, not amounts.
     */
    @SerializedName("number")
    private String number;

    @SerializedName("detail")
    private String detail;

    @SerializedName("image")
    private String image;

    public String getNumber() {
        return number;
    }

    public String getDetail() {
        return detail;
    }

    public String getImage() {
        return image;
    }
}
