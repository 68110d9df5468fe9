package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: price board of one currency pair.
 */
public class CurrencyPairPriceBoardResponse {
    @SerializedName("priceBoard")
    private CurrencyPairPriceBoard priceBoard;

    public CurrencyPairPriceBoard getPriceBoard() {
        return priceBoard;
    }
}
