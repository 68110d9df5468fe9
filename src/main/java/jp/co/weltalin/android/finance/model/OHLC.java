/*
 * Bundles open, high, low and close prices as BigDecimal values, which Gson maps to "openPrice",
 * "highPrice", "lowPrice" and "closePrice". Each price is set on its own through a chaining method
 * or a setter. Nothing here checks that the prices agree with one another, for example that high
 * is at least low. equals, hashCode and toString all run through the four prices in the order
 * open, high, low, close.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

public class OHLC {
    public static final String SERIALIZED_NAME_CLOSE_PRICE = "closePrice";
    public static final String SERIALIZED_NAME_HIGH_PRICE = "highPrice";
    public static final String SERIALIZED_NAME_LOW_PRICE = "lowPrice";
    public static final String SERIALIZED_NAME_OPEN_PRICE = "openPrice";
    /**
     * Every price stays null until it is set or read from JSON, and a null price prints as "null"
     * in toString.
     */
    @SerializedName(SERIALIZED_NAME_CLOSE_PRICE)
    private BigDecimal closePrice;
    @SerializedName(SERIALIZED_NAME_HIGH_PRICE)
    private BigDecimal highPrice;
    @SerializedName(SERIALIZED_NAME_LOW_PRICE)
    private BigDecimal lowPrice;
    @SerializedName(SERIALIZED_NAME_OPEN_PRICE)
    private BigDecimal openPrice;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public OHLC closePrice(BigDecimal closePrice) {
        this.closePrice = closePrice;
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
        OHLC ohlc = (OHLC) o;
        // BigDecimal.equals takes scale into account, so a closePrice of 1.0 on one object and
        // 1.00 on another makes the two OHLC objects unequal even though the numbers are the same.
        return Objects.equals(this.openPrice, ohlc.openPrice) && Objects.equals(this.highPrice, ohlc.highPrice) && Objects.equals(this.lowPrice, ohlc.lowPrice) && Objects.equals(this.closePrice, ohlc.closePrice);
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

    @Override
    public int hashCode() {
        // BigDecimal's hashCode also depends on scale, so it stays consistent with equals: prices
        // that compare equal here always hash alike.
        return Objects.hash(new Object[]{this.openPrice, this.highPrice, this.lowPrice, this.closePrice});
    }

    public OHLC highPrice(BigDecimal highPrice) {
        this.highPrice = highPrice;
        return this;
    }

    public OHLC lowPrice(BigDecimal lowPrice) {
        this.lowPrice = lowPrice;
        return this;
    }

    public OHLC openPrice(BigDecimal openPrice) {
        this.openPrice = openPrice;
        return this;
    }

    public void setClosePrice(BigDecimal closePrice) {
        this.closePrice = closePrice;
    }

    public void setHighPrice(BigDecimal highPrice) {
        this.highPrice = highPrice;
    }

    public void setLowPrice(BigDecimal lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setOpenPrice(BigDecimal openPrice) {
        this.openPrice = openPrice;
    }

    @Override
    public String toString() {
        // Each statement appends one value and then the next label, so the chain finishes with
        // closePrice's value, a newline and the closing brace.
        StringBuilder builder = new StringBuilder("class OHLC {\n").append("    openPrice: ");
        builder.append(toIndentedString(this.openPrice)).append("\n").append("    highPrice: ");
        builder.append(toIndentedString(this.highPrice)).append("\n").append("    lowPrice: ");
        builder.append(toIndentedString(this.lowPrice)).append("\n").append("    closePrice: ");
        return builder.append(toIndentedString(this.closePrice)).append("\n").append("}").toString();
    }
}
