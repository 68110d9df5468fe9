/*
 * Holds one current-profit figure of a settlement together with its period, date, month count and
 * accounting method, with each field mapped by Gson to a JSON key. Values are set through fluent
 * methods, which return this, or through void setters. equals, hashCode and toString all cover the
 * same five fields.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class StockSettlementCurrentProfit {

    /**
     * Equality goes through BigDecimal.equals, which also compares scale, so a profit of 10 and
     * one of 10.0 are unequal.
     */
    @SerializedName(SERIALIZED_NAME_CURRENT_PROFIT)
    private BigDecimal currentProfit;

    public static final String SERIALIZED_NAME_CURRENT_PROFIT = "currentProfit";
    /**
     * Date is mutable, and the getter returns the stored instance itself. Calling setTime on the
     * returned object changes this record, including its equals and hashCode results.
     */
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_PERIOD)
    private Date settlementPeriod;

    public static final String SERIALIZED_NAME_SETTLEMENT_PERIOD = "settlementPeriod";
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_DATE)
    private Date settlementDate;

    public static final String SERIALIZED_NAME_SETTLEMENT_DATE = "settlementDate";
    /**
     * Kept as a BigDecimal with no range or integer check, so any decimal value, or null, is
     * accepted.
     */
    @SerializedName(SERIALIZED_NAME_SETTLE_MONTH_NUMBER)
    private BigDecimal settleMonthNumber;

    public static final String SERIALIZED_NAME_SETTLE_MONTH_NUMBER = "settleMonthNumber";
    @SerializedName(SERIALIZED_NAME_ACCOUNT_METHOD)
    private String accountMethod;

    public static final String SERIALIZED_NAME_ACCOUNT_METHOD = "accountMethod";

    public StockSettlementCurrentProfit accountMethod(String accountMethod) {
        this.accountMethod = accountMethod;
        return this;
    }

    public StockSettlementCurrentProfit currentProfit(BigDecimal currentProfit) {
        this.currentProfit = currentProfit;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StockSettlementCurrentProfit stockSettlementCurrentProfit = (StockSettlementCurrentProfit) o;
        // Date.equals compares the millisecond timestamp, so two dates on the same day at
        // different times are unequal.
        return Objects.equals(this.currentProfit, stockSettlementCurrentProfit.currentProfit) &&
                Objects.equals(this.settlementPeriod, stockSettlementCurrentProfit.settlementPeriod) &&
                Objects.equals(this.settlementDate, stockSettlementCurrentProfit.settlementDate) &&
                Objects.equals(this.settleMonthNumber, stockSettlementCurrentProfit.settleMonthNumber) &&
                Objects.equals(this.accountMethod, stockSettlementCurrentProfit.accountMethod);
    }

    public String getAccountMethod() {
        return accountMethod;
    }

    public BigDecimal getCurrentProfit() {
        return currentProfit;
    }

    public BigDecimal getSettleMonthNumber() {
        return settleMonthNumber;
    }

    public Date getSettlementDate() {
        return settlementDate;
    }

    public Date getSettlementPeriod() {
        return settlementPeriod;
    }

    @Override
    public int hashCode() {
        return Objects.hash(currentProfit, settlementPeriod, settlementDate, settleMonthNumber, accountMethod);
    }

    public void setAccountMethod(String accountMethod) {
        this.accountMethod = accountMethod;
    }

    public void setCurrentProfit(BigDecimal currentProfit) {
        this.currentProfit = currentProfit;
    }

    public void setSettleMonthNumber(BigDecimal settleMonthNumber) {
        this.settleMonthNumber = settleMonthNumber;
    }

    /**
     * The setter stores the caller's Date object rather than a copy, so a later change to that
     * object by the caller shows through here.
     */
    public void setSettlementDate(Date settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setSettlementPeriod(Date settlementPeriod) {
        this.settlementPeriod = settlementPeriod;
    }

    public StockSettlementCurrentProfit settleMonthNumber(BigDecimal settleMonthNumber) {
        this.settleMonthNumber = settleMonthNumber;
        return this;
    }

    public StockSettlementCurrentProfit settlementDate(Date settlementDate) {
        this.settlementDate = settlementDate;
        return this;
    }

    public StockSettlementCurrentProfit settlementPeriod(Date settlementPeriod) {
        this.settlementPeriod = settlementPeriod;
        return this;
    }

    @Override
    public String toString() {
        // Date fields print through Date.toString, which renders the instant in the JVM's default
        // time zone. The same object can therefore print differently on different machines.
        StringBuilder sb = new StringBuilder();
        sb.append("class StockSettlementCurrentProfit {\n");
        sb.append("    currentProfit: ").append(toIndentedString(currentProfit)).append("\n");
        sb.append("    settlementPeriod: ").append(toIndentedString(settlementPeriod)).append("\n");
        sb.append("    settlementDate: ").append(toIndentedString(settlementDate)).append("\n");
        sb.append("    settleMonthNumber: ").append(toIndentedString(settleMonthNumber)).append("\n");
        sb.append("    accountMethod: ").append(toIndentedString(accountMethod)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns "null" for unset fields. BigDecimal and Date print on a single line, so the newline
     * replacement leaves their text unchanged.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
