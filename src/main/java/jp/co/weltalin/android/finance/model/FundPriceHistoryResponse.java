package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: one page of a fund's base price history.
 */
public class FundPriceHistoryResponse {
    @SerializedName("histories")
    private FundPriceHistories histories;

    @SerializedName("paging")
    private Paging paging;

    public FundPriceHistories getHistories() {
        return histories;
    }

    public Paging getPaging() {
        return paging;
    }
}
