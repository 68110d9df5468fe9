package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: settlements of one US stock.
 */
public class UsStockSettlementResponse {
    @SerializedName("settlement")
    private UsStockSettlement settlement;

    public UsStockSettlement getSettlement() {
        return settlement;
    }
}
