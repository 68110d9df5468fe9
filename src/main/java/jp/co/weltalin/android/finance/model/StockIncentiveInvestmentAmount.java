/*
 * Gson fills the price and the list of share-count items from the JSON keys named in the
 * annotations. A key missing from the JSON leaves its field null.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Gson model: money needed for a shareholder incentive.
 */
public class StockIncentiveInvestmentAmount {
    @SerializedName("price")
    private BigDecimal price;

    @SerializedName("items")
    private List<StockIncentiveInvestmentAmountItem> items;

    public BigDecimal getPrice() {
        return price;
    }

    public List<StockIncentiveInvestmentAmountItem> getItems() {
        return items;
    }
}
