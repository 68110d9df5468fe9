package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: daily chart of one stock.
 */
public class StockChartResponse {
    @SerializedName("stockChart")
    private StockChart stockChart;

    public StockChart getStockChart() {
        return stockChart;
    }
}
