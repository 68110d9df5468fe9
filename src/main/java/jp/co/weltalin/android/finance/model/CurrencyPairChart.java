/*
 * Pairs a currency pair code with its TechnicalChart and is the payload that
 * CurrencyPairChartResponse holds under the currencyPairChart key.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: daily chart of one currency pair.
 */
public class CurrencyPairChart {
    @SerializedName("currencyPairCode")
    private CurrencyPairCode currencyPairCode;

    @SerializedName("chart")
    private TechnicalChart chart;

    public CurrencyPairCode getCurrencyPairCode() {
        return currencyPairCode;
    }

    public TechnicalChart getChart() {
        return chart;
    }
}
