package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: overview of one stock.
 */
public class StockOverviewResponse {
    @SerializedName("profile")
    private StockOverview profile;

    public StockOverview getProfile() {
        return profile;
    }
}
