package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: base price of a fund on one day of a chart.
 */
public class FundPrice {
    @SerializedName("price")
    private BigDecimal price;

    public BigDecimal getPrice() {
        return price;
    }
}
