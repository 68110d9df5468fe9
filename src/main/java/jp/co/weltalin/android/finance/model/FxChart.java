package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: daily chart of one FX currency pair.
 */
public class FxChart {
    @SerializedName("currencyPairCode")
    private FxCurrencyPairCode currencyPairCode;

    @SerializedName("chart")
    private TechnicalChart chart;

    public FxCurrencyPairCode getCurrencyPairCode() {
        return currencyPairCode;
    }

    public TechnicalChart getChart() {
        return chart;
    }
}
