/*
 * Holds one row of StockIncentiveAndDividend: a number of shares with its incentive, incentiveHalf
 * and dividend, all Strings as sent.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: incentive and dividend for a number of shares.
 */
public class StockIncentiveDividendItem {
    /**
     * None of the four values is parsed as a number here; any arithmetic on number or dividend
     * needs the caller to parse them first.
     */
    @SerializedName("number")
    private String number;

    @SerializedName("incentive")
    private String incentive;

    @SerializedName("incentiveHalf")
    private String incentiveHalf;

    @SerializedName("dividend")
    private String dividend;

    public String getNumber() {
        return number;
    }

    public String getIncentive() {
        return incentive;
    }

    public String getIncentiveHalf() {
        return incentiveHalf;
    }

    public String getDividend() {
        return dividend;
    }
}
