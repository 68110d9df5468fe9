/*
 * Holds one net-profit figure from a stock settlement, with its account method, settlement date,
 * settlement period and settle month number, as a record that Gson maps to and from JSON. Each
 * field takes its JSON key from a SERIALIZED_NAME constant through @SerializedName. A field can be
 * written by a fluent method that returns this, so calls chain, or by a void setter; both assign
 * the same field. equals, hashCode and toString all read the same five fields, and toString passes
 * each value through toIndentedString.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class StockSettlementNetProfit {
    /**
     * The constants are public so other code can name the JSON keys without repeating literals;
     * editing one changes the key Gson reads and writes for its field.
     */
    public static final String SERIALIZED_NAME_ACCOUNT_METHOD = "accountMethod";
    public static final String SERIALIZED_NAME_NET_PROFIT = "netProfit";
    public static final String SERIALIZED_NAME_SETTLEMENT_DATE = "settlementDate";
    public static final String SERIALIZED_NAME_SETTLEMENT_PERIOD = "settlementPeriod";
    public static final String SERIALIZED_NAME_SETTLE_MONTH_NUMBER = "settleMonthNumber";
    @SerializedName(SERIALIZED_NAME_ACCOUNT_METHOD)
    private String accountMethod;
    @SerializedName(SERIALIZED_NAME_NET_PROFIT)
    private BigDecimal netProfit;
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_DATE)
    private Date settlementDate;
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_PERIOD)
    private Date settlementPeriod;
    @SerializedName(SERIALIZED_NAME_SETTLE_MONTH_NUMBER)
    private BigDecimal settleMonthNumber;

    /**
     * Fluent twin of setAccountMethod: it stores the value as given, null included, and returns
     * this instance, e.g. new StockSettlementNetProfit().accountMethod(m).netProfit(p).
     */
    public StockSettlementNetProfit accountMethod(String accountMethod) {
        this.accountMethod = accountMethod;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StockSettlementNetProfit stockSettlementNetProfit = (StockSettlementNetProfit) o;
        // BigDecimal.equals also compares scale, so net profits of 1.0 and 1.00 make two objects
        // unequal; two null fields count as equal.
        return Objects.equals(this.netProfit, stockSettlementNetProfit.netProfit)
                && Objects.equals(this.settlementPeriod, stockSettlementNetProfit.settlementPeriod)
                && Objects.equals(this.settlementDate, stockSettlementNetProfit.settlementDate)
                && Objects.equals(this.settleMonthNumber, stockSettlementNetProfit.settleMonthNumber)
                && Objects.equals(this.accountMethod, stockSettlementNetProfit.accountMethod);
    }

    public String getAccountMethod() {
        return accountMethod;
    }

    public BigDecimal getNetProfit() {
        return netProfit;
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
        // Hashes the same five fields that equals compares, so equal objects hash alike; changing
        // a field while the object sits in a hash set or map changes its hash.
        return Objects.hash(netProfit, settlementPeriod, settlementDate, settleMonthNumber, accountMethod);
    }

    public StockSettlementNetProfit netProfit(BigDecimal netProfit) {
        this.netProfit = netProfit;
        return this;
    }

    public void setAccountMethod(String accountMethod) {
        this.accountMethod = accountMethod;
    }

    public void setNetProfit(BigDecimal netProfit) {
        this.netProfit = netProfit;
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

    public StockSettlementNetProfit settleMonthNumber(BigDecimal settleMonthNumber) {
        this.settleMonthNumber = settleMonthNumber;
        return this;
    }

    public StockSettlementNetProfit settlementDate(Date settlementDate) {
        this.settlementDate = settlementDate;
        return this;
    }

    public StockSettlementNetProfit settlementPeriod(Date settlementPeriod) {
        this.settlementPeriod = settlementPeriod;
        return this;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds a multi-line dump with one "name: value" line per field, indented four spaces,
        // and null fields print as "null".
        sb.append("class StockSettlementNetProfit {\n");
        sb.append("    netProfit: ").append(toIndentedString(netProfit)).append("\n");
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
        // A value whose toString is "a\nb" comes out as "a\n    b", so its later lines stay under
        // the field label instead of at the left margin.
        return o.toString().replace("\n", "\n    ");
    }
}
