/*
 * Wraps an IndexPriceBoard under the priceBoard key; it also has a setter, so code can replace the
 * board after parsing.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: price board of one index.
 */
public class IndexPriceBoardResponse {
    @SerializedName("priceBoard")
    private IndexPriceBoard priceBoard;

    public IndexPriceBoard getPriceBoard() {
        return priceBoard;
    }

    public void setPriceBoard(IndexPriceBoard priceBoard) {
        this.priceBoard = priceBoard;
    }
}
