package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: minutely chart of one stock.
 */
public class StockMinutelyChartResponse {
    @SerializedName("stockMinutelyChart")
    private StockMinutelyChart stockMinutelyChart;

    public StockMinutelyChart getStockMinutelyChart() {
        return stockMinutelyChart;
    }
}
