package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: minutely chart of one index.
 */
public class IndexMinutelyChartResponse {
    @SerializedName("indexMinutelyChart")
    private IndexMinutelyChart indexMinutelyChart;

    public IndexMinutelyChart getIndexMinutelyChart() {
        return indexMinutelyChart;
    }
}
