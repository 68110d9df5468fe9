package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: one page of a stock's price history.
 */
public class StockPriceHistoryResponse {
    @SerializedName("histories")
    private StockPriceHistories histories;

    @SerializedName("paging")
    private Paging paging;

    public StockPriceHistories getHistories() {
        return histories;
    }

    public Paging getPaging() {
        return paging;
    }
}
