package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: upper and lower Bollinger band values of one bar.
 */
public class BollingerBands {
    @SerializedName("upper")
    private BigDecimal upper;

    @SerializedName("lower")
    private BigDecimal lower;

    public BigDecimal getUpper() {
        return upper;
    }

    public BigDecimal getLower() {
        return lower;
    }
}
