package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: price board of one stock.
 */
public class StockPriceBoardResponse {
    @SerializedName("priceBoard")
    private StockPriceBoard priceBoard;

    public StockPriceBoard getPriceBoard() {
        return priceBoard;
    }
}
