package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: operation policy of one fund.
 */
public class FundOperationPolicyResponse {
    @SerializedName("operationPolicy")
    private FundOperationPolicy operationPolicy;

    public FundOperationPolicy getOperationPolicy() {
        return operationPolicy;
    }
}
