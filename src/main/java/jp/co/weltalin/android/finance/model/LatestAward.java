package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: the latest award of a fund: its name and year.
 */
public class LatestAward {
    @SerializedName("awardName")
    private String awardName;

    @SerializedName("awardYear")
    private String awardYear;

    public String getAwardName() {
        return awardName;
    }

    public String getAwardYear() {
        return awardYear;
    }
}
