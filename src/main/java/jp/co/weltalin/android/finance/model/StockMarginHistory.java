/*
 * Holds one dated row of margin buy and sell balances, each with its fluctuation value. Every
 * value is a nullable object, so a missing key comes back as null rather than zero.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Gson model: margin trading balance of one week.
 */
public class StockMarginHistory {
    /**
     * Parsed by the date handling of the Gson instance that decodes it, so the expected text form
     * is set outside this class.
     */
    @SerializedName("marginTransactionDate")
    private Date marginTransactionDate;

    @SerializedName("marginTransactionBuy")
    private BigDecimal marginTransactionBuy;

    /**
     * BigDecimal keeps the decoded digits exactly, so compare values with compareTo. equals also
     * checks scale, which makes 1.0 and 1.00 unequal.
     */
    @SerializedName("marginTransactionBuyFluctuation")
    private BigDecimal marginTransactionBuyFluctuation;

    @SerializedName("marginTransactionSell")
    private BigDecimal marginTransactionSell;

    @SerializedName("marginTransactionSellFluctuation")
    private BigDecimal marginTransactionSellFluctuation;

    public Date getMarginTransactionDate() {
        return marginTransactionDate;
    }

    public BigDecimal getMarginTransactionBuy() {
        return marginTransactionBuy;
    }

    public BigDecimal getMarginTransactionBuyFluctuation() {
        return marginTransactionBuyFluctuation;
    }

    public BigDecimal getMarginTransactionSell() {
        return marginTransactionSell;
    }

    public BigDecimal getMarginTransactionSellFluctuation() {
        return marginTransactionSellFluctuation;
    }
}
