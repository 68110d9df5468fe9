/*
 * Describes one priced instrument as read from JSON by Gson: its code, full and short names,
 * market name, a TypeDetail, the price with its change and change rate, the time of the price, and
 * a decimals count. Each field maps to its JSON key through @SerializedName and a SERIALIZED_NAME
 * constant. Every field has a fluent method that assigns it and returns this, plus a void setter.
 * equals and hashCode cover all ten fields, and toString prints them in the same order, passing
 * each through toIndentedString so that a multi-line TypeDetail stays indented.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class WelnoVanLimit {
    /**
     * Public key constants keep the JSON names in one place; Gson uses these strings, not the Java
     * field names, when reading and writing.
     */
    public static final String SERIALIZED_NAME_CODE = "code";
    public static final String SERIALIZED_NAME_DECIMALS = "decimals";
    public static final String SERIALIZED_NAME_MARKET_NAME = "marketName";
    public static final String SERIALIZED_NAME_NAME = "name";
    public static final String SERIALIZED_NAME_PRICE = "price";
    public static final String SERIALIZED_NAME_PRICE_CHANGE = "priceChange";
    public static final String SERIALIZED_NAME_PRICE_CHANGE_RATE = "priceChangeRate";
    public static final String SERIALIZED_NAME_PRICE_TIME = "priceTime";
    public static final String SERIALIZED_NAME_SHORT_NAME = "shortName";
    public static final String SERIALIZED_NAME_TYPE_DETAIL = "typeDetail";
    @SerializedName(SERIALIZED_NAME_CODE)
    private String code;
    /**
     * Integer rather than int, so the field can be null when the JSON lacks the key, and then
     * equals, hashCode and toString treat it as null.
     */
    @SerializedName(SERIALIZED_NAME_DECIMALS)
    private Integer decimals;
    @SerializedName(SERIALIZED_NAME_MARKET_NAME)
    private String marketName;
    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;
    @SerializedName(SERIALIZED_NAME_PRICE)
    private BigDecimal price;
    @SerializedName(SERIALIZED_NAME_PRICE_CHANGE)
    private BigDecimal priceChange;
    @SerializedName(SERIALIZED_NAME_PRICE_CHANGE_RATE)
    private BigDecimal priceChangeRate;
    @SerializedName(SERIALIZED_NAME_PRICE_TIME)
    private Date priceTime;
    @SerializedName(SERIALIZED_NAME_SHORT_NAME)
    private String shortName;
    /**
     * Holds a TypeDetail; this class calls that object's equals, hashCode and toString, so those
     * methods decide how it compares and prints here.
     */
    @SerializedName(SERIALIZED_NAME_TYPE_DETAIL)
    private TypeDetail typeDetail;

    /**
     * Fluent setter: assigns the code and returns this, e.g. new
     * WelnoVanLimit().code(c).name(n).price(p) builds one populated instance.
     */
    public WelnoVanLimit code(String code) {
        this.code = code;
        return this;
    }

    public WelnoVanLimit decimals(Integer decimals) {
        this.decimals = decimals;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Only an object of exactly this runtime class can be equal; null and subclass instances
        // return false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WelnoVanLimit welnoVanLimit = (WelnoVanLimit) o;
        // Compares all ten fields with Objects.equals; a null field on both sides matches, and
        // BigDecimal fields differing only in scale, such as a price of 10.5 against 10.50, make
        // the objects unequal.
        return Objects.equals(this.code, welnoVanLimit.code) && Objects.equals(this.name, welnoVanLimit.name)
                && Objects.equals(this.shortName, welnoVanLimit.shortName)
                && Objects.equals(this.marketName, welnoVanLimit.marketName)
                && Objects.equals(this.typeDetail, welnoVanLimit.typeDetail)
                && Objects.equals(this.price, welnoVanLimit.price)
                && Objects.equals(this.priceChange, welnoVanLimit.priceChange)
                && Objects.equals(this.priceChangeRate, welnoVanLimit.priceChangeRate)
                && Objects.equals(this.priceTime, welnoVanLimit.priceTime)
                && Objects.equals(this.decimals, welnoVanLimit.decimals);
    }

    public String getCode() {
        return code;
    }

    @Deprecated
    public Integer getDecimals() {
        return decimals;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getPriceChange() {
        return priceChange;
    }

    public BigDecimal getPriceChangeRate() {
        return priceChangeRate;
    }

    public Date getPriceTime() {
        return priceTime;
    }

    public String getShortName() {
        return shortName;
    }

    public TypeDetail getTypeDetail() {
        return typeDetail;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields in the same order as equals, so equal objects share a hash;
        // mutating any field changes the hash.
        return Objects.hash(code, name, shortName, marketName, typeDetail, price, priceChange, priceChangeRate, priceTime, decimals);
    }

    public WelnoVanLimit marketName(String marketName) {
        this.marketName = marketName;
        return this;
    }

    public WelnoVanLimit name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Stores the price as given; no rounding is applied here.
     */
    public WelnoVanLimit price(BigDecimal price) {
        this.price = price;
        return this;
    }

    public WelnoVanLimit priceChange(BigDecimal priceChange) {
        this.priceChange = priceChange;
        return this;
    }

    /**
     * priceChangeRate is kept as a separate stored value, not computed from price and priceChange,
     * so nothing here keeps the three consistent.
     */
    public WelnoVanLimit priceChangeRate(BigDecimal priceChangeRate) {
        this.priceChangeRate = priceChangeRate;
        return this;
    }

    public WelnoVanLimit priceTime(Date priceTime) {
        this.priceTime = priceTime;
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDecimals(Integer decimals) {
        this.decimals = decimals;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPriceChange(BigDecimal priceChange) {
        this.priceChange = priceChange;
    }

    public void setPriceChangeRate(BigDecimal priceChangeRate) {
        this.priceChangeRate = priceChangeRate;
    }

    public void setPriceTime(Date priceTime) {
        this.priceTime = priceTime;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setTypeDetail(TypeDetail typeDetail) {
        this.typeDetail = typeDetail;
    }

    public WelnoVanLimit shortName(String shortName) {
        this.shortName = shortName;
        return this;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints fields in the order equals uses, one per line, with nested values such as
        // typeDetail indented by toIndentedString.
        sb.append("class WelnoVanLimit {\n");
        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    shortName: ").append(toIndentedString(shortName)).append("\n");
        sb.append("    marketName: ").append(toIndentedString(marketName)).append("\n");
        sb.append("    typeDetail: ").append(toIndentedString(typeDetail)).append("\n");
        sb.append("    price: ").append(toIndentedString(price)).append("\n");
        sb.append("    priceChange: ").append(toIndentedString(priceChange)).append("\n");
        sb.append("    priceChangeRate: ").append(toIndentedString(priceChangeRate)).append("\n");
        sb.append("    priceTime: ").append(toIndentedString(priceTime)).append("\n");
        sb.append("    decimals: ").append(toIndentedString(decimals)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Fluent setter for typeDetail; it keeps a reference to the given object, so later changes to
     * that TypeDetail show up through this instance.
     */
    public WelnoVanLimit typeDetail(TypeDetail typeDetail) {
        this.typeDetail = typeDetail;
        return this;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Null yields "null"; otherwise a value printing as "t\nu" comes back as "t\n    u",
        // keeping a nested object's body indented inside this one.
        return o.toString().replace("\n", "\n    ");
    }
}
