package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: price board of one fund.
 */
public class FundPriceBoardResponse {
    @SerializedName("priceBoard")
    private FundPriceBoard priceBoard;

    public FundPriceBoard getPriceBoard() {
        return priceBoard;
    }
}
