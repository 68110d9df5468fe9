package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: code of a fund.
 */
public class FundCode {
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
