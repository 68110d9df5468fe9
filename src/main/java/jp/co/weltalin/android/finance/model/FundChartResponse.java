package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: chart of one fund.
 */
public class FundChartResponse {
    @SerializedName("fundChart")
    private FundChart fundChart;

    public FundChart getFundChart() {
        return fundChart;
    }
}
