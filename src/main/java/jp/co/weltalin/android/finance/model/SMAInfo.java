package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: one simple moving average setting and its values.
 */
public class SMAInfo {
    @SerializedName("settings")
    private SMASetting settings;

    @SerializedName("sma")
    private List<SMA> sma;

    public SMASetting getSettings() {
        return settings;
    }

    public List<SMA> getSma() {
        return sma;
    }
}
