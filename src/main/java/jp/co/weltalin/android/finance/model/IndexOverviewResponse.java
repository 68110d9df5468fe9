package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: overview of one index.
 */
public class IndexOverviewResponse {
    @SerializedName("profile")
    private IndexOverview profile;

    public IndexOverview getProfile() {
        return profile;
    }
}
