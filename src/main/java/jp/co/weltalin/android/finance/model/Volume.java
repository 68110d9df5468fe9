package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: volume of one bar.
 */
public class Volume {
    @SerializedName("volume")
    private BigDecimal volume;

    public BigDecimal getVolume() {
        return volume;
    }
}
