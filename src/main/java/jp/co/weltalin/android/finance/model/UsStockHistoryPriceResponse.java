package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: one page of a US stock's daily price history.
 */
public class UsStockHistoryPriceResponse {
    @SerializedName("histories")
    private UsStockHistories histories;

    @SerializedName("paging")
    private Paging paging;

    public UsStockHistories getHistories() {
        return histories;
    }

    public Paging getPaging() {
        return paging;
    }
}
