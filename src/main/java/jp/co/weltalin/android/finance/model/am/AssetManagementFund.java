/*
 * Describes one fund held in the account by code and name, with its appraisal value and profit or
 * loss as BigDecimal. A missing key makes the matching getter return null.
 */
package jp.co.weltalin.android.finance.model.am;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: a fund held in the asset management account.
 */
public class AssetManagementFund {
    @SerializedName("fundCode")
    private String fundCode;

    @SerializedName("fundName")
    private String fundName;

    @SerializedName("appraisalValue")
    private BigDecimal appraisalValue;

    /**
     * Compare with compareTo, since BigDecimal equals also weighs scale: 0 and 0.00 differ under
     * equals.
     */
    @SerializedName("profitLoss")
    private BigDecimal profitLoss;

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public BigDecimal getAppraisalValue() {
        return appraisalValue;
    }

    public BigDecimal getProfitLoss() {
        return profitLoss;
    }
}
