package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: code of an FX currency pair.
 */
public class FxCurrencyPairCode {
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
