package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: stocks related to a text.
 */
public class SelvoZoResponse {
    @SerializedName("stocks")
    private List<WelnoVanLimit> stocks;

    public List<WelnoVanLimit> getStocks() {
        return stocks;
    }
}
