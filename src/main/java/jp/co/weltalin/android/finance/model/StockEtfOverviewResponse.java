package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: overview of one ETF.
 */
public class StockEtfOverviewResponse {
    @SerializedName("profile")
    private StockEtfOverview profile;

    public StockEtfOverview getProfile() {
        return profile;
    }
}
