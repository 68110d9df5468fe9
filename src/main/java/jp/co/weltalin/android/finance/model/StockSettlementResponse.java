/*
 * Unwraps the object under the JSON key settlement; an absent key leaves the getter returning
 * null.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: settlements of one stock.
 */
public class StockSettlementResponse {
    @SerializedName("settlement")
    private StockSettlement settlement;

    public StockSettlement getSettlement() {
        return settlement;
    }
}
