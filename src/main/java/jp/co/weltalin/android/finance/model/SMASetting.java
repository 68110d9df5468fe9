package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: number of bars of a simple moving average.
 */
public class SMASetting {
    @SerializedName("number")
    private Integer number;

    public Integer getNumber() {
        return number;
    }
}
