/*
 * Holds a fund's operation policy text with its category names, nested in
 * FundOperationPolicyResponse under operationPolicy. The same key name appears at two levels: the
 * outer one maps to this object and the inner one to the String field below.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: operation policy of one fund.
 */
public class FundOperationPolicy {
    @SerializedName("fundCode")
    private FundCode fundCode;

    @SerializedName("operationPolicy")
    private String operationPolicy;

    @SerializedName("morningstarCategoryName")
    private String morningstarCategoryName;

    @SerializedName("morningstarCategoryDetailName")
    private String morningstarCategoryDetailName;

    public FundCode getFundCode() {
        return fundCode;
    }

    public String getOperationPolicy() {
        return operationPolicy;
    }

    public String getMorningstarCategoryName() {
        return morningstarCategoryName;
    }

    public String getMorningstarCategoryDetailName() {
        return morningstarCategoryDetailName;
    }
}
