package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: daily chart of one fund.
 */
public class FundDailyChartResponse {
    @SerializedName("fundChart")
    private FundDailyChart fundChart;

    public FundDailyChart getFundChart() {
        return fundChart;
    }
}
