/*
 * Carries one fund award as three strings filled by Gson. awardYear is a String rather than a
 * number, so no numeric parsing happens in this model.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: a fund award: its name, year and type.
 */
public class Award {
    @SerializedName("awardName")
    private String awardName;

    @SerializedName("awardYear")
    private String awardYear;

    @SerializedName("awardType")
    private String awardType;

    public String getAwardName() {
        return awardName;
    }

    public String getAwardYear() {
        return awardYear;
    }

    public String getAwardType() {
        return awardType;
    }
}
