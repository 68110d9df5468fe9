package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: company profile of one US stock.
 */
public class UsStockProfileResponse {
    @SerializedName("profile")
    private UsStockProfile profile;

    public UsStockProfile getProfile() {
        return profile;
    }
}
