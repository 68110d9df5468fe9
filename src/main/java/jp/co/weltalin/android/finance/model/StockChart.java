/*
 * Pairs a StockCode with its TechnicalChart; StockChartResponse wraps it under the stockChart key,
 * and either field is null when its key is missing.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: daily chart of one stock.
 */
public class StockChart {
    @SerializedName("stockCode")
    private StockCode stockCode;

    @SerializedName("chart")
    private TechnicalChart chart;

    public StockCode getStockCode() {
        return stockCode;
    }

    public TechnicalChart getChart() {
        return chart;
    }
}
