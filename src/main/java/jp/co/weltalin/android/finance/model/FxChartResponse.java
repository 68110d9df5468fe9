package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: daily chart of one FX currency pair.
 */
public class FxChartResponse {
    @SerializedName("stockChart")
    private FxChart stockChart;

    public FxChart getStockChart() {
        return stockChart;
    }
}
