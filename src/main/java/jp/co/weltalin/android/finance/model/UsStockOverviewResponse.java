package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: quote overview of one US stock.
 */
public class UsStockOverviewResponse {
    @SerializedName("profile")
    private UsStockOverview profile;

    public UsStockOverview getProfile() {
        return profile;
    }
}
