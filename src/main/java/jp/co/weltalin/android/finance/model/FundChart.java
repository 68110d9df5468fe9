/*
 * Pairs a fund code with a TechnicalChart; FundDailyChart reads the same fundChart key, but as a
 * FundPriceChart.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: chart of one fund.
 */
public class FundChart {
    @SerializedName("fundCode")
    private FundCode fundCode;

    @SerializedName("chart")
    private TechnicalChart chart;

    public FundCode getFundCode() {
        return fundCode;
    }

    public TechnicalChart getChart() {
        return chart;
    }
}
