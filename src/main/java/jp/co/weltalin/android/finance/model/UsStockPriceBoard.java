/*
 * Holds one price-board snapshot for a US stock as a mutable bean that Gson fills from JSON. Each
 * field is bound by @SerializedName to the JSON key of the same name. Callers can assign values
 * through void bean setters, or through fluent methods named after each field that return this so
 * calls chain. equals, hashCode and toString all cover the same fourteen fields, and toString
 * indents nested values through toIndentedString. Every field is a reference type left null when
 * its key is missing, so any getter may return null.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class UsStockPriceBoard {
    public static final String SERIALIZED_NAME_CROSS_STATUS = "crossStatus";
    public static final String SERIALIZED_NAME_IS_ADR_JAPAN = "isAdrJapan";
    public static final String SERIALIZED_NAME_IS_YEAR_HIGH_PRICE = "isYearHighPrice";
    public static final String SERIALIZED_NAME_IS_YEAR_LOW_PRICE = "isYearLowPrice";
    public static final String SERIALIZED_NAME_MARKET_NAME = "marketName";
    public static final String SERIALIZED_NAME_PREVIOUS_PRICE = "previousPrice";
    public static final String SERIALIZED_NAME_PRICE = "price";
    public static final String SERIALIZED_NAME_PRICE_CHANGE = "priceChange";
    public static final String SERIALIZED_NAME_PRICE_CHANGE_RATE = "priceChangeRate";
    public static final String SERIALIZED_NAME_PRICE_TIME = "priceTime";
    public static final String SERIALIZED_NAME_SHORT_NAME = "shortName";
    public static final String SERIALIZED_NAME_STOCK_NAME = "stockName";
    public static final String SERIALIZED_NAME_TYPE_DETAIL = "typeDetail";
    public static final String SERIALIZED_NAME_US_STOCK_CODE = "usStockCode";
    /**
     * Only crossStatus and usStockCode are declared here; the other twelve mapped fields sit at
     * the end of the class. Java lets the methods in between use fields that are declared later.
     */
    @SerializedName("crossStatus")
    private CrossStatus crossStatus;
    @SerializedName("usStockCode")
    private UsStockCode usStockCode;
    /**
     * Leaves every field null; Gson can create the instance this way and then assign only the keys
     * present in the JSON.
     */
    public UsStockPriceBoard() {
    }

    /**
     * Formats a field value for toString. null prints as the text null. Each newline in the
     * value's own text gains four spaces after it, so a value printing as two lines X and Y
     * becomes X, then a line holding four spaces and Y, which keeps multi-line values aligned
     * under their field name.
     */
    private String toIndentedString(Object object) {
        return object == null ? "null" : object.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent form of setCrossStatus, so calls chain, e.g. new
     * UsStockPriceBoard().crossStatus(c).price(p).
     */
    public UsStockPriceBoard crossStatus(CrossStatus crossStatus) {
        this.crossStatus = crossStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is used rather than instanceof, so a subclass instance never equals a plain
        // UsStockPriceBoard, which keeps equality symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UsStockPriceBoard usStockPriceBoard = (UsStockPriceBoard) obj;
        // Objects.equals counts two nulls as equal. BigDecimal equality includes scale, so a price
        // of 1.0 against 1.00 makes two boards unequal even though the amounts match. Date fields
        // compare by their millisecond time.
        return Objects.equals(this.usStockCode, usStockPriceBoard.usStockCode) && Objects.equals(this.typeDetail, usStockPriceBoard.typeDetail) && Objects.equals(this.stockName, usStockPriceBoard.stockName) && Objects.equals(this.shortName, usStockPriceBoard.shortName) && Objects.equals(this.marketName, usStockPriceBoard.marketName) && Objects.equals(this.price, usStockPriceBoard.price) && Objects.equals(this.priceTime, usStockPriceBoard.priceTime) && Objects.equals(this.priceChange, usStockPriceBoard.priceChange) && Objects.equals(this.priceChangeRate, usStockPriceBoard.priceChangeRate) && Objects.equals(this.previousPrice, usStockPriceBoard.previousPrice) && Objects.equals(this.isYearHighPrice, usStockPriceBoard.isYearHighPrice) && Objects.equals(this.isYearLowPrice, usStockPriceBoard.isYearLowPrice) && Objects.equals(this.crossStatus, usStockPriceBoard.crossStatus) && Objects.equals(this.isAdrJapan, usStockPriceBoard.isAdrJapan);
    }

    public CrossStatus getCrossStatus() {
        return this.crossStatus;
    }

    /**
     * This boxed Boolean is null when the key was absent, and unboxing null straight into a
     * boolean throws NullPointerException, so check it first.
     */
    public Boolean getIsAdrJapan() {
        return this.isAdrJapan;
    }

    public Boolean getIsYearHighPrice() {
        return this.isYearHighPrice;
    }

    public Boolean getIsYearLowPrice() {
        return this.isYearLowPrice;
    }

    public String getMarketName() {
        return this.marketName;
    }

    public BigDecimal getPreviousPrice() {
        return this.previousPrice;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public BigDecimal getPriceChange() {
        return this.priceChange;
    }

    public BigDecimal getPriceChangeRate() {
        return this.priceChangeRate;
    }

    /**
     * Returns the stored Date itself rather than a copy, so mutating it changes this board and its
     * hashCode.
     */
    public Date getPriceTime() {
        return this.priceTime;
    }

    public String getShortName() {
        return this.shortName;
    }

    public String getStockName() {
        return this.stockName;
    }

    public TypeDetail getTypeDetail() {
        return this.typeDetail;
    }

    public UsStockCode getUsStockCode() {
        return this.usStockCode;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal boards get equal hashes.
        // A field changed after the board is stored as a HashSet element or HashMap key changes
        // the hash, and lookups then miss it.
        return Objects.hash(this.usStockCode, this.typeDetail, this.stockName, this.shortName, this.marketName, this.price, this.priceTime, this.priceChange, this.priceChangeRate, this.previousPrice, this.isYearHighPrice, this.isYearLowPrice, this.crossStatus, this.isAdrJapan);
    }

    public UsStockPriceBoard isAdrJapan(Boolean isAdrJapan) {
        this.isAdrJapan = isAdrJapan;
        return this;
    }

    public UsStockPriceBoard isYearHighPrice(Boolean isYearHighPrice) {
        this.isYearHighPrice = isYearHighPrice;
        return this;
    }

    public UsStockPriceBoard isYearLowPrice(Boolean isYearLowPrice) {
        this.isYearLowPrice = isYearLowPrice;
        return this;
    }

    public UsStockPriceBoard marketName(String marketName) {
        this.marketName = marketName;
        return this;
    }

    public UsStockPriceBoard previousPrice(BigDecimal previousPrice) {
        this.previousPrice = previousPrice;
        return this;
    }

    public UsStockPriceBoard price(BigDecimal price) {
        this.price = price;
        return this;
    }

    public UsStockPriceBoard priceChange(BigDecimal priceChange) {
        this.priceChange = priceChange;
        return this;
    }

    public UsStockPriceBoard priceChangeRate(BigDecimal priceChangeRate) {
        this.priceChangeRate = priceChangeRate;
        return this;
    }

    public UsStockPriceBoard priceTime(Date priceTime) {
        this.priceTime = priceTime;
        return this;
    }

    /**
     * These void setters write the same fields as the fluent methods, so both styles can be mixed
     * on one instance.
     */
    public void setCrossStatus(CrossStatus crossStatus) {
        this.crossStatus = crossStatus;
    }

    public void setIsAdrJapan(Boolean isAdrJapan) {
        this.isAdrJapan = isAdrJapan;
    }

    public void setIsYearHighPrice(Boolean isYearHighPrice) {
        this.isYearHighPrice = isYearHighPrice;
    }

    public void setIsYearLowPrice(Boolean isYearLowPrice) {
        this.isYearLowPrice = isYearLowPrice;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setPreviousPrice(BigDecimal previousPrice) {
        this.previousPrice = previousPrice;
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

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setTypeDetail(TypeDetail typeDetail) {
        this.typeDetail = typeDetail;
    }

    public void setUsStockCode(UsStockCode usStockCode) {
        this.usStockCode = usStockCode;
    }

    public UsStockPriceBoard shortName(String shortName) {
        this.shortName = shortName;
        return this;
    }

    public UsStockPriceBoard stockName(String stockName) {
        this.stockName = stockName;
        return this;
    }

    @Override
    public String toString() {
        // Prints one field per line, in the same order as equals and hashCode, each indented four
        // spaces under the class header.
        return "class UsStockPriceBoard {\n" + "    usStockCode: " + toIndentedString(this.usStockCode) + "\n" + "    typeDetail: " + toIndentedString(this.typeDetail) + "\n" + "    stockName: " + toIndentedString(this.stockName) + "\n" + "    shortName: " + toIndentedString(this.shortName) + "\n" + "    marketName: " + toIndentedString(this.marketName) + "\n" + "    price: " + toIndentedString(this.price) + "\n" + "    priceTime: " + toIndentedString(this.priceTime) + "\n" + "    priceChange: " + toIndentedString(this.priceChange) + "\n" + "    priceChangeRate: " + toIndentedString(this.priceChangeRate) + "\n" + "    previousPrice: " + toIndentedString(this.previousPrice) + "\n" + "    isYearHighPrice: " + toIndentedString(this.isYearHighPrice) + "\n" + "    isYearLowPrice: " + toIndentedString(this.isYearLowPrice) + "\n" + "    crossStatus: " + toIndentedString(this.crossStatus) + "\n" + "    isAdrJapan: " + toIndentedString(this.isAdrJapan) + "\n" + "}";
    }

    public UsStockPriceBoard typeDetail(TypeDetail typeDetail) {
        this.typeDetail = typeDetail;
        return this;
    }

    public UsStockPriceBoard usStockCode(UsStockCode usStockCode) {
        this.usStockCode = usStockCode;
        return this;
    }

    /**
     * Boxed Boolean keeps three states: true, false, or null when the JSON omits the key.
     */
    @SerializedName("isAdrJapan")
    private Boolean isAdrJapan;
    @SerializedName("isYearHighPrice")
    private Boolean isYearHighPrice;
    @SerializedName("isYearLowPrice")
    private Boolean isYearLowPrice;
    @SerializedName("marketName")
    private String marketName;
    /**
     * previousPrice, price, priceChange and priceChangeRate are BigDecimal, so Gson keeps the
     * exact decimal digits from the JSON instead of rounding through double.
     */
    @SerializedName("previousPrice")
    private BigDecimal previousPrice;
    @SerializedName("price")
    private BigDecimal price;
    @SerializedName("priceChange")
    private BigDecimal priceChange;
    @SerializedName("priceChangeRate")
    private BigDecimal priceChangeRate;
    /**
     * Gson fills this through its Date handling. The JSON text for priceTime must match the date
     * format of the Gson instance doing the parsing, or parsing fails with an exception.
     */
    @SerializedName("priceTime")
    private Date priceTime;
    @SerializedName("shortName")
    private String shortName;
    @SerializedName("stockName")
    private String stockName;
    @SerializedName("typeDetail")
    private TypeDetail typeDetail;
}
