package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: code of a US stock.
 */
public class UsStockCode {
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
