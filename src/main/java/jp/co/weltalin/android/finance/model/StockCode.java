package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: code of a Japanese stock.
 */
public class StockCode {
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
