/*
 * One day's row of a fund's base price history, with its amounts held as BigDecimal so their
 * digits are kept exactly. priceChange is stored as sent and is not computed from neighbouring
 * rows.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Gson model: base price of a fund on one day.
 */
public class FundPriceHistory {
    @SerializedName("baseDate")
    private Date baseDate;

    @SerializedName("price")
    private BigDecimal price;

    @SerializedName("priceChange")
    private BigDecimal priceChange;

    /**
     * netAssetsBalance is read independently of price, and no relation between them is enforced.
     */
    @SerializedName("netAssetsBalance")
    private BigDecimal netAssetsBalance;

    public Date getBaseDate() {
        return baseDate;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getPriceChange() {
        return priceChange;
    }

    public BigDecimal getNetAssetsBalance() {
        return netAssetsBalance;
    }
}
