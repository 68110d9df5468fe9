package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: price board of one US stock.
 */
public class UsStockPriceBoardResponse {
    @SerializedName("priceBoard")
    private UsStockPriceBoard priceBoard;

    public UsStockPriceBoard getPriceBoard() {
        return priceBoard;
    }
}
