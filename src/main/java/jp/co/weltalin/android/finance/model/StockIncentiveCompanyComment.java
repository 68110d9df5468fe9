/*
 * Holds a company comment on its incentive: a position, a name, a title, an image and a list of
 * StockIncentiveCompanyCommentItem parts.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: a comment of the company on its incentive.
 */
public class StockIncentiveCompanyComment {
    @SerializedName("position")
    private String position;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    /**
     * Parts keep the order of the JSON array; the list is null when items is missing, so loops
     * over it need a null check.
     */
    @SerializedName("items")
    private List<StockIncentiveCompanyCommentItem> items;

    public String getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public List<StockIncentiveCompanyCommentItem> getItems() {
        return items;
    }
}
