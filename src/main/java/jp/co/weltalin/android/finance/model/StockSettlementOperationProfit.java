/*
 * Carries one operating-profit amount from a stock settlement, along with the account method,
 * settlement date, settlement period and settle month number, as a plain Gson data object.
 * @SerializedName ties each field to the JSON key held in the matching SERIALIZED_NAME constant.
 * Fields are filled either by chaining the fluent methods, each of which assigns and returns this,
 * or by the void setters. The field set is the same as in the net-profit record, with
 * operatingProfit in place of netProfit, and equals, hashCode and toString cover all five fields.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class StockSettlementOperationProfit {
    /**
     * Public key constants let callers build or inspect JSON with the same names Gson uses; a
     * change here renames the key on the wire.
     */
    public static final String SERIALIZED_NAME_ACCOUNT_METHOD = "accountMethod";
    public static final String SERIALIZED_NAME_OPERATING_PROFIT = "operatingProfit";
    public static final String SERIALIZED_NAME_SETTLEMENT_DATE = "settlementDate";
    public static final String SERIALIZED_NAME_SETTLEMENT_PERIOD = "settlementPeriod";
    public static final String SERIALIZED_NAME_SETTLE_MONTH_NUMBER = "settleMonthNumber";
    @SerializedName(SERIALIZED_NAME_ACCOUNT_METHOD)
    private String accountMethod;
    @SerializedName(SERIALIZED_NAME_OPERATING_PROFIT)
    private BigDecimal operatingProfit;
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_DATE)
    private Date settlementDate;
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_PERIOD)
    private Date settlementPeriod;
    @SerializedName(SERIALIZED_NAME_SETTLE_MONTH_NUMBER)
    private BigDecimal settleMonthNumber;

    /**
     * Assigns the account method and returns this so further fluent calls can follow; it does no
     * validation, so null or empty strings are kept as given.
     */
    public StockSettlementOperationProfit accountMethod(String accountMethod) {
        this.accountMethod = accountMethod;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // A null argument or an object of any other runtime class, subclasses included, is
        // unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StockSettlementOperationProfit stockSettlementOperationProfit = (StockSettlementOperationProfit) o;
        // Each field is compared with Objects.equals, so null matches null; operatingProfit values
        // that differ only in scale, such as 5 and 5.0, are unequal because BigDecimal.equals
        // checks scale.
        return Objects.equals(this.operatingProfit, stockSettlementOperationProfit.operatingProfit)
                && Objects.equals(this.settlementPeriod, stockSettlementOperationProfit.settlementPeriod)
                && Objects.equals(this.settlementDate, stockSettlementOperationProfit.settlementDate)
                && Objects.equals(this.settleMonthNumber, stockSettlementOperationProfit.settleMonthNumber)
                && Objects.equals(this.accountMethod, stockSettlementOperationProfit.accountMethod);
    }

    public String getAccountMethod() {
        return accountMethod;
    }

    public BigDecimal getOperatingProfit() {
        return operatingProfit;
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
        // Uses the same fields as equals, which keeps the hashCode contract; the object is
        // mutable, so its hash shifts whenever a setter or fluent method changes a field.
        return Objects.hash(operatingProfit, settlementPeriod, settlementDate, settleMonthNumber, accountMethod);
    }

    /**
     * Fluent form of setOperatingProfit; stores the reference without copying or rounding.
     */
    public StockSettlementOperationProfit operatingProfit(BigDecimal operatingProfit) {
        this.operatingProfit = operatingProfit;
        return this;
    }

    public void setAccountMethod(String accountMethod) {
        this.accountMethod = accountMethod;
    }

    public void setOperatingProfit(BigDecimal operatingProfit) {
        this.operatingProfit = operatingProfit;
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

    public StockSettlementOperationProfit settleMonthNumber(BigDecimal settleMonthNumber) {
        this.settleMonthNumber = settleMonthNumber;
        return this;
    }

    public StockSettlementOperationProfit settlementDate(Date settlementDate) {
        this.settlementDate = settlementDate;
        return this;
    }

    public StockSettlementOperationProfit settlementPeriod(Date settlementPeriod) {
        this.settlementPeriod = settlementPeriod;
        return this;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        // The output lists operatingProfit first and accountMethod last, matching the order in
        // equals and hashCode rather than the order of the field declarations.
        sb.append("class StockSettlementOperationProfit {\n");
        sb.append("    operatingProfit: ").append(toIndentedString(operatingProfit)).append("\n");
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
        // For a null value the method returns the text "null" above; otherwise every line break
        // gains four spaces, so "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }
}
