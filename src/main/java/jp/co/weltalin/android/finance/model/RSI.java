package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: rSI value of one bar.
 */
public class RSI {
    @SerializedName("rsi")
    private BigDecimal rsi;

    public BigDecimal getRsi() {
        return rsi;
    }
}
