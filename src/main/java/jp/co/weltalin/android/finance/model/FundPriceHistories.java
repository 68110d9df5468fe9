/*
 * Groups one fund's dated base price rows under its FundCode; it is the histories object in
 * FundPriceHistoryResponse, whose paging sits beside it.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: base price history of one fund.
 */
public class FundPriceHistories {
    @SerializedName("fundCode")
    private FundCode fundCode;

    @SerializedName("histories")
    private List<FundPriceHistory> histories;

    public FundCode getFundCode() {
        return fundCode;
    }

    public List<FundPriceHistory> getHistories() {
        return histories;
    }
}
