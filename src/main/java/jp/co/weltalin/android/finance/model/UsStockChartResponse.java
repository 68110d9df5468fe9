package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: daily chart of one US stock.
 */
public class UsStockChartResponse {
    @SerializedName("stockChart")
    private UsStockChart stockChart;

    public UsStockChart getStockChart() {
        return stockChart;
    }
}
