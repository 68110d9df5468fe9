package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: companies that sell one fund.
 */
public class FundSalesCompanyResponse {
    @SerializedName("salesCompanies")
    private FundSalesCompanies salesCompanies;

    public FundSalesCompanies getSalesCompanies() {
        return salesCompanies;
    }
}
