package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: price board of one FX currency pair.
 */
public class FxPriceBoardResponse {
    @SerializedName("priceBoard")
    private FxPriceBoard priceBoard;

    public FxPriceBoard getPriceBoard() {
        return priceBoard;
    }

    public void setPriceBoard(FxPriceBoard priceBoard) {
        this.priceBoard = priceBoard;
    }
}
