/*
 * Pairs one BollingerBandsSetting with its list of BollingerBands, so each band list is read
 * together with the sigma and bar count it belongs to.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: one Bollinger band setting and its bands.
 */
public class BollingerBandsInfo {
    @SerializedName("settings")
    private BollingerBandsSetting settings;

    @SerializedName("bollingerBands")
    private List<BollingerBands> bollingerBands;

    public BollingerBandsSetting getSettings() {
        return settings;
    }

    public List<BollingerBands> getBollingerBands() {
        return bollingerBands;
    }
}
