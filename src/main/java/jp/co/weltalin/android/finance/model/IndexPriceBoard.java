/*
 * Holds one snapshot of a market index quote as a Gson-mapped data object. Each private field is
 * bound to a JSON key through @SerializedName using the public constants. Values arrive through
 * Gson, through void setters, or through fluent setters that return this for chaining. Nothing
 * here validates or relates the fields, so price, previousPrice and priceChange are stored as
 * given and never cross-checked. equals, hashCode and toString all cover the same fourteen fields.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class IndexPriceBoard {
    /**
     * The key constants are public so other code can name the exact JSON keys. Each must equal the
     * key the server sends, because Gson matches names literally; a key it cannot match leaves its
     * field null.
     */
    public static final String SERIALIZED_NAME_CROSS_STATUS = "crossStatus";
    public static final String SERIALIZED_NAME_DELAY_TIME = "delayTime";
    public static final String SERIALIZED_NAME_INDEX_CODE = "indexCode";
    public static final String SERIALIZED_NAME_INDEX_NAME = "indexName";
    public static final String SERIALIZED_NAME_IS_HIGH_PRICE52_DAY = "isHighPrice52Day";
    public static final String SERIALIZED_NAME_IS_LOW_PRICE52_DAY = "isLowPrice52Day";
    public static final String SERIALIZED_NAME_JST_BASE_DATE_TIME = "jstBaseDateTime";
    public static final String SERIALIZED_NAME_MARKET_NAME = "marketName";
    public static final String SERIALIZED_NAME_PREVIOUS_PRICE = "previousPrice";
    public static final String SERIALIZED_NAME_PRICE = "price";
    public static final String SERIALIZED_NAME_PRICE_CHANGE = "priceChange";
    public static final String SERIALIZED_NAME_PRICE_CHANGE_RATE = "priceChangeRate";
    public static final String SERIALIZED_NAME_SHORT_NAME = "shortName";
    public static final String SERIALIZED_NAME_TYPE_DETAIL = "typeDetail";
    @SerializedName(SERIALIZED_NAME_CROSS_STATUS)
    private CrossStatus crossStatus;
    /**
     * Boxed Integer rather than int, so an absent delayTime stays null instead of reading as 0.
     * Callers that unbox it must check for null first.
     */
    @SerializedName(SERIALIZED_NAME_DELAY_TIME)
    private Integer delayTime;
    @SerializedName(SERIALIZED_NAME_INDEX_CODE)
    private IndexCode indexCode;
    @SerializedName(SERIALIZED_NAME_INDEX_NAME)
    private String indexName;
    /**
     * Boxed Boolean: null means the flag was not supplied, which is not the same as false.
     * Auto-unboxing a null here throws NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_IS_HIGH_PRICE52_DAY)
    private Boolean isHighPrice52Day;
    @SerializedName(SERIALIZED_NAME_IS_LOW_PRICE52_DAY)
    private Boolean isLowPrice52Day;
    /**
     * The field keeps the Date reference it is given, and the getter hands back that same mutable
     * object. A caller that calls setTime on it changes this board and its hash code.
     */
    @SerializedName(SERIALIZED_NAME_JST_BASE_DATE_TIME)
    private Date jstBaseDateTime;
    @SerializedName(SERIALIZED_NAME_MARKET_NAME)
    private String marketName;
    /**
     * Prices are BigDecimal so decimal digits are kept exactly. BigDecimal equality also compares
     * scale, so a price of 100.0 and one of 100.00 make two boards unequal.
     */
    @SerializedName(SERIALIZED_NAME_PREVIOUS_PRICE)
    private BigDecimal previousPrice;
    @SerializedName(SERIALIZED_NAME_PRICE)
    private BigDecimal price;
    @SerializedName(SERIALIZED_NAME_PRICE_CHANGE)
    private BigDecimal priceChange;
    @SerializedName(SERIALIZED_NAME_PRICE_CHANGE_RATE)
    private BigDecimal priceChangeRate;
    @SerializedName(SERIALIZED_NAME_SHORT_NAME)
    private String shortName;
    @SerializedName(SERIALIZED_NAME_TYPE_DETAIL)
    private TypeDetail typeDetail;

    /**
     * Formats a nested value for toString. Null prints as the word null, and every newline in the
     * value's own toString gets four spaces after it, so a multi-line nested object lines up one
     * level deeper. For example "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setters like this one store the value and return the same instance, so calls chain,
     * as in new IndexPriceBoard().price(p).priceChange(c). They do no checks and accept null.
     */
    public IndexPriceBoard crossStatus(CrossStatus crossStatus) {
        this.crossStatus = crossStatus;
        return this;
    }

    public IndexPriceBoard delayTime(Integer num) {
        this.delayTime = num;
        return this;
    }

    /**
     * Two boards are equal only when both are exactly IndexPriceBoard, so a subclass instance
     * never equals a base one. All fourteen fields must then match under null-safe Objects.equals,
     * and the first mismatch stops the comparison.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IndexPriceBoard indexPriceBoard = (IndexPriceBoard) obj;
        if (!Objects.equals(this.indexCode, indexPriceBoard.indexCode) || !Objects.equals(this.indexName, indexPriceBoard.indexName) || !Objects.equals(this.shortName, indexPriceBoard.shortName) || !Objects.equals(this.marketName, indexPriceBoard.marketName) || !Objects.equals(this.price, indexPriceBoard.price) || !Objects.equals(this.priceChange, indexPriceBoard.priceChange) || !Objects.equals(this.priceChangeRate, indexPriceBoard.priceChangeRate) || !Objects.equals(this.previousPrice, indexPriceBoard.previousPrice) || !Objects.equals(this.delayTime, indexPriceBoard.delayTime) || !Objects.equals(this.jstBaseDateTime, indexPriceBoard.jstBaseDateTime) || !Objects.equals(this.isHighPrice52Day, indexPriceBoard.isHighPrice52Day) || !Objects.equals(this.isLowPrice52Day, indexPriceBoard.isLowPrice52Day) || !Objects.equals(this.crossStatus, indexPriceBoard.crossStatus) || !Objects.equals(this.typeDetail, indexPriceBoard.typeDetail)) {
            return false;
        }
        return true;
    }

    /**
     * Getters return the stored references directly, with no copy and no default. Any of them may
     * return null when the JSON lacked the key or nothing was set.
     */
    public CrossStatus getCrossStatus() {
        return this.crossStatus;
    }

    public Integer getDelayTime() {
        return this.delayTime;
    }

    public IndexCode getIndexCode() {
        return this.indexCode;
    }

    public String getIndexName() {
        return this.indexName;
    }

    public Boolean getIsHighPrice52Day() {
        return this.isHighPrice52Day;
    }

    public Boolean getIsLowPrice52Day() {
        return this.isLowPrice52Day;
    }

    public Date getJstBaseDateTime() {
        return this.jstBaseDateTime;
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

    public String getShortName() {
        return this.shortName;
    }

    public TypeDetail getTypeDetail() {
        return this.typeDetail;
    }

    /**
     * Hashes the same fourteen fields that equals compares, which keeps equal boards at equal hash
     * codes. A field added to one of the two methods has to be added to the other.
     */
    public int hashCode() {
        return Objects.hash(this.indexCode, this.indexName, this.shortName, this.marketName, this.price, this.priceChange, this.priceChangeRate, this.previousPrice, this.delayTime, this.jstBaseDateTime, this.isHighPrice52Day, this.isLowPrice52Day, this.crossStatus, this.typeDetail);
    }

    public IndexPriceBoard indexCode(IndexCode indexCode) {
        this.indexCode = indexCode;
        return this;
    }

    public IndexPriceBoard indexName(String str) {
        this.indexName = str;
        return this;
    }

    public IndexPriceBoard isHighPrice52Day(Boolean bool) {
        this.isHighPrice52Day = bool;
        return this;
    }

    public IndexPriceBoard isLowPrice52Day(Boolean bool) {
        this.isLowPrice52Day = bool;
        return this;
    }

    public IndexPriceBoard jstBaseDateTime(Date date) {
        this.jstBaseDateTime = date;
        return this;
    }

    public IndexPriceBoard marketName(String str) {
        this.marketName = str;
        return this;
    }

    public IndexPriceBoard previousPrice(BigDecimal bigDecimal) {
        this.previousPrice = bigDecimal;
        return this;
    }

    public IndexPriceBoard price(BigDecimal bigDecimal) {
        this.price = bigDecimal;
        return this;
    }

    public IndexPriceBoard priceChange(BigDecimal bigDecimal) {
        this.priceChange = bigDecimal;
        return this;
    }

    public IndexPriceBoard priceChangeRate(BigDecimal bigDecimal) {
        this.priceChangeRate = bigDecimal;
        return this;
    }

    /**
     * The void setters write the same fields as the fluent methods of the same name but return
     * nothing, so they cannot be chained.
     */
    public void setCrossStatus(CrossStatus crossStatus) {
        this.crossStatus = crossStatus;
    }

    public void setDelayTime(Integer num) {
        this.delayTime = num;
    }

    public void setIndexCode(IndexCode indexCode) {
        this.indexCode = indexCode;
    }

    public void setIndexName(String str) {
        this.indexName = str;
    }

    public void setIsHighPrice52Day(Boolean bool) {
        this.isHighPrice52Day = bool;
    }

    public void setIsLowPrice52Day(Boolean bool) {
        this.isLowPrice52Day = bool;
    }

    public void setJstBaseDateTime(Date date) {
        this.jstBaseDateTime = date;
    }

    public void setMarketName(String str) {
        this.marketName = str;
    }

    public void setPreviousPrice(BigDecimal bigDecimal) {
        this.previousPrice = bigDecimal;
    }

    public void setPrice(BigDecimal bigDecimal) {
        this.price = bigDecimal;
    }

    public void setPriceChange(BigDecimal bigDecimal) {
        this.priceChange = bigDecimal;
    }

    public void setPriceChangeRate(BigDecimal bigDecimal) {
        this.priceChangeRate = bigDecimal;
    }

    public void setShortName(String str) {
        this.shortName = str;
    }

    public void setTypeDetail(TypeDetail typeDetail) {
        this.typeDetail = typeDetail;
    }

    public IndexPriceBoard shortName(String str) {
        this.shortName = str;
        return this;
    }

    /**
     * Builds a multi-line dump with one indented line per field. The order is fixed and differs
     * from the field declarations, starting with indexCode and ending with typeDetail. Each value
     * goes through toIndentedString, so nested objects indent and nulls show as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IndexPriceBoard {\n");
        sb.append("    indexCode: ");
        sb.append(toIndentedString(this.indexCode));
        sb.append("\n");
        sb.append("    indexName: ");
        sb.append(toIndentedString(this.indexName));
        sb.append("\n");
        sb.append("    shortName: ");
        sb.append(toIndentedString(this.shortName));
        sb.append("\n");
        sb.append("    marketName: ");
        sb.append(toIndentedString(this.marketName));
        sb.append("\n");
        sb.append("    price: ");
        sb.append(toIndentedString(this.price));
        sb.append("\n");
        sb.append("    priceChange: ");
        sb.append(toIndentedString(this.priceChange));
        sb.append("\n");
        sb.append("    priceChangeRate: ");
        sb.append(toIndentedString(this.priceChangeRate));
        sb.append("\n");
        sb.append("    previousPrice: ");
        sb.append(toIndentedString(this.previousPrice));
        sb.append("\n");
        sb.append("    delayTime: ");
        sb.append(toIndentedString(this.delayTime));
        sb.append("\n");
        sb.append("    jstBaseDateTime: ");
        sb.append(toIndentedString(this.jstBaseDateTime));
        sb.append("\n");
        sb.append("    isHighPrice52Day: ");
        sb.append(toIndentedString(this.isHighPrice52Day));
        sb.append("\n");
        sb.append("    isLowPrice52Day: ");
        sb.append(toIndentedString(this.isLowPrice52Day));
        sb.append("\n");
        sb.append("    crossStatus: ");
        sb.append(toIndentedString(this.crossStatus));
        sb.append("\n");
        sb.append("    typeDetail: ");
        sb.append(toIndentedString(this.typeDetail));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    public IndexPriceBoard typeDetail(TypeDetail typeDetail) {
        this.typeDetail = typeDetail;
        return this;
    }
}
