/*
 * Holds one stock screening row as a mutable value object that Gson fills from JSON, with each
 * field's key taken from the public constant just above it. Fields can be assigned through void
 * setters or through fluent methods that assign and then return the same instance, so calls can be
 * chained. Getters hand back the stored references. equals, hashCode and toString all cover the
 * same eleven fields, and nothing is validated, so any field may be null.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Screening
 */

public class Screening {
    /**
     * Each SERIALIZED_NAME constant is both the Gson key for the field below it and a public name
     * other code can use for that key; changing the string renames the JSON property, so payloads
     * using the old key would no longer fill the field.
     */
    public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
    @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
    private String displayName;

    public static final String SERIALIZED_NAME_STOCK_CODE = "stockCode";
    @SerializedName(SERIALIZED_NAME_STOCK_CODE)
    private String stockCode;

    public static final String SERIALIZED_NAME_MARKET_NAME = "marketName";
    @SerializedName(SERIALIZED_NAME_MARKET_NAME)
    private String marketName;

    /**
     * Numeric fields are BigDecimal, so decimal values from the JSON are kept exactly rather than
     * rounded into binary floating point.
     */
    public static final String SERIALIZED_NAME_CHANGE_PRICE = "changePrice";
    @SerializedName(SERIALIZED_NAME_CHANGE_PRICE)
    private BigDecimal changePrice;

    public static final String SERIALIZED_NAME_PRICE_CHANGE_RATE = "priceChangeRate";
    @SerializedName(SERIALIZED_NAME_PRICE_CHANGE_RATE)
    private BigDecimal priceChangeRate;

    public static final String SERIALIZED_NAME_PRICE = "price";
    @SerializedName(SERIALIZED_NAME_PRICE)
    private BigDecimal price;

    public static final String SERIALIZED_NAME_PER = "per";
    @SerializedName(SERIALIZED_NAME_PER)
    private BigDecimal per;

    public static final String SERIALIZED_NAME_PBR = "pbr";
    @SerializedName(SERIALIZED_NAME_PBR)
    private BigDecimal pbr;

    public static final String SERIALIZED_NAME_DIVIDEND_YIELD = "dividendYield";
    @SerializedName(SERIALIZED_NAME_DIVIDEND_YIELD)
    private BigDecimal dividendYield;

    public static final String SERIALIZED_NAME_MIN_PURCHASE_AMOUNT = "minPurchaseAmount";
    @SerializedName(SERIALIZED_NAME_MIN_PURCHASE_AMOUNT)
    private BigDecimal minPurchaseAmount;

    public static final String SERIALIZED_NAME_TOTAL_PRICE = "totalPrice";
    @SerializedName(SERIALIZED_NAME_TOTAL_PRICE)
    private BigDecimal totalPrice;


    /**
     * Fluent form of setChangePrice: it stores the given reference and returns this, so for
     * example new Screening().stockCode(code).price(p) builds a row in one expression.
     */
    public Screening changePrice(BigDecimal changePrice) {
        this.changePrice = changePrice;
        return this;
    }

    public Screening displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public Screening dividendYield(BigDecimal dividendYield) {
        this.dividendYield = dividendYield;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an instance always equals itself without comparing fields.
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a plain Screening, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Screening screening = (Screening) o;
        // Objects.equals treats two nulls as equal. BigDecimal.equals also compares scale, so a
        // price of 1.0 and a price of 1.00 make two rows unequal even though their numeric values
        // match.
        return Objects.equals(this.displayName, screening.displayName) &&
                Objects.equals(this.stockCode, screening.stockCode) &&
                Objects.equals(this.marketName, screening.marketName) &&
                Objects.equals(this.changePrice, screening.changePrice) &&
                Objects.equals(this.priceChangeRate, screening.priceChangeRate) &&
                Objects.equals(this.price, screening.price) &&
                Objects.equals(this.per, screening.per) &&
                Objects.equals(this.pbr, screening.pbr) &&
                Objects.equals(this.dividendYield, screening.dividendYield) &&
                Objects.equals(this.minPurchaseAmount, screening.minPurchaseAmount) &&
                Objects.equals(this.totalPrice, screening.totalPrice);
    }

    /**
     * Get changePrice
     * @return changePrice
     */
    public BigDecimal getChangePrice() {
        // Returns the stored reference as is; it stays null if the field was never set.
        return changePrice;
    }

    /**
     * Get displayName
     * @return displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Get dividendYield
     * @return dividendYield
     */
    public BigDecimal getDividendYield() {
        return dividendYield;
    }

    /**
     * Get marketName
     * @return marketName
     */
    public String getMarketName() {
        return marketName;
    }

    /**
     * Get minPurchaseAmount
     * @return minPurchaseAmount
     */
    public BigDecimal getMinPurchaseAmount() {
        return minPurchaseAmount;
    }

    /**
     * Get pbr
     * @return pbr
     */
    public BigDecimal getPbr() {
        return pbr;
    }

    /**
     * Get per
     * @return per
     */
    public BigDecimal getPer() {
        return per;
    }

    /**
     * Get price
     * @return price
     */
    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Get priceChangeRate
     * @return priceChangeRate
     */
    public BigDecimal getPriceChangeRate() {
        return priceChangeRate;
    }

    /**
     * Get stockCode
     * @return stockCode
     */
    public String getStockCode() {
        return stockCode;
    }

    /**
     * Get totalPrice
     * @return totalPrice
     */
    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances get equal hash codes.
        // Because BigDecimal hashing depends on scale, this stays consistent with the
        // scale-sensitive equals above.
        return Objects.hash(displayName, stockCode, marketName, changePrice, priceChangeRate, price, per, pbr, dividendYield, minPurchaseAmount, totalPrice);
    }

    /**
     * Each fluent method below does the same as its void setter but returns this for chaining.
     */
    public Screening marketName(String marketName) {
        this.marketName = marketName;
        return this;
    }

    public Screening minPurchaseAmount(BigDecimal minPurchaseAmount) {
        this.minPurchaseAmount = minPurchaseAmount;
        return this;
    }

    public Screening pbr(BigDecimal pbr) {
        this.pbr = pbr;
        return this;
    }

    public Screening per(BigDecimal per) {
        this.per = per;
        return this;
    }

    public Screening price(BigDecimal price) {
        this.price = price;
        return this;
    }

    public Screening priceChangeRate(BigDecimal priceChangeRate) {
        this.priceChangeRate = priceChangeRate;
        return this;
    }

    /**
     * The void setters assign without returning anything; a setter and its fluent counterpart
     * leave the object in the same state.
     */
    public void setChangePrice(BigDecimal changePrice) {
        this.changePrice = changePrice;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDividendYield(BigDecimal dividendYield) {
        this.dividendYield = dividendYield;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setMinPurchaseAmount(BigDecimal minPurchaseAmount) {
        this.minPurchaseAmount = minPurchaseAmount;
    }

    public void setPbr(BigDecimal pbr) {
        this.pbr = pbr;
    }

    public void setPer(BigDecimal per) {
        this.per = per;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPriceChangeRate(BigDecimal priceChangeRate) {
        this.priceChangeRate = priceChangeRate;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Screening stockCode(String stockCode) {
        this.stockCode = stockCode;
        return this;
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line, indented four spaces inside the class
        // braces, in the same field order that equals uses.
        StringBuilder sb = new StringBuilder();
        sb.append("class Screening {\n");
        sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
        sb.append("    stockCode: ").append(toIndentedString(stockCode)).append("\n");
        sb.append("    marketName: ").append(toIndentedString(marketName)).append("\n");
        sb.append("    changePrice: ").append(toIndentedString(changePrice)).append("\n");
        sb.append("    priceChangeRate: ").append(toIndentedString(priceChangeRate)).append("\n");
        sb.append("    price: ").append(toIndentedString(price)).append("\n");
        sb.append("    per: ").append(toIndentedString(per)).append("\n");
        sb.append("    pbr: ").append(toIndentedString(pbr)).append("\n");
        sb.append("    dividendYield: ").append(toIndentedString(dividendYield)).append("\n");
        sb.append("    minPurchaseAmount: ").append(toIndentedString(minPurchaseAmount)).append("\n");
        sb.append("    totalPrice: ").append(toIndentedString(totalPrice)).append("\n");
        // The closing brace carries no trailing newline, so callers that append text after it
        // continue on the same line.
        sb.append("}");
        return sb.toString();
    }

    public Screening totalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }

    /**
     * Formats one field value for toString: null prints as "null" rather than throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so a nested multi-line value stays
        // aligned; for example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
