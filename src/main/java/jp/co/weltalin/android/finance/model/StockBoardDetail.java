/*
 * Holds one board row's price, order amount and status, all read from JSON.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: one row of a stock board.
 */
public class StockBoardDetail {
    @SerializedName("price")
    private BigDecimal price;

    @SerializedName("order")
    private BigDecimal order;

    /**
     * Gson maps the status string to a StockBoardStatus by constant name; an unmatched string
     * gives null, not UNKNOWN.
     */
    @SerializedName("status")
    private StockBoardStatus status;

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getOrder() {
        return order;
    }

    public StockBoardStatus getStatus() {
        return status;
    }
}
