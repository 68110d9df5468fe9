/*
 * Describes one periodic purchase setting: the fund's code and name, and the amount as a
 * BigDecimal decoded from a JSON number or numeric string. Absent keys read as null.
 */
package jp.co.weltalin.android.finance.model.am;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: one periodic purchase setting.
 */
public class PeriodicInfo {
    @SerializedName("fundCode")
    private String fundCode;

    @SerializedName("fundName")
    private String fundName;

    @SerializedName("amount")
    private BigDecimal amount;

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
