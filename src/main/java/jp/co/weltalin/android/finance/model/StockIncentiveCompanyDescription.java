package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: the company's own words on its incentive.
 */
public class StockIncentiveCompanyDescription {
    @SerializedName("text")
    private String text;

    @SerializedName("logo")
    private String logo;

    public String getText() {
        return text;
    }

    public String getLogo() {
        return logo;
    }
}
