/*
 * Holds one incentive content: title, detail, remarks, an image and a list of
 * StockIncentiveContentItem entries, each naming what a number of shares receives.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: one content of a shareholder incentive.
 */
public class StockIncentiveContent {
    @SerializedName("title")
    private String title;

    @SerializedName("detail")
    private String detail;

    @SerializedName("remarks")
    private String remarks;

    @SerializedName("image")
    private String image;

    /**
     * The list keeps the JSON order and is null, not empty, when items is missing.
     */
    @SerializedName("items")
    private List<StockIncentiveContentItem> items;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getImage() {
        return image;
    }

    public List<StockIncentiveContentItem> getItems() {
        return items;
    }
}
