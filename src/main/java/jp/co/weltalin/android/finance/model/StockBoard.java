/*
 * Holds one stock's board: its StockCode, volume, VWAP and a QuotationDetail with the ask and bid
 * rows; StockBoardResponse wraps it under the board key.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: board of one stock.
 */
public class StockBoard {
    @SerializedName("stockCode")
    private StockCode stockCode;

    @SerializedName("volume")
    private BigDecimal volume;

    /**
     * VWAP is read from the JSON, not computed from the board rows.
     */
    @SerializedName("vwap")
    private BigDecimal vwap;

    @SerializedName("quotationDetail")
    private QuotationDetail quotationDetail;

    public StockCode getStockCode() {
        return stockCode;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public BigDecimal getVwap() {
        return vwap;
    }

    public QuotationDetail getQuotationDetail() {
        return quotationDetail;
    }
}
