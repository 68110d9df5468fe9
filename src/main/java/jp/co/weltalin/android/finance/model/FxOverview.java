/*
 * Holds the open, high and low prices of one FX currency pair with its FxCurrencyPairCode, nested
 * in FxOverviewResponse under profile. The three prices are BigDecimal, and no ordering among
 * them, such as low not exceeding high, is checked here.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: overview of one FX currency pair.
 */
public class FxOverview {
    @SerializedName("currencyPairCode")
    private FxCurrencyPairCode currencyPairCode;

    @SerializedName("openPrice")
    private BigDecimal openPrice;

    @SerializedName("highPrice")
    private BigDecimal highPrice;

    @SerializedName("lowPrice")
    private BigDecimal lowPrice;

    public FxCurrencyPairCode getCurrencyPairCode() {
        return currencyPairCode;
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
}
