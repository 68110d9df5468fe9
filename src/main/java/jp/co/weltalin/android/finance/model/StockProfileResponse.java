package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: company profile of one stock.
 */
public class StockProfileResponse {
    @SerializedName("profile")
    private StockProfile profile;

    public StockProfile getProfile() {
        return profile;
    }
}
