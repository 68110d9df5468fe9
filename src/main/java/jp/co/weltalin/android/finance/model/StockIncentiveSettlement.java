/*
 * Carries the end-of-period and half-period settlement values as the raw JSON strings, with no
 * parsing into months or dates. Missing keys stay null.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: settlement months of an incentive.
 */
public class StockIncentiveSettlement {
    @SerializedName("endOfPeriod")
    private String endOfPeriod;

    @SerializedName("halfOfPeriod")
    private String halfOfPeriod;

    public String getEndOfPeriod() {
        return endOfPeriod;
    }

    public String getHalfOfPeriod() {
        return halfOfPeriod;
    }
}
