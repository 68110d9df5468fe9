package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: an asset management company of funds.
 */
public class FundAssetManagementCompany {
    @SerializedName("assetManagementCompanyNameShort")
    private String assetManagementCompanyNameShort;

    public String getAssetManagementCompanyNameShort() {
        return assetManagementCompanyNameShort;
    }
}
