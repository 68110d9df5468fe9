package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: daily base price chart of one fund.
 */
public class FundDailyChart {
    @SerializedName("fundCode")
    private FundCode fundCode;

    @SerializedName("chart")
    private FundPriceChart chart;

    public FundCode getFundCode() {
        return fundCode;
    }

    public FundPriceChart getChart() {
        return chart;
    }
}
