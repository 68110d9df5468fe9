package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: overview of one currency pair.
 */
public class CurrencyPairOverviewResponse {
    @SerializedName("profile")
    private CurrencyPairOverview profile;

    public CurrencyPairOverview getProfile() {
        return profile;
    }
}
