/*
 * Represents one sales amount reported for a stock settlement, alongside the account method,
 * settlement date and period, and settle month number, serialized by Gson. Each field is bound
 * through @SerializedName to the JSON key in its SERIALIZED_NAME constant. The fluent methods
 * assign a field and return this for chaining, while the setters assign without returning. equals
 * and hashCode agree on the same five fields, and toString prints them through toIndentedString.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class StockSettlementSale {
    /**
     * These strings are the JSON keys; Gson matches incoming properties to fields by them, so a
     * renamed constant means the old key is no longer read.
     */
    public static final String SERIALIZED_NAME_ACCOUNT_METHOD = "accountMethod";
    public static final String SERIALIZED_NAME_SALES = "sales";
    public static final String SERIALIZED_NAME_SETTLEMENT_DATE = "settlementDate";
    public static final String SERIALIZED_NAME_SETTLEMENT_PERIOD = "settlementPeriod";
    public static final String SERIALIZED_NAME_SETTLE_MONTH_NUMBER = "settleMonthNumber";
    @SerializedName(SERIALIZED_NAME_ACCOUNT_METHOD)
    private String accountMethod;
    @SerializedName(SERIALIZED_NAME_SALES)
    private BigDecimal sales;
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_DATE)
    private Date settlementDate;
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_PERIOD)
    private Date settlementPeriod;
    @SerializedName(SERIALIZED_NAME_SETTLE_MONTH_NUMBER)
    private BigDecimal settleMonthNumber;

    /**
     * Sets accountMethod and returns the same instance, e.g. new
     * StockSettlementSale().sales(s).accountMethod(m) yields one object with both fields set.
     */
    public StockSettlementSale accountMethod(String accountMethod) {
        this.accountMethod = accountMethod;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and any object whose runtime class differs, even a subclass, so equality
        // only ever holds between two StockSettlementSale instances.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StockSettlementSale stockSettlementSale = (StockSettlementSale) o;
        // Null fields on both sides count as equal; for sales, 100 and 100.00 are unequal because
        // BigDecimal.equals compares scale as well as value.
        return Objects.equals(this.sales, stockSettlementSale.sales)
                && Objects.equals(this.settlementPeriod, stockSettlementSale.settlementPeriod)
                && Objects.equals(this.settlementDate, stockSettlementSale.settlementDate)
                && Objects.equals(this.settleMonthNumber, stockSettlementSale.settleMonthNumber)
                && Objects.equals(this.accountMethod, stockSettlementSale.accountMethod);
    }

    public String getAccountMethod() {
        return accountMethod;
    }

    public BigDecimal getSales() {
        return sales;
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
        // Combines the same fields that equals uses, in the same order, so objects that compare
        // equal always share a hash code.
        return Objects.hash(sales, settlementPeriod, settlementDate, settleMonthNumber, accountMethod);
    }

    /**
     * Fluent form of setSales; the BigDecimal is kept as passed, with no copy or rounding.
     */
    public StockSettlementSale sales(BigDecimal sales) {
        this.sales = sales;
        return this;
    }

    public void setAccountMethod(String accountMethod) {
        this.accountMethod = accountMethod;
    }

    public void setSales(BigDecimal sales) {
        this.sales = sales;
    }

    public void setSettleMonthNumber(BigDecimal settleMonthNumber) {
        this.settleMonthNumber = settleMonthNumber;
    }

    public void setSettlementDate(Date settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setSettlementPeriod(Date settlementPeriod) {
        this.settlementPeriod = settlementPeriod;
    }

    public StockSettlementSale settleMonthNumber(BigDecimal settleMonthNumber) {
        this.settleMonthNumber = settleMonthNumber;
        return this;
    }

    public StockSettlementSale settlementDate(Date settlementDate) {
        this.settlementDate = settlementDate;
        return this;
    }

    public StockSettlementSale settlementPeriod(Date settlementPeriod) {
        this.settlementPeriod = settlementPeriod;
        return this;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field goes on its own line as "    name: value", and the closing brace follows on
        // the last line.
        sb.append("class StockSettlementSale {\n");
        sb.append("    sales: ").append(toIndentedString(sales)).append("\n");
        sb.append("    settlementPeriod: ").append(toIndentedString(settlementPeriod)).append("\n");
        sb.append("    settlementDate: ").append(toIndentedString(settlementDate)).append("\n");
        sb.append("    settleMonthNumber: ").append(toIndentedString(settleMonthNumber)).append("\n");
        sb.append("    accountMethod: ").append(toIndentedString(accountMethod)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, e.g. "p\nq" becomes "p\n    q", so
        // nested values line up under their label.
        return o.toString().replace("\n", "\n    ");
    }
}
