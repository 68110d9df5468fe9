/*
 * Holds a settlement object, the rows of incentive and dividend per number of shares as
 * StockIncentiveDividendItem, and free-text remarks.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: incentives and dividends by number of shares.
 */
public class StockIncentiveAndDividend {
    @SerializedName("settlement")
    private StockIncentiveSettlement settlement;

    /**
     * Rows keep the order of the JSON array, and the list is null when items is missing.
     */
    @SerializedName("items")
    private List<StockIncentiveDividendItem> items;

    @SerializedName("remarks")
    private String remarks;

    public StockIncentiveSettlement getSettlement() {
        return settlement;
    }

    public List<StockIncentiveDividendItem> getItems() {
        return items;
    }

    public String getRemarks() {
        return remarks;
    }
}
