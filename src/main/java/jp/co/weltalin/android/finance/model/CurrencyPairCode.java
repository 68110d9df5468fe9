package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: code of a currency pair.
 */
public class CurrencyPairCode {
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
