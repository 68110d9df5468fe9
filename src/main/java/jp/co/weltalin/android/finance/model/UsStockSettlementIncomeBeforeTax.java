/*
 * One row of the pre-tax income series: the amount as BigDecimal, plus two Date values,
 * settlementPeriod and settlementDate. Both dates are parsed by the date handling of the decoding
 * Gson instance.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Gson model: pre-tax income of one US settlement period.
 */
public class UsStockSettlementIncomeBeforeTax {
    @SerializedName("incomeBeforeTax")
    private BigDecimal incomeBeforeTax;

    @SerializedName("settlementPeriod")
    private Date settlementPeriod;

    @SerializedName("settlementDate")
    private Date settlementDate;

    public BigDecimal getIncomeBeforeTax() {
        return incomeBeforeTax;
    }

    public Date getSettlementPeriod() {
        return settlementPeriod;
    }

    public Date getSettlementDate() {
        return settlementDate;
    }
}
