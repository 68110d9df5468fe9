/*
 * Holds one day's open, high, low and close prices with the traded volume. Each is a nullable
 * BigDecimal, so an absent value reads as null instead of zero.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Gson model: prices of a stock on one day.
 */
public class StockPriceHistory {
    @SerializedName("baseDate")
    private Date baseDate;

    @SerializedName("openPrice")
    private BigDecimal openPrice;

    @SerializedName("highPrice")
    private BigDecimal highPrice;

    @SerializedName("lowPrice")
    private BigDecimal lowPrice;

    @SerializedName("closePrice")
    private BigDecimal closePrice;

    /**
     * Volume uses BigDecimal like the prices, so large counts decode without the overflow an int
     * or long field could hit.
     */
    @SerializedName("volume")
    private BigDecimal volume;

    public Date getBaseDate() {
        return baseDate;
    }

    public BigDecimal getOpenPrice() {
        return openPrice;
    }

    public BigDecimal getHighPrice() {
        return highPrice;
    }

    public BigDecimal getLowPrice() {
        return lowPrice;
    }

    public BigDecimal getClosePrice() {
        return closePrice;
    }

    public BigDecimal getVolume() {
        return volume;
    }
}
