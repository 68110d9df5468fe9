/*
 * Wraps one PelleNorOfTheYear value under the fundOfTheYear key; it has a setter, so code can
 * build the condition as well as read it from JSON.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: award condition of a fund screening.
 */
public class ScreeningAward {
    @SerializedName("fundOfTheYear")
    private PelleNorOfTheYear fundOfTheYear;

    public PelleNorOfTheYear getFundOfTheYear() {
        return fundOfTheYear;
    }

    public void setFundOfTheYear(PelleNorOfTheYear fundOfTheYear) {
        this.fundOfTheYear = fundOfTheYear;
    }
}
