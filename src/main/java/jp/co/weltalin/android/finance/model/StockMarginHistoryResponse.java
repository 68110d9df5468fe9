/*
 * Wraps one stock's margin histories together with the paging block of the same JSON response, so
 * one decoded object yields both the rows and the paging state.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: margin trading history of one stock.
 */
public class StockMarginHistoryResponse {
    @SerializedName("histories")
    private StockMarginHistories histories;

    @SerializedName("paging")
    private Paging paging;

    public StockMarginHistories getHistories() {
        return histories;
    }

    public Paging getPaging() {
        return paging;
    }
}
