/*
 * Groups the sellers of one fund under its FundCode and is the salesCompanies object inside
 * FundSalesCompanyResponse, which reuses that key one level up.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: companies that sell one fund.
 */
public class FundSalesCompanies {
    @SerializedName("fundCode")
    private FundCode fundCode;

    @SerializedName("salesCompanies")
    private List<FundSalesCompany> salesCompanies;

    public FundCode getFundCode() {
        return fundCode;
    }

    public List<FundSalesCompany> getSalesCompanies() {
        return salesCompanies;
    }
}
