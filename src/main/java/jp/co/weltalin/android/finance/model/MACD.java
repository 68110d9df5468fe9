package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: mACD value of one bar.
 */
public class MACD {
    @SerializedName("macd")
    private BigDecimal macd;

    public BigDecimal getMacd() {
        return macd;
    }
}
