/*
 * Describes one order record read from JSON: fund name and code, three Integer type codes, a
 * BigDecimal amount and price, and three dates kept as plain strings. Every field starts null and
 * is filled by Gson from the key named in its annotation, by a fluent method that returns this for
 * chaining, or by a void setter. No field is validated, parsed or derived from another; the object
 * just holds what it was given. equals, hashCode and toString each walk all ten fields in the same
 * order.
 */
package jp.co.weltalin.android.finance.model.am;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

public class OrderHistoryInfo {
    /**
     * The type codes are boxed Integers, so an absent key leaves null rather than zero, and
     * unboxing one into an int without a check throws NullPointerException.
     */
    @SerializedName("accountType")
    private Integer accountType = null;

    @SerializedName("fundName")
    private String fundName = null;

    @SerializedName("fundCode")
    private String fundCode = null;

    @SerializedName("orderType")
    private Integer orderType = null;

    @SerializedName("dividendType")
    private Integer dividendType = null;

    /**
     * BigDecimal keeps the exact decimal value from JSON, so an amount such as 10000.50 is held
     * without the binary rounding a double would bring.
     */
    @SerializedName("amount")
    private BigDecimal amount = null;

    @SerializedName("price")
    private BigDecimal price = null;

    /**
     * Dates are stored as the received strings and never parsed; equals compares them as text, so
     * the same day written in two different formats counts as two different values.
     */
    @SerializedName("contractDate")
    private String contractDate = null;

    @SerializedName("deliveryDate")
    private String deliveryDate = null;

    @SerializedName("orderDate")
    private String orderDate = null;

    /**
     * Inserts four spaces after each newline in a value's text; the numeric fields print on one
     * line, so this mainly turns null into the word null and indents any continuation line inside
     * a string field such as the fund name.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    public OrderHistoryInfo accountType(Integer accountType) {
        this.accountType = accountType;
        return this;
    }

    public OrderHistoryInfo amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public OrderHistoryInfo contractDate(String contractDate) {
        this.contractDate = contractDate;
        return this;
    }

    public OrderHistoryInfo deliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
        return this;
    }

    public OrderHistoryInfo dividendType(Integer dividendType) {
        this.dividendType = dividendType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderHistoryInfo orderHistoryInfo = (OrderHistoryInfo) obj;
        // Objects.equals treats two nulls as equal, so two records missing the same fields still
        // match. An amount of 5 against one of 5.0 makes records unequal, because BigDecimal
        // equality includes scale.
        if (Objects.equals(this.accountType, orderHistoryInfo.accountType) && Objects.equals(this.fundName, orderHistoryInfo.fundName) && Objects.equals(this.fundCode, orderHistoryInfo.fundCode) && Objects.equals(this.orderType, orderHistoryInfo.orderType) && Objects.equals(this.dividendType, orderHistoryInfo.dividendType) && Objects.equals(this.amount, orderHistoryInfo.amount) && Objects.equals(this.price, orderHistoryInfo.price) && Objects.equals(this.contractDate, orderHistoryInfo.contractDate) && Objects.equals(this.deliveryDate, orderHistoryInfo.deliveryDate) && Objects.equals(this.orderDate, orderHistoryInfo.orderDate)) {
            return true;
        }
        return false;
    }

    public OrderHistoryInfo fundCode(String fundCode) {
        this.fundCode = fundCode;
        return this;
    }

    public OrderHistoryInfo fundName(String fundName) {
        this.fundName = fundName;
        return this;
    }

    public Integer getAccountType() {
        return this.accountType;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public String getContractDate() {
        return this.contractDate;
    }

    public String getDeliveryDate() {
        return this.deliveryDate;
    }

    public Integer getDividendType() {
        return this.dividendType;
    }

    public String getFundCode() {
        return this.fundCode;
    }

    public String getFundName() {
        return this.fundName;
    }

    public String getOrderDate() {
        return this.orderDate;
    }

    public Integer getOrderType() {
        return this.orderType;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    @Override
    public int hashCode() {
        // Hashes the ten fields in the same order equals compares them, so equal records always
        // hash alike; a record changed after being put in a hash-based set gets a different hash
        // and is not found there again.
        return Objects.hash(this.accountType, this.fundName, this.fundCode, this.orderType, this.dividendType, this.amount, this.price, this.contractDate, this.deliveryDate, this.orderDate);
    }

    public OrderHistoryInfo orderDate(String orderDate) {
        this.orderDate = orderDate;
        return this;
    }

    public OrderHistoryInfo orderType(Integer orderType) {
        this.orderType = orderType;
        return this;
    }

    public OrderHistoryInfo price(BigDecimal price) {
        this.price = price;
        return this;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDividendType(Integer dividendType) {
        this.dividendType = dividendType;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    @Override
    public String toString() {
        // Prints one labeled line per field, four spaces in, inside a block headed with the class
        // name, following the field declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("class OrderHistoryInfo {\n");
        sb.append("    accountType: ");
        sb.append(toIndentedString(this.accountType));
        sb.append("\n");
        sb.append("    fundName: ");
        sb.append(toIndentedString(this.fundName));
        sb.append("\n");
        sb.append("    fundCode: ");
        sb.append(toIndentedString(this.fundCode));
        sb.append("\n");
        sb.append("    orderType: ");
        sb.append(toIndentedString(this.orderType));
        sb.append("\n");
        sb.append("    dividendType: ");
        sb.append(toIndentedString(this.dividendType));
        sb.append("\n");
        sb.append("    amount: ");
        sb.append(toIndentedString(this.amount));
        sb.append("\n");
        sb.append("    price: ");
        sb.append(toIndentedString(this.price));
        sb.append("\n");
        sb.append("    contractDate: ");
        sb.append(toIndentedString(this.contractDate));
        sb.append("\n");
        sb.append("    deliveryDate: ");
        sb.append(toIndentedString(this.deliveryDate));
        sb.append("\n");
        sb.append("    orderDate: ");
        sb.append(toIndentedString(this.orderDate));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
