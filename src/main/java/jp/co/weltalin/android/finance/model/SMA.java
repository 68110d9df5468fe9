package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: simple moving average value of one bar.
 */
public class SMA {
    @SerializedName("sma")
    private BigDecimal sma;

    public BigDecimal getSma() {
        return sma;
    }
}
