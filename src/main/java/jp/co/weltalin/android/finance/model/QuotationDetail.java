package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: ask and bid sides of a stock board.
 */
public class QuotationDetail {
    @SerializedName("asks")
    private List<StockBoardDetail> asks;

    @SerializedName("bids")
    private List<StockBoardDetail> bids;

    public List<StockBoardDetail> getAsks() {
        return asks;
    }

    public List<StockBoardDetail> getBids() {
        return bids;
    }
}
