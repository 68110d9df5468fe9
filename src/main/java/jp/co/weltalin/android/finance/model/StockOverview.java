/*
 * Carries one stock's snapshot of quote and valuation figures as a Gson-mapped value object: open,
 * high, low and previous prices with their timestamps, volume and trading value, limit prices,
 * true/false flags, dividend and ratio figures, and a decimals count. The JSON reader fills the
 * fields through their @SerializedName keys, while code can use either the void setters or the
 * same-named chainable methods that assign and return this, so several fields can be set in one
 * expression. All thirty fields are nullable wrappers and nothing is validated or derived. equals,
 * hashCode and toString walk all thirty fields in one shared order, so a new field must be added
 * to all three.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class StockOverview {
    public static final String SERIALIZED_NAME_DECIMALS = "decimals";
    public static final String SERIALIZED_NAME_DPS = "dps";
    public static final String SERIALIZED_NAME_HIGH_PRICE = "highPrice";
    public static final String SERIALIZED_NAME_HIGH_PRICE_DATETIME = "highPriceDatetime";
    public static final String SERIALIZED_NAME_HIGH_PRICE_LIMIT = "highPriceLimit";
    public static final String SERIALIZED_NAME_IS_STOP_HIGH_PRICE = "isStopHighPrice";
    public static final String SERIALIZED_NAME_IS_STOP_LOW_PRICE = "isStopLowPrice";
    public static final String SERIALIZED_NAME_IS_YEAR_HIGH_PRICE = "isYearHighPrice";
    public static final String SERIALIZED_NAME_IS_YEAR_LOW_PRICE = "isYearLowPrice";
    public static final String SERIALIZED_NAME_LOW_PRICE = "lowPrice";
    public static final String SERIALIZED_NAME_LOW_PRICE_DATETIME = "lowPriceDatetime";
    public static final String SERIALIZED_NAME_LOW_PRICE_LIMIT = "lowPriceLimit";
    public static final String SERIALIZED_NAME_OPEN_PRICE = "openPrice";
    public static final String SERIALIZED_NAME_OPEN_PRICE_DATETIME = "openPriceDatetime";
    public static final String SERIALIZED_NAME_PBR = "pbr";
    public static final String SERIALIZED_NAME_PBR_PREFIX = "pbrPrefix";
    public static final String SERIALIZED_NAME_PER = "per";
    public static final String SERIALIZED_NAME_PER_PREFIX = "perPrefix";
    public static final String SERIALIZED_NAME_PREVIOUS_DATE = "previousDate";
    public static final String SERIALIZED_NAME_PREVIOUS_PRICE = "previousPrice";
    public static final String SERIALIZED_NAME_ROUND_LOT = "roundLot";
    public static final String SERIALIZED_NAME_SHARE_DIVIDEND_YIELD = "shareDividendYield";
    public static final String SERIALIZED_NAME_STOCK_CODE = "stockCode";
    public static final String SERIALIZED_NAME_TOTAL_PRICE = "totalPrice";
    public static final String SERIALIZED_NAME_TRADING_VALUE = "tradingValue";
    public static final String SERIALIZED_NAME_TRADING_VALUE_DATE_TIME = "tradingValueDateTime";
    public static final String SERIALIZED_NAME_VOLUME = "volume";
    public static final String SERIALIZED_NAME_VOLUME_DATE_TIME = "volumeDateTime";
    public static final String SERIALIZED_NAME_YEAR_HIGH_PRICE = "yearHighPrice";
    public static final String SERIALIZED_NAME_YEAR_LOW_PRICE = "yearLowPrice";
    /**
     * Nullable wrapper, so a key missing from the JSON leaves it null; it is then compared, hashed
     * and printed as null like every other field.
     */
    @SerializedName("decimals")
    private Integer decimals;
    @SerializedName("dps")
    private BigDecimal dps;
    @SerializedName("highPrice")
    private BigDecimal highPrice;
    /**
     * Dates hold an instant to the millisecond; turning the JSON text into a Date follows whatever
     * date handling the Gson instance that reads this object uses.
     */
    @SerializedName("highPriceDatetime")
    private Date highPriceDatetime;
    @SerializedName("highPriceLimit")
    private BigDecimal highPriceLimit;
    /**
     * Boolean wrapper with three states: true, false, or null when the key is absent; code that
     * writes if (getIsStopHighPrice()) throws NullPointerException on null.
     */
    @SerializedName("isStopHighPrice")
    private Boolean isStopHighPrice;
    @SerializedName("isStopLowPrice")
    private Boolean isStopLowPrice;
    @SerializedName("isYearHighPrice")
    private Boolean isYearHighPrice;
    @SerializedName("isYearLowPrice")
    private Boolean isYearLowPrice;
    @SerializedName("lowPrice")
    private BigDecimal lowPrice;
    @SerializedName("lowPriceDatetime")
    private Date lowPriceDatetime;
    @SerializedName("lowPriceLimit")
    private BigDecimal lowPriceLimit;
    @SerializedName("openPrice")
    private BigDecimal openPrice;
    @SerializedName("openPriceDatetime")
    private Date openPriceDatetime;
    @SerializedName("pbr")
    private BigDecimal pbr;
    /**
     * Typed as SettleType rather than a string, so Gson maps the JSON value onto that type; equals
     * and toString place each prefix directly before its ratio value.
     */
    @SerializedName("pbrPrefix")
    private SettleType pbrPrefix;
    @SerializedName("per")
    private BigDecimal per;
    @SerializedName("perPrefix")
    private SettleType perPrefix;
    /**
     * previousDate is a full Date, not a day-only value, so two objects whose previous dates
     * differ only in time of day are unequal; nothing links it to previousPrice.
     */
    @SerializedName("previousDate")
    private Date previousDate;
    @SerializedName("previousPrice")
    private BigDecimal previousPrice;
    /**
     * A BigDecimal rather than an integer, so a lot read as 100 and one read as 100.0 differ in
     * equals and hashCode because BigDecimal compares scale.
     */
    @SerializedName("roundLot")
    private BigDecimal roundLot;
    @SerializedName("shareDividendYield")
    private BigDecimal shareDividendYield;
    @SerializedName("stockCode")
    private StockCode stockCode;
    @SerializedName("totalPrice")
    private BigDecimal totalPrice;
    @SerializedName("tradingValue")
    private BigDecimal tradingValue;
    @SerializedName("tradingValueDateTime")
    private Date tradingValueDateTime;
    @SerializedName("volume")
    private BigDecimal volume;
    @SerializedName("volumeDateTime")
    private Date volumeDateTime;
    @SerializedName("yearHighPrice")
    private BigDecimal yearHighPrice;
    @SerializedName("yearLowPrice")
    private BigDecimal yearLowPrice;

    /**
     * Shifts each line after the first right by four spaces so a multi-line nested value lines up
     * under its label; for example a, newline, b becomes a, newline, four spaces, b. Null prints
     * as the text null.
     */
    private String toIndentedString(final Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    /**
     * Chainable setter: assigns and returns this same instance, so new
     * StockOverview().decimals(2).dps(x) configures one object in a single expression.
     */
    public StockOverview decimals(final Integer decimals) {
        this.decimals = decimals;
        return this;
    }

    public StockOverview dps(final BigDecimal dps) {
        this.dps = dps;
        return this;
    }

    /**
     * Equal only to an object of exactly this runtime class, so a subclass instance never equals a
     * StockOverview even when every field matches.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final StockOverview stockOverview = (StockOverview) obj;
        // Objects.equals lets two nulls match while null never matches a value. BigDecimal
        // equality includes scale, so an openPrice of 1.0 does not equal one of 1.00; Date fields
        // match only at the same millisecond, and a null Boolean does not equal false.
        return Objects.equals(this.stockCode, stockOverview.stockCode) && Objects.equals(this.openPrice, stockOverview.openPrice) && Objects.equals(this.openPriceDatetime, stockOverview.openPriceDatetime) && Objects.equals(this.highPrice, stockOverview.highPrice) && Objects.equals(this.highPriceDatetime, stockOverview.highPriceDatetime) && Objects.equals(this.lowPrice, stockOverview.lowPrice) && Objects.equals(this.lowPriceDatetime, stockOverview.lowPriceDatetime) && Objects.equals(this.previousPrice, stockOverview.previousPrice) && Objects.equals(this.previousDate, stockOverview.previousDate) && Objects.equals(this.volume, stockOverview.volume) && Objects.equals(this.volumeDateTime, stockOverview.volumeDateTime) && Objects.equals(this.tradingValue, stockOverview.tradingValue) && Objects.equals(this.tradingValueDateTime, stockOverview.tradingValueDateTime) && Objects.equals(this.isStopHighPrice, stockOverview.isStopHighPrice) && Objects.equals(this.isStopLowPrice, stockOverview.isStopLowPrice) && Objects.equals(this.isYearHighPrice, stockOverview.isYearHighPrice) && Objects.equals(this.isYearLowPrice, stockOverview.isYearLowPrice) && Objects.equals(this.highPriceLimit, stockOverview.highPriceLimit) && Objects.equals(this.lowPriceLimit, stockOverview.lowPriceLimit) && Objects.equals(this.totalPrice, stockOverview.totalPrice) && Objects.equals(this.roundLot, stockOverview.roundLot) && Objects.equals(this.shareDividendYield, stockOverview.shareDividendYield) && Objects.equals(this.dps, stockOverview.dps) && Objects.equals(this.perPrefix, stockOverview.perPrefix) && Objects.equals(this.per, stockOverview.per) && Objects.equals(this.pbrPrefix, stockOverview.pbrPrefix) && Objects.equals(this.pbr, stockOverview.pbr) && Objects.equals(this.yearHighPrice, stockOverview.yearHighPrice) && Objects.equals(this.yearLowPrice, stockOverview.yearLowPrice) && Objects.equals(this.decimals, stockOverview.decimals);
    }

    /**
     * Annotated as deprecated, but setDecimals, the decimals chain method, equals, hashCode and
     * toString still write or read this field without that mark.
     */
    @Deprecated
    public Integer getDecimals() {
        return this.decimals;
    }

    public BigDecimal getDps() {
        return this.dps;
    }

    public BigDecimal getHighPrice() {
        return this.highPrice;
    }

    /**
     * Returns the stored Date object itself, so calling setTime on it changes this instance and
     * its hash code; each Date getter here returns its field the same way.
     */
    public Date getHighPriceDatetime() {
        return this.highPriceDatetime;
    }

    public BigDecimal getHighPriceLimit() {
        return this.highPriceLimit;
    }

    /**
     * The wrapper may be null when the key was absent; unboxing it to a primitive boolean then
     * throws NullPointerException.
     */
    public Boolean getIsStopHighPrice() {
        return this.isStopHighPrice;
    }

    public Boolean getIsStopLowPrice() {
        return this.isStopLowPrice;
    }

    public Boolean getIsYearHighPrice() {
        return this.isYearHighPrice;
    }

    public Boolean getIsYearLowPrice() {
        return this.isYearLowPrice;
    }

    public BigDecimal getLowPrice() {
        return this.lowPrice;
    }

    public Date getLowPriceDatetime() {
        return this.lowPriceDatetime;
    }

    public BigDecimal getLowPriceLimit() {
        return this.lowPriceLimit;
    }

    public BigDecimal getOpenPrice() {
        return this.openPrice;
    }

    public Date getOpenPriceDatetime() {
        return this.openPriceDatetime;
    }

    public BigDecimal getPbr() {
        return this.pbr;
    }

    public SettleType getPbrPrefix() {
        return this.pbrPrefix;
    }

    public BigDecimal getPer() {
        return this.per;
    }

    public SettleType getPerPrefix() {
        return this.perPrefix;
    }

    public Date getPreviousDate() {
        return this.previousDate;
    }

    public BigDecimal getPreviousPrice() {
        return this.previousPrice;
    }

    public BigDecimal getRoundLot() {
        return this.roundLot;
    }

    public BigDecimal getShareDividendYield() {
        return this.shareDividendYield;
    }

    public StockCode getStockCode() {
        return this.stockCode;
    }

    public BigDecimal getTotalPrice() {
        return this.totalPrice;
    }

    public BigDecimal getTradingValue() {
        return this.tradingValue;
    }

    public Date getTradingValueDateTime() {
        return this.tradingValueDateTime;
    }

    /**
     * Getters return the stored value with no defaulting, so an absent volume comes back as null,
     * not zero.
     */
    public BigDecimal getVolume() {
        return this.volume;
    }

    public Date getVolumeDateTime() {
        return this.volumeDateTime;
    }

    public BigDecimal getYearHighPrice() {
        return this.yearHighPrice;
    }

    public BigDecimal getYearLowPrice() {
        return this.yearLowPrice;
    }

    /**
     * Hashes the same thirty fields that equals compares, which keeps equal objects at equal hash
     * codes. Objects.hash combines them in argument order through Arrays.hashCode, so reordering
     * changes the result, and a BigDecimal's scale affects its hash just as it affects equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.stockCode, this.openPrice, this.openPriceDatetime, this.highPrice, this.highPriceDatetime, this.lowPrice, this.lowPriceDatetime, this.previousPrice, this.previousDate, this.volume, this.volumeDateTime, this.tradingValue, this.tradingValueDateTime, this.isStopHighPrice, this.isStopLowPrice, this.isYearHighPrice, this.isYearLowPrice, this.highPriceLimit, this.lowPriceLimit, this.totalPrice, this.roundLot, this.shareDividendYield, this.dps, this.perPrefix, this.per, this.pbrPrefix, this.pbr, this.yearHighPrice, this.yearLowPrice, this.decimals);
    }

    /**
     * Setting highPrice leaves highPriceDatetime and highPriceLimit untouched; each related value
     * needs its own call.
     */
    public StockOverview highPrice(final BigDecimal highPrice) {
        this.highPrice = highPrice;
        return this;
    }

    public StockOverview highPriceDatetime(final Date highPriceDatetime) {
        this.highPriceDatetime = highPriceDatetime;
        return this;
    }

    public StockOverview highPriceLimit(final BigDecimal highPriceLimit) {
        this.highPriceLimit = highPriceLimit;
        return this;
    }

    public StockOverview isStopHighPrice(final Boolean isStopHighPrice) {
        this.isStopHighPrice = isStopHighPrice;
        return this;
    }

    public StockOverview isStopLowPrice(final Boolean isStopLowPrice) {
        this.isStopLowPrice = isStopLowPrice;
        return this;
    }

    public StockOverview isYearHighPrice(final Boolean isYearHighPrice) {
        this.isYearHighPrice = isYearHighPrice;
        return this;
    }

    public StockOverview isYearLowPrice(final Boolean isYearLowPrice) {
        this.isYearLowPrice = isYearLowPrice;
        return this;
    }

    public StockOverview lowPrice(final BigDecimal lowPrice) {
        this.lowPrice = lowPrice;
        return this;
    }

    public StockOverview lowPriceDatetime(final Date lowPriceDatetime) {
        this.lowPriceDatetime = lowPriceDatetime;
        return this;
    }

    public StockOverview lowPriceLimit(final BigDecimal lowPriceLimit) {
        this.lowPriceLimit = lowPriceLimit;
        return this;
    }

    public StockOverview openPrice(final BigDecimal openPrice) {
        this.openPrice = openPrice;
        return this;
    }

    public StockOverview openPriceDatetime(final Date openPriceDatetime) {
        this.openPriceDatetime = openPriceDatetime;
        return this;
    }

    public StockOverview pbr(final BigDecimal pbr) {
        this.pbr = pbr;
        return this;
    }

    public StockOverview pbrPrefix(final SettleType pbrPrefix) {
        this.pbrPrefix = pbrPrefix;
        return this;
    }

    public StockOverview per(final BigDecimal per) {
        this.per = per;
        return this;
    }

    public StockOverview perPrefix(final SettleType perPrefix) {
        this.perPrefix = perPrefix;
        return this;
    }

    public StockOverview previousDate(final Date previousDate) {
        this.previousDate = previousDate;
        return this;
    }

    public StockOverview previousPrice(final BigDecimal previousPrice) {
        this.previousPrice = previousPrice;
        return this;
    }

    public StockOverview roundLot(final BigDecimal roundLot) {
        this.roundLot = roundLot;
        return this;
    }

    /**
     * Plain setters assign the reference as given, including null, with no checks; a Date argument
     * stays shared with the caller, so later changes to it show up here.
     */
    public void setDecimals(final Integer decimals) {
        this.decimals = decimals;
    }

    public void setDps(final BigDecimal dps) {
        this.dps = dps;
    }

    public void setHighPrice(final BigDecimal highPrice) {
        this.highPrice = highPrice;
    }

    public void setHighPriceDatetime(final Date highPriceDatetime) {
        this.highPriceDatetime = highPriceDatetime;
    }

    public void setHighPriceLimit(final BigDecimal highPriceLimit) {
        this.highPriceLimit = highPriceLimit;
    }

    public void setIsStopHighPrice(final Boolean isStopHighPrice) {
        this.isStopHighPrice = isStopHighPrice;
    }

    public void setIsStopLowPrice(final Boolean isStopLowPrice) {
        this.isStopLowPrice = isStopLowPrice;
    }

    public void setIsYearHighPrice(final Boolean isYearHighPrice) {
        this.isYearHighPrice = isYearHighPrice;
    }

    public void setIsYearLowPrice(final Boolean isYearLowPrice) {
        this.isYearLowPrice = isYearLowPrice;
    }

    public void setLowPrice(final BigDecimal lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setLowPriceDatetime(final Date lowPriceDatetime) {
        this.lowPriceDatetime = lowPriceDatetime;
    }

    public void setLowPriceLimit(final BigDecimal lowPriceLimit) {
        this.lowPriceLimit = lowPriceLimit;
    }

    public void setOpenPrice(final BigDecimal openPrice) {
        this.openPrice = openPrice;
    }

    public void setOpenPriceDatetime(final Date openPriceDatetime) {
        this.openPriceDatetime = openPriceDatetime;
    }

    public void setPbr(final BigDecimal pbr) {
        this.pbr = pbr;
    }

    public void setPbrPrefix(final SettleType pbrPrefix) {
        this.pbrPrefix = pbrPrefix;
    }

    public void setPer(final BigDecimal per) {
        this.per = per;
    }

    public void setPerPrefix(final SettleType perPrefix) {
        this.perPrefix = perPrefix;
    }

    public void setPreviousDate(final Date previousDate) {
        this.previousDate = previousDate;
    }

    public void setPreviousPrice(final BigDecimal previousPrice) {
        this.previousPrice = previousPrice;
    }

    public void setRoundLot(final BigDecimal roundLot) {
        this.roundLot = roundLot;
    }

    public void setShareDividendYield(final BigDecimal shareDividendYield) {
        this.shareDividendYield = shareDividendYield;
    }

    /**
     * equals and hashCode delegate to StockCode's own equals and hashCode, so that type's
     * definition decides whether two overviews with the same figures match.
     */
    public void setStockCode(final StockCode stockCode) {
        this.stockCode = stockCode;
    }

    public void setTotalPrice(final BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTradingValue(final BigDecimal tradingValue) {
        this.tradingValue = tradingValue;
    }

    public void setTradingValueDateTime(final Date tradingValueDateTime) {
        this.tradingValueDateTime = tradingValueDateTime;
    }

    public void setVolume(final BigDecimal volume) {
        this.volume = volume;
    }

    public void setVolumeDateTime(final Date volumeDateTime) {
        this.volumeDateTime = volumeDateTime;
    }

    public void setYearHighPrice(final BigDecimal yearHighPrice) {
        this.yearHighPrice = yearHighPrice;
    }

    public void setYearLowPrice(final BigDecimal yearLowPrice) {
        this.yearLowPrice = yearLowPrice;
    }

    /**
     * Stored as given; nothing here computes the yield from dps and a price, so the two values can
     * disagree.
     */
    public StockOverview shareDividendYield(final BigDecimal shareDividendYield) {
        this.shareDividendYield = shareDividendYield;
        return this;
    }

    public StockOverview stockCode(final StockCode stockCode) {
        this.stockCode = stockCode;
        return this;
    }

    /**
     * Builds a multi-line dump with one indented label per field in the same order as equals.
     */
    @Override
    public String toString() {
        // BigDecimal values print through toString, which can use exponent form: new
        // BigDecimal("1E+3") prints as 1E+3, not 1000. The chain ends at decimals, and the next
        // two appends add its line break and the closing brace.
        final StringBuilder append = new StringBuilder().append("class StockOverview {").append("\n").append("    stockCode: ").append(this.toIndentedString(this.stockCode)).append("\n").append("    openPrice: ").append(this.toIndentedString(this.openPrice)).append("\n").append("    openPriceDatetime: ").append(this.toIndentedString(this.openPriceDatetime)).append("\n").append("    highPrice: ").append(this.toIndentedString(this.highPrice)).append("\n").append("    highPriceDatetime: ").append(this.toIndentedString(this.highPriceDatetime)).append("\n").append("    lowPrice: ").append(this.toIndentedString(this.lowPrice)).append("\n").append("    lowPriceDatetime: ").append(this.toIndentedString(this.lowPriceDatetime)).append("\n").append("    previousPrice: ").append(this.toIndentedString(this.previousPrice)).append("\n").append("    previousDate: ").append(this.toIndentedString(this.previousDate)).append("\n").append("    volume: ").append(this.toIndentedString(this.volume)).append("\n").append("    volumeDateTime: ").append(this.toIndentedString(this.volumeDateTime)).append("\n").append("    tradingValue: ").append(this.toIndentedString(this.tradingValue)).append("\n").append("    tradingValueDateTime: ").append(this.toIndentedString(this.tradingValueDateTime)).append("\n").append("    isStopHighPrice: ").append(this.toIndentedString(this.isStopHighPrice)).append("\n").append("    isStopLowPrice: ").append(this.toIndentedString(this.isStopLowPrice)).append("\n").append("    isYearHighPrice: ").append(this.toIndentedString(this.isYearHighPrice)).append("\n").append("    isYearLowPrice: ").append(this.toIndentedString(this.isYearLowPrice)).append("\n").append("    highPriceLimit: ").append(this.toIndentedString(this.highPriceLimit)).append("\n").append("    lowPriceLimit: ").append(this.toIndentedString(this.lowPriceLimit)).append("\n").append("    totalPrice: ").append(this.toIndentedString(this.totalPrice)).append("\n").append("    roundLot: ").append(this.toIndentedString(this.roundLot)).append("\n").append("    shareDividendYield: ").append(this.toIndentedString(this.shareDividendYield)).append("\n").append("    dps: ").append(this.toIndentedString(this.dps)).append("\n").append("    perPrefix: ").append(this.toIndentedString(this.perPrefix)).append("\n").append("    per: ").append(this.toIndentedString(this.per)).append("\n").append("    pbrPrefix: ").append(this.toIndentedString(this.pbrPrefix)).append("\n").append("    pbr: ").append(this.toIndentedString(this.pbr)).append("\n").append("    yearHighPrice: ").append(this.toIndentedString(this.yearHighPrice)).append("\n").append("    yearLowPrice: ").append(this.toIndentedString(this.yearLowPrice)).append("\n").append("    decimals: ").append(this.toIndentedString(this.decimals));
        append.append("\n");
        append.append("}");
        return append.toString();
    }

    /**
     * Like the other chain methods it returns this, so the order of chained calls matters only
     * when one field is set twice, where the last call wins.
     */
    public StockOverview totalPrice(final BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }

    public StockOverview tradingValue(final BigDecimal tradingValue) {
        this.tradingValue = tradingValue;
        return this;
    }

    public StockOverview tradingValueDateTime(final Date tradingValueDateTime) {
        this.tradingValueDateTime = tradingValueDateTime;
        return this;
    }

    public StockOverview volume(final BigDecimal volume) {
        this.volume = volume;
        return this;
    }

    public StockOverview volumeDateTime(final Date volumeDateTime) {
        this.volumeDateTime = volumeDateTime;
        return this;
    }

    /**
     * yearHighPrice and yearLowPrice are stored apart from the isYearHighPrice and isYearLowPrice
     * flags; nothing here keeps a flag consistent with these prices or with highPrice and
     * lowPrice.
     */
    public StockOverview yearHighPrice(final BigDecimal yearHighPrice) {
        this.yearHighPrice = yearHighPrice;
        return this;
    }

    public StockOverview yearLowPrice(final BigDecimal yearLowPrice) {
        this.yearLowPrice = yearLowPrice;
        return this;
    }
}
