package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: shareholder incentive of one stock.
 */
public class StockIncentiveResponse {
    @SerializedName("stockIncentive")
    private StockIncentive stockIncentive;

    public StockIncentive getStockIncentive() {
        return stockIncentive;
    }
}
