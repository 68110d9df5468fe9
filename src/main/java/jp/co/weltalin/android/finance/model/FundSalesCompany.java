/*
 * One seller of a fund, with its name, a URL string and the commission; the URL stays a raw String
 * and is not parsed or checked here.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: a company that sells a fund, with its commission.
 */
public class FundSalesCompany {
    @SerializedName("salesCompanyName")
    private String salesCompanyName;

    @SerializedName("salesCompanySpUrl")
    private String salesCompanySpUrl;

    /**
     * BigDecimal keeps the commission's exact decimal digits through parsing.
     */
    @SerializedName("commission")
    private BigDecimal commission;

    public String getSalesCompanyName() {
        return salesCompanyName;
    }

    public String getSalesCompanySpUrl() {
        return salesCompanySpUrl;
    }

    public BigDecimal getCommission() {
        return commission;
    }
}
