package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: daily chart of one fund.
 */
public class FundDailyChartResponse {
    @SerializedName("fundChart")
    private FundChart fundChart;

    public FundChart getFundChart() {
        return fundChart;
    }
}
