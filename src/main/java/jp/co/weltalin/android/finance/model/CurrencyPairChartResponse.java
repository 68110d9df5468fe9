package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: daily chart of one currency pair.
 */
public class CurrencyPairChartResponse {
    @SerializedName("currencyPairChart")
    private CurrencyPairChart currencyPairChart;

    public CurrencyPairChart getCurrencyPairChart() {
        return currencyPairChart;
    }
}
