package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: asset management companies of funds.
 */
public class FundAssetManagementCompanyResponse {
    @SerializedName("items")
    private FundAssetManagementCompanies items;

    public FundAssetManagementCompanies getItems() {
        return items;
    }
}
