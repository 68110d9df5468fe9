package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: overview of one FX currency pair.
 */
public class FxOverviewResponse {
    @SerializedName("profile")
    private FxOverview profile;

    public FxOverview getProfile() {
        return profile;
    }
}
