package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: board of one stock.
 */
public class StockBoardResponse {
    @SerializedName("board")
    private StockBoard board;

    public StockBoard getBoard() {
        return board;
    }
}
