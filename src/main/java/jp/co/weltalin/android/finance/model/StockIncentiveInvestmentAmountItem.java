/*
 * Pairs a share count with its summed purchase price, both decoded as BigDecimal from a JSON
 * number or numeric string. A missing key makes the getter return null.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: number of shares and what they cost.
 */
public class StockIncentiveInvestmentAmountItem {
    @SerializedName("number")
    private BigDecimal number;

    @SerializedName("sumPurchasePrice")
    private BigDecimal sumPurchasePrice;

    public BigDecimal getNumber() {
        return number;
    }

    public BigDecimal getSumPurchasePrice() {
        return sumPurchasePrice;
    }
}
