/*
 * One holding of a fund: its rank, stock code, name and share rate. rank is a boxed Integer, so a
 * missing rank stays null instead of becoming zero.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: a stock a fund holds, with its rank and rate.
 */
public class FundIncorporatedItem {
    @SerializedName("rank")
    private Integer rank;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    /**
     * BigDecimal keeps the rate's decimal digits exactly as parsed.
     */
    @SerializedName("rate")
    private BigDecimal rate;

    public Integer getRank() {
        return rank;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getRate() {
        return rate;
    }
}
