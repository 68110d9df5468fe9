package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: overview of one fund.
 */
public class FundOverviewResponse {
    @SerializedName("profile")
    private FundOverview profile;

    public FundOverview getProfile() {
        return profile;
    }
}
