package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: daily chart of one index.
 */
public class IndexChartResponse {
    @SerializedName("indexChart")
    private IndexChart indexChart;

    public IndexChart getIndexChart() {
        return indexChart;
    }
}
