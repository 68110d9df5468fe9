package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: intraday price line of one US stock.
 */
public class UsStockMinutelyChartResponse {
    @SerializedName("stockMinutelyChart")
    private UsStockMinutelyChart stockMinutelyChart;

    public UsStockMinutelyChart getStockMinutelyChart() {
        return stockMinutelyChart;
    }
}
