/*
 * Pairs a stock code with its list of daily price rows, kept in the order the JSON lists them. A
 * missing list stays null rather than empty.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: price history of one stock.
 */
public class StockPriceHistories {
    @SerializedName("stockCode")
    private StockCode stockCode;

    @SerializedName("histories")
    private List<StockPriceHistory> histories;

    public StockCode getStockCode() {
        return stockCode;
    }

    public List<StockPriceHistory> getHistories() {
        return histories;
    }
}
