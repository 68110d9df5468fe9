/*
 * Groups a stock code with its list of margin records, which Gson builds in JSON order. The getter
 * hands back that stored list itself, not a copy.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: margin trading history of one stock.
 */
public class StockMarginHistories {
    @SerializedName("stockCode")
    private StockCode stockCode;

    @SerializedName("histories")
    private List<StockMarginHistory> histories;

    public StockCode getStockCode() {
        return stockCode;
    }

    public List<StockMarginHistory> getHistories() {
        return histories;
    }
}
