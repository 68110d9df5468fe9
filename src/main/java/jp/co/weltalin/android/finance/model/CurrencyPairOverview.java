/*
 * Holds a currency pair's code with its bid and ask, nested in CurrencyPairOverviewResponse under
 * profile.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: overview of one currency pair.
 */
public class CurrencyPairOverview {
    @SerializedName("currencyPairCode")
    private CurrencyPairCode currencyPairCode;

    /**
     * bid and ask are BigDecimal, so quoted prices keep their exact decimal digits instead of
     * passing through binary floating point.
     */
    @SerializedName("bid")
    private BigDecimal bid;

    @SerializedName("ask")
    private BigDecimal ask;

    public CurrencyPairCode getCurrencyPairCode() {
        return currencyPairCode;
    }

    public BigDecimal getBid() {
        return bid;
    }

    public BigDecimal getAsk() {
        return ask;
    }
}
