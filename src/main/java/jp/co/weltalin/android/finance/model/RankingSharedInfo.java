/*
 * Holds the stock code, full name, short name and market name of a ranked stock; RankingWeekly
 * keeps one under its "shared" key and adds the figures.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: the stock a ranking row is about.
 */
public class RankingSharedInfo {
    /**
     * The code is a StockCode object whose own "value" key carries the string, not a plain string.
     */
    @SerializedName("stockCode")
    private StockCode stockCode;

    @SerializedName("stockName")
    private String stockName;

    @SerializedName("shortName")
    private String shortName;

    @SerializedName("marketName")
    private String marketName;

    public StockCode getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getMarketName() {
        return marketName;
    }
}
