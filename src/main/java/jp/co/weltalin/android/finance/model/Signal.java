package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: mACD signal value of one bar.
 */
public class Signal {
    @SerializedName("signal")
    private BigDecimal signal;

    public BigDecimal getSignal() {
        return signal;
    }
}
