/*
 * Represents one dated price bar for an index: a base date with open, high, low and close prices,
 * each bound to a JSON key through @SerializedName. Fields are filled by Gson or by the fluent and
 * void setters, which store values unchecked. Nothing guarantees that lowPrice is at most
 * highPrice or that any field is present. equals and hashCode cover all five fields, and toString
 * prints the date first, then the prices.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class IndexPriceHistory {
    public static final String SERIALIZED_NAME_BASE_DATE = "baseDate";
    public static final String SERIALIZED_NAME_CLOSE_PRICE = "closePrice";
    public static final String SERIALIZED_NAME_HIGH_PRICE = "highPrice";
    public static final String SERIALIZED_NAME_LOW_PRICE = "lowPrice";
    public static final String SERIALIZED_NAME_OPEN_PRICE = "openPrice";
    /**
     * The Date is stored and returned by reference, so a caller that changes it through setTime
     * also changes this entry and its hash code.
     */
    @SerializedName(SERIALIZED_NAME_BASE_DATE)
    private Date baseDate;
    /**
     * Prices keep exact decimal digits and scale, so equals treats 10.5 and 10.50 as different
     * values.
     */
    @SerializedName(SERIALIZED_NAME_CLOSE_PRICE)
    private BigDecimal closePrice;
    @SerializedName(SERIALIZED_NAME_HIGH_PRICE)
    private BigDecimal highPrice;
    @SerializedName(SERIALIZED_NAME_LOW_PRICE)
    private BigDecimal lowPrice;
    @SerializedName(SERIALIZED_NAME_OPEN_PRICE)
    private BigDecimal openPrice;

    /**
     * Works the same as in the other models: null becomes the text null, and nested newlines gain
     * four spaces of indent.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter: it assigns the value and returns this, so a bar can be built in one chain
     * such as new IndexPriceHistory().baseDate(d).openPrice(o).closePrice(c).
     */
    public IndexPriceHistory baseDate(Date date) {
        this.baseDate = date;
        return this;
    }

    public IndexPriceHistory closePrice(BigDecimal bigDecimal) {
        this.closePrice = bigDecimal;
        return this;
    }

    /**
     * Equal only for the exact same class with all five fields matching under Objects.equals. Two
     * Dates match when they hold the same millisecond instant.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IndexPriceHistory indexPriceHistory = (IndexPriceHistory) obj;
        if (!Objects.equals(this.baseDate, indexPriceHistory.baseDate) || !Objects.equals(this.openPrice, indexPriceHistory.openPrice) || !Objects.equals(this.highPrice, indexPriceHistory.highPrice) || !Objects.equals(this.lowPrice, indexPriceHistory.lowPrice) || !Objects.equals(this.closePrice, indexPriceHistory.closePrice)) {
            return false;
        }
        return true;
    }

    public Date getBaseDate() {
        return this.baseDate;
    }

    public BigDecimal getClosePrice() {
        return this.closePrice;
    }

    public BigDecimal getHighPrice() {
        return this.highPrice;
    }

    public BigDecimal getLowPrice() {
        return this.lowPrice;
    }

    public BigDecimal getOpenPrice() {
        return this.openPrice;
    }

    /**
     * Uses the same five fields as equals, in the same order, so equal entries hash alike.
     * Objects.hash counts a null field as 0.
     */
    public int hashCode() {
        return Objects.hash(this.baseDate, this.openPrice, this.highPrice, this.lowPrice, this.closePrice);
    }

    public IndexPriceHistory highPrice(BigDecimal bigDecimal) {
        this.highPrice = bigDecimal;
        return this;
    }

    public IndexPriceHistory lowPrice(BigDecimal bigDecimal) {
        this.lowPrice = bigDecimal;
        return this;
    }

    public IndexPriceHistory openPrice(BigDecimal bigDecimal) {
        this.openPrice = bigDecimal;
        return this;
    }

    public void setBaseDate(Date date) {
        this.baseDate = date;
    }

    public void setClosePrice(BigDecimal bigDecimal) {
        this.closePrice = bigDecimal;
    }

    public void setHighPrice(BigDecimal bigDecimal) {
        this.highPrice = bigDecimal;
    }

    public void setLowPrice(BigDecimal bigDecimal) {
        this.lowPrice = bigDecimal;
    }

    public void setOpenPrice(BigDecimal bigDecimal) {
        this.openPrice = bigDecimal;
    }

    /**
     * Prints baseDate first, then the prices in open, high, low, close order, whatever order the
     * fields are declared in.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IndexPriceHistory {\n");
        sb.append("    baseDate: ");
        sb.append(toIndentedString(this.baseDate));
        sb.append("\n");
        sb.append("    openPrice: ");
        sb.append(toIndentedString(this.openPrice));
        sb.append("\n");
        sb.append("    highPrice: ");
        sb.append(toIndentedString(this.highPrice));
        sb.append("\n");
        sb.append("    lowPrice: ");
        sb.append(toIndentedString(this.lowPrice));
        sb.append("\n");
        sb.append("    closePrice: ");
        sb.append(toIndentedString(this.closePrice));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
