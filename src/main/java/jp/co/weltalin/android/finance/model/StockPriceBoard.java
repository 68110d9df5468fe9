/*
 * Holds one stock's quote snapshot: names, market, current and previous price, change, timestamp,
 * status flags and a cross status. Each flag is a boxed Boolean, so a missing key yields null.
 * Unboxing that null in a plain if condition throws NullPointerException; comparing with
 * Boolean.TRUE avoids that.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Gson model: price board of one stock.
 */
public class StockPriceBoard {
    @SerializedName("stockCode")
    private StockCode stockCode;

    @SerializedName("stockName")
    private String stockName;

    @SerializedName("shortName")
    private String shortName;

    @SerializedName("marketName")
    private String marketName;

    /**
     * Prices are BigDecimal, so decimal prices keep their exact digits. The change rate is kept as
     * the JSON gives it, with no scaling to or from a percentage here.
     */
    @SerializedName("price")
    private BigDecimal price;

    @SerializedName("priceChange")
    private BigDecimal priceChange;

    @SerializedName("priceChangeRate")
    private BigDecimal priceChangeRate;

    @SerializedName("previousPrice")
    private BigDecimal previousPrice;

    /**
     * These flags have getters named getIsReal and so on, so Kotlin callers see them as properties
     * such as isReal. Each is a platform-typed Boolean that can be null.
     */
    @SerializedName("isReal")
    private Boolean isReal;

    @SerializedName("priceTime")
    private Date priceTime;

    @SerializedName("isYearHighPrice")
    private Boolean isYearHighPrice;

    @SerializedName("isYearLowPrice")
    private Boolean isYearLowPrice;

    @SerializedName("isStopHighPrice")
    private Boolean isStopHighPrice;

    @SerializedName("isStopLowPrice")
    private Boolean isStopLowPrice;

    /**
     * Decoded by Gson's handling of the CrossStatus type; a missing key leaves it null.
     */
    @SerializedName("crossStatus")
    private CrossStatus crossStatus;

    public StockCode getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getMarketName() {
        return marketName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getPriceChange() {
        return priceChange;
    }

    public BigDecimal getPriceChangeRate() {
        return priceChangeRate;
    }

    public BigDecimal getPreviousPrice() {
        return previousPrice;
    }

    public Boolean getIsReal() {
        return isReal;
    }

    public Date getPriceTime() {
        return priceTime;
    }

    public Boolean getIsYearHighPrice() {
        return isYearHighPrice;
    }

    public Boolean getIsYearLowPrice() {
        return isYearLowPrice;
    }

    public Boolean getIsStopHighPrice() {
        return isStopHighPrice;
    }

    public Boolean getIsStopLowPrice() {
        return isStopLowPrice;
    }

    public CrossStatus getCrossStatus() {
        return crossStatus;
    }
}
