package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Gson model: width in sigmas and number of bars of one Bollinger band setting.
 */
public class BollingerBandsSetting {
    /**
     * Band width as the server writes it: "1", "2" or "3" sigma (Moshi reads the @Json names).
     */
    public enum SigmaEnum {
        @SerializedName("1")
        @Json(name = "1")
        _1("1"),
        @SerializedName("2")
        @Json(name = "2")
        _2("2"),
        @SerializedName("3")
        @Json(name = "3")
        _3("3");

        private final String value;

        SigmaEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    @SerializedName("sigma")
    private SigmaEnum sigma;

    @SerializedName("number")
    private Integer number;

    public SigmaEnum getSigma() {
        return sigma;
    }

    public Integer getNumber() {
        return number;
    }
}
