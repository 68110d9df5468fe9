/*
 * Holds one ETF's market overview as a plain data object that Gson fills from JSON and writes back
 * to JSON, using each field's @SerializedName key. Every field is a nullable object type and
 * starts as null, so a key missing from the JSON simply leaves its field null. Each field has
 * three writers: a fluent method that returns this so calls can be chained, a void setter, and a
 * getter. The list field also has an add method that creates the list on first use. equals,
 * hashCode and toString all cover the same 29 fields, so a field added later has to be added to
 * all three.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * ETF銘柄の概況情報を返します
 */
public class StockEtfOverview {
  public static final String SERIALIZED_NAME_STOCK_CODE = "stockCode";
  /**
   * Gson reads and writes this field under the key held in the constant above, not under the Java
   * field name.
   */
  @SerializedName(SERIALIZED_NAME_STOCK_CODE)
  private StockCode stockCode;

  /**
   * Prices are BigDecimal so decimal values from JSON keep their exact digits instead of passing
   * through binary floating point.
   */
  public static final String SERIALIZED_NAME_OPEN_PRICE = "openPrice";
  @SerializedName(SERIALIZED_NAME_OPEN_PRICE)
  private BigDecimal openPrice;

  /**
   * Each price or quantity field is paired with a Date field beside it. Gson decodes the two from
   * separate keys, so one of a pair can be null while the other is set.
   */
  public static final String SERIALIZED_NAME_OPEN_PRICE_DATETIME = "openPriceDatetime";
  @SerializedName(SERIALIZED_NAME_OPEN_PRICE_DATETIME)
  private Date openPriceDatetime;

  public static final String SERIALIZED_NAME_HIGH_PRICE = "highPrice";
  @SerializedName(SERIALIZED_NAME_HIGH_PRICE)
  private BigDecimal highPrice;

  public static final String SERIALIZED_NAME_HIGH_PRICE_DATETIME = "highPriceDatetime";
  @SerializedName(SERIALIZED_NAME_HIGH_PRICE_DATETIME)
  private Date highPriceDatetime;

  public static final String SERIALIZED_NAME_LOW_PRICE = "lowPrice";
  @SerializedName(SERIALIZED_NAME_LOW_PRICE)
  private BigDecimal lowPrice;

  public static final String SERIALIZED_NAME_LOW_PRICE_DATETIME = "lowPriceDatetime";
  @SerializedName(SERIALIZED_NAME_LOW_PRICE_DATETIME)
  private Date lowPriceDatetime;

  /**
   * The previous price is paired with a date-only name, previousDate, while the other pairs use
   * datetime names. Both are stored as java.util.Date.
   */
  public static final String SERIALIZED_NAME_PREVIOUS_PRICE = "previousPrice";
  @SerializedName(SERIALIZED_NAME_PREVIOUS_PRICE)
  private BigDecimal previousPrice;

  public static final String SERIALIZED_NAME_PREVIOUS_DATE = "previousDate";
  @SerializedName(SERIALIZED_NAME_PREVIOUS_DATE)
  private Date previousDate;

  public static final String SERIALIZED_NAME_VOLUME = "volume";
  @SerializedName(SERIALIZED_NAME_VOLUME)
  private BigDecimal volume;

  public static final String SERIALIZED_NAME_VOLUME_DATE_TIME = "volumeDateTime";
  @SerializedName(SERIALIZED_NAME_VOLUME_DATE_TIME)
  private Date volumeDateTime;

  public static final String SERIALIZED_NAME_TRADING_VALUE = "tradingValue";
  @SerializedName(SERIALIZED_NAME_TRADING_VALUE)
  private BigDecimal tradingValue;

  public static final String SERIALIZED_NAME_TRADING_VALUE_DATE_TIME = "tradingValueDateTime";
  @SerializedName(SERIALIZED_NAME_TRADING_VALUE_DATE_TIME)
  private Date tradingValueDateTime;

  /**
   * The flags are Boolean wrappers, not primitives, so each can be true, false or null, where null
   * means the key was absent.
   */
  public static final String SERIALIZED_NAME_IS_STOP_HIGH_PRICE = "isStopHighPrice";
  @SerializedName(SERIALIZED_NAME_IS_STOP_HIGH_PRICE)
  private Boolean isStopHighPrice;

  public static final String SERIALIZED_NAME_IS_STOP_LOW_PRICE = "isStopLowPrice";
  @SerializedName(SERIALIZED_NAME_IS_STOP_LOW_PRICE)
  private Boolean isStopLowPrice;

  public static final String SERIALIZED_NAME_IS_YEAR_HIGH_PRICE = "isYearHighPrice";
  @SerializedName(SERIALIZED_NAME_IS_YEAR_HIGH_PRICE)
  private Boolean isYearHighPrice;

  public static final String SERIALIZED_NAME_IS_YEAR_LOW_PRICE = "isYearLowPrice";
  @SerializedName(SERIALIZED_NAME_IS_YEAR_LOW_PRICE)
  private Boolean isYearLowPrice;

  /**
   * buyingUnit is a BigDecimal like the prices, so it can hold a fractional value if the JSON
   * gives one.
   */
  public static final String SERIALIZED_NAME_BUYING_UNIT = "buyingUnit";
  @SerializedName(SERIALIZED_NAME_BUYING_UNIT)
  private BigDecimal buyingUnit;

  public static final String SERIALIZED_NAME_YEAR_HIGH_PRICE = "yearHighPrice";
  @SerializedName(SERIALIZED_NAME_YEAR_HIGH_PRICE)
  private BigDecimal yearHighPrice;

  public static final String SERIALIZED_NAME_YEAR_LOW_PRICE = "yearLowPrice";
  @SerializedName(SERIALIZED_NAME_YEAR_LOW_PRICE)
  private BigDecimal yearLowPrice;

  public static final String SERIALIZED_NAME_NET_ASSETS_BALANCE = "netAssetsBalance";
  @SerializedName(SERIALIZED_NAME_NET_ASSETS_BALANCE)
  private BigDecimal netAssetsBalance;

  /**
   * The descriptive fields are stored as the raw strings received, with no parsing or validation
   * here.
   */
  public static final String SERIALIZED_NAME_MANAGEMENT_COMPANY = "managementCompany";
  @SerializedName(SERIALIZED_NAME_MANAGEMENT_COMPANY)
  private String managementCompany;

  public static final String SERIALIZED_NAME_INVESTMENT_TARGET_ASSETS = "investmentTargetAssets";
  @SerializedName(SERIALIZED_NAME_INVESTMENT_TARGET_ASSETS)
  private String investmentTargetAssets;

  public static final String SERIALIZED_NAME_INVESTMENT_TARGET_ZONE = "investmentTargetZone";
  @SerializedName(SERIALIZED_NAME_INVESTMENT_TARGET_ZONE)
  private String investmentTargetZone;

  public static final String SERIALIZED_NAME_ETF_LINK_TARGET = "etfLinkTarget";
  @SerializedName(SERIALIZED_NAME_ETF_LINK_TARGET)
  private String etfLinkTarget;

  /**
   * The settlement frequency is numeric (BigDecimal), while the pay rate total below is kept as a
   * String.
   */
  public static final String SERIALIZED_NAME_ETF_SETTLEMENT_FREQUENCY = "etfSettlementFrequency";
  @SerializedName(SERIALIZED_NAME_ETF_SETTLEMENT_FREQUENCY)
  private BigDecimal etfSettlementFrequency;

  public static final String SERIALIZED_NAME_ETF_ACCOUNT_CLOSING_MONTH = "etfAccountClosingMonth";
  /**
   * The list stays null unless the JSON carries this key or a caller supplies or adds items. A
   * null list and an empty list therefore stay distinct, and equals treats them as different.
   */
  @SerializedName(SERIALIZED_NAME_ETF_ACCOUNT_CLOSING_MONTH)
  private List<String> etfAccountClosingMonth = null;

  public static final String SERIALIZED_NAME_ETF_PAY_RATE_TOTAL = "etfPayRateTotal";
  @SerializedName(SERIALIZED_NAME_ETF_PAY_RATE_TOTAL)
  private String etfPayRateTotal;

  /**
   * 小数点以下の桁数です
   */
  public static final String SERIALIZED_NAME_DECIMALS = "decimals";
  /**
   * decimals is an Integer wrapper, so an absent value is null rather than 0.
   */
  @SerializedName(SERIALIZED_NAME_DECIMALS)
  private Integer decimals;

  /**
   * The no-argument constructor sets nothing, so every field begins null. Gson can build instances
   * through it before filling fields by reflection.
   */
  public StockEtfOverview() {  }

  /**
   * Fluent writer: it stores the value and returns this, so calls chain as new
   * StockEtfOverview().stockCode(c).openPrice(p). Passing null clears the field.
   */
  public StockEtfOverview stockCode(StockCode stockCode) {

    this.stockCode = stockCode;
    return this;
  }

   /**
   * Get stockCode
   * @return stockCode
  **/
  public StockCode getStockCode() {
    // Returns the stored reference itself, so a caller that changes a mutable nested object
    // changes this overview too.
    return stockCode;
  }

  /**
   * Same assignment as the fluent method, but it returns nothing, which fits code that expects a
   * bean-style setter.
   */
  public void setStockCode(StockCode stockCode) {
    this.stockCode = stockCode;
  }

  public StockEtfOverview openPrice(BigDecimal openPrice) {

    this.openPrice = openPrice;
    return this;
  }

   /**
   * Get openPrice
   * @return openPrice
  **/
  public BigDecimal getOpenPrice() {
    return openPrice;
  }

  public void setOpenPrice(BigDecimal openPrice) {
    this.openPrice = openPrice;
  }

  /**
   * The Date is stored by reference. If the caller later changes that Date with setTime, the
   * change shows up here, and it also changes this object's hashCode.
   */
  public StockEtfOverview openPriceDatetime(Date openPriceDatetime) {

    this.openPriceDatetime = openPriceDatetime;
    return this;
  }

   /**
   * Get openPriceDatetime
   * @return openPriceDatetime
  **/
  public Date getOpenPriceDatetime() {
    // Returns the live Date reference. Calling setTime on the result changes this object's state.
    return openPriceDatetime;
  }

  public void setOpenPriceDatetime(Date openPriceDatetime) {
    this.openPriceDatetime = openPriceDatetime;
  }

  public StockEtfOverview highPrice(BigDecimal highPrice) {

    this.highPrice = highPrice;
    return this;
  }

   /**
   * Get highPrice
   * @return highPrice
  **/
  public BigDecimal getHighPrice() {
    return highPrice;
  }

  public void setHighPrice(BigDecimal highPrice) {
    this.highPrice = highPrice;
  }

  public StockEtfOverview highPriceDatetime(Date highPriceDatetime) {

    this.highPriceDatetime = highPriceDatetime;
    return this;
  }

   /**
   * Get highPriceDatetime
   * @return highPriceDatetime
  **/
  public Date getHighPriceDatetime() {
    return highPriceDatetime;
  }

  public void setHighPriceDatetime(Date highPriceDatetime) {
    this.highPriceDatetime = highPriceDatetime;
  }

  public StockEtfOverview lowPrice(BigDecimal lowPrice) {

    this.lowPrice = lowPrice;
    return this;
  }

   /**
   * Get lowPrice
   * @return lowPrice
  **/
  public BigDecimal getLowPrice() {
    return lowPrice;
  }

  public void setLowPrice(BigDecimal lowPrice) {
    this.lowPrice = lowPrice;
  }

  public StockEtfOverview lowPriceDatetime(Date lowPriceDatetime) {

    this.lowPriceDatetime = lowPriceDatetime;
    return this;
  }

   /**
   * Get lowPriceDatetime
   * @return lowPriceDatetime
  **/
  public Date getLowPriceDatetime() {
    return lowPriceDatetime;
  }

  public void setLowPriceDatetime(Date lowPriceDatetime) {
    this.lowPriceDatetime = lowPriceDatetime;
  }

  /**
   * previousPrice and previousDate are separate writers. Setting one does not update or check the
   * other.
   */
  public StockEtfOverview previousPrice(BigDecimal previousPrice) {

    this.previousPrice = previousPrice;
    return this;
  }

   /**
   * Get previousPrice
   * @return previousPrice
  **/
  public BigDecimal getPreviousPrice() {
    return previousPrice;
  }

  public void setPreviousPrice(BigDecimal previousPrice) {
    this.previousPrice = previousPrice;
  }

  public StockEtfOverview previousDate(Date previousDate) {

    this.previousDate = previousDate;
    return this;
  }

   /**
   * Get previousDate
   * @return previousDate
  **/
  public Date getPreviousDate() {
    return previousDate;
  }

  public void setPreviousDate(Date previousDate) {
    this.previousDate = previousDate;
  }

  /**
   * volume and tradingValue are independent fields with no computed link. Setting volume does not
   * recompute tradingValue.
   */
  public StockEtfOverview volume(BigDecimal volume) {

    this.volume = volume;
    return this;
  }

   /**
   * Get volume
   * @return volume
  **/
  public BigDecimal getVolume() {
    return volume;
  }

  public void setVolume(BigDecimal volume) {
    this.volume = volume;
  }

  public StockEtfOverview volumeDateTime(Date volumeDateTime) {

    this.volumeDateTime = volumeDateTime;
    return this;
  }

   /**
   * Get volumeDateTime
   * @return volumeDateTime
  **/
  public Date getVolumeDateTime() {
    return volumeDateTime;
  }

  public void setVolumeDateTime(Date volumeDateTime) {
    this.volumeDateTime = volumeDateTime;
  }

  public StockEtfOverview tradingValue(BigDecimal tradingValue) {

    this.tradingValue = tradingValue;
    return this;
  }

   /**
   * Get tradingValue
   * @return tradingValue
  **/
  public BigDecimal getTradingValue() {
    return tradingValue;
  }

  public void setTradingValue(BigDecimal tradingValue) {
    this.tradingValue = tradingValue;
  }

  public StockEtfOverview tradingValueDateTime(Date tradingValueDateTime) {

    this.tradingValueDateTime = tradingValueDateTime;
    return this;
  }

   /**
   * Get tradingValueDateTime
   * @return tradingValueDateTime
  **/
  public Date getTradingValueDateTime() {
    return tradingValueDateTime;
  }

  public void setTradingValueDateTime(Date tradingValueDateTime) {
    this.tradingValueDateTime = tradingValueDateTime;
  }

  /**
   * Although the name reads like a boolean query, this is the fluent writer. It takes a Boolean
   * and returns this overview, not the flag.
   */
  public StockEtfOverview isStopHighPrice(Boolean isStopHighPrice) {

    this.isStopHighPrice = isStopHighPrice;
    return this;
  }

   /**
   * Get isStopHighPrice
   * @return isStopHighPrice
  **/
  public Boolean getIsStopHighPrice() {
    // Returns a Boolean that may be null. Assigning it straight to a boolean unboxes it and throws
    // NullPointerException when the flag is absent.
    return isStopHighPrice;
  }

  public void setIsStopHighPrice(Boolean isStopHighPrice) {
    this.isStopHighPrice = isStopHighPrice;
  }

  public StockEtfOverview isStopLowPrice(Boolean isStopLowPrice) {

    this.isStopLowPrice = isStopLowPrice;
    return this;
  }

   /**
   * Get isStopLowPrice
   * @return isStopLowPrice
  **/
  public Boolean getIsStopLowPrice() {
    return isStopLowPrice;
  }

  public void setIsStopLowPrice(Boolean isStopLowPrice) {
    this.isStopLowPrice = isStopLowPrice;
  }

  /**
   * The year-high and year-low flags are stored separately from yearHighPrice and yearLowPrice. No
   * code here checks that a flag agrees with the price fields.
   */
  public StockEtfOverview isYearHighPrice(Boolean isYearHighPrice) {

    this.isYearHighPrice = isYearHighPrice;
    return this;
  }

   /**
   * Get isYearHighPrice
   * @return isYearHighPrice
  **/
  public Boolean getIsYearHighPrice() {
    return isYearHighPrice;
  }

  public void setIsYearHighPrice(Boolean isYearHighPrice) {
    this.isYearHighPrice = isYearHighPrice;
  }

  public StockEtfOverview isYearLowPrice(Boolean isYearLowPrice) {

    this.isYearLowPrice = isYearLowPrice;
    return this;
  }

   /**
   * Get isYearLowPrice
   * @return isYearLowPrice
  **/
  public Boolean getIsYearLowPrice() {
    return isYearLowPrice;
  }

  public void setIsYearLowPrice(Boolean isYearLowPrice) {
    this.isYearLowPrice = isYearLowPrice;
  }

  public StockEtfOverview buyingUnit(BigDecimal buyingUnit) {

    this.buyingUnit = buyingUnit;
    return this;
  }

   /**
   * Get buyingUnit
   * @return buyingUnit
  **/
  public BigDecimal getBuyingUnit() {
    return buyingUnit;
  }

  public void setBuyingUnit(BigDecimal buyingUnit) {
    this.buyingUnit = buyingUnit;
  }

  public StockEtfOverview yearHighPrice(BigDecimal yearHighPrice) {

    this.yearHighPrice = yearHighPrice;
    return this;
  }

   /**
   * Get yearHighPrice
   * @return yearHighPrice
  **/
  public BigDecimal getYearHighPrice() {
    return yearHighPrice;
  }

  public void setYearHighPrice(BigDecimal yearHighPrice) {
    this.yearHighPrice = yearHighPrice;
  }

  public StockEtfOverview yearLowPrice(BigDecimal yearLowPrice) {

    this.yearLowPrice = yearLowPrice;
    return this;
  }

   /**
   * Get yearLowPrice
   * @return yearLowPrice
  **/
  public BigDecimal getYearLowPrice() {
    return yearLowPrice;
  }

  public void setYearLowPrice(BigDecimal yearLowPrice) {
    this.yearLowPrice = yearLowPrice;
  }

  /**
   * netAssetsBalance is copied in as given, with no scale or rounding applied.
   */
  public StockEtfOverview netAssetsBalance(BigDecimal netAssetsBalance) {

    this.netAssetsBalance = netAssetsBalance;
    return this;
  }

   /**
   * Get netAssetsBalance
   * @return netAssetsBalance
  **/
  public BigDecimal getNetAssetsBalance() {
    return netAssetsBalance;
  }

  public void setNetAssetsBalance(BigDecimal netAssetsBalance) {
    this.netAssetsBalance = netAssetsBalance;
  }

  public StockEtfOverview managementCompany(String managementCompany) {

    this.managementCompany = managementCompany;
    return this;
  }

   /**
   * Get managementCompany
   * @return managementCompany
  **/
  public String getManagementCompany() {
    return managementCompany;
  }

  public void setManagementCompany(String managementCompany) {
    this.managementCompany = managementCompany;
  }

  public StockEtfOverview investmentTargetAssets(String investmentTargetAssets) {

    this.investmentTargetAssets = investmentTargetAssets;
    return this;
  }

   /**
   * Get investmentTargetAssets
   * @return investmentTargetAssets
  **/
  public String getInvestmentTargetAssets() {
    return investmentTargetAssets;
  }

  public void setInvestmentTargetAssets(String investmentTargetAssets) {
    this.investmentTargetAssets = investmentTargetAssets;
  }

  public StockEtfOverview investmentTargetZone(String investmentTargetZone) {

    this.investmentTargetZone = investmentTargetZone;
    return this;
  }

   /**
   * Get investmentTargetZone
   * @return investmentTargetZone
  **/
  public String getInvestmentTargetZone() {
    return investmentTargetZone;
  }

  public void setInvestmentTargetZone(String investmentTargetZone) {
    this.investmentTargetZone = investmentTargetZone;
  }

  public StockEtfOverview etfLinkTarget(String etfLinkTarget) {

    this.etfLinkTarget = etfLinkTarget;
    return this;
  }

   /**
   * Get etfLinkTarget
   * @return etfLinkTarget
  **/
  public String getEtfLinkTarget() {
    return etfLinkTarget;
  }

  public void setEtfLinkTarget(String etfLinkTarget) {
    this.etfLinkTarget = etfLinkTarget;
  }

  public StockEtfOverview etfSettlementFrequency(BigDecimal etfSettlementFrequency) {

    this.etfSettlementFrequency = etfSettlementFrequency;
    return this;
  }

   /**
   * Get etfSettlementFrequency
   * @return etfSettlementFrequency
  **/
  public BigDecimal getEtfSettlementFrequency() {
    return etfSettlementFrequency;
  }

  public void setEtfSettlementFrequency(BigDecimal etfSettlementFrequency) {
    this.etfSettlementFrequency = etfSettlementFrequency;
  }

  /**
   * Stores the caller's list itself, not a copy. Later calls to addEtfAccountClosingMonthItem
   * write into that same list, and they throw UnsupportedOperationException if the list is
   * unmodifiable, such as one made by List.of.
   */
  public StockEtfOverview etfAccountClosingMonth(List<String> etfAccountClosingMonth) {

    this.etfAccountClosingMonth = etfAccountClosingMonth;
    return this;
  }

  /**
   * Appends one item, first creating an ArrayList when the field is still null. Example: on a
   * fresh object, adding "3" then "9" leaves the list as [3, 9].
   */
  public StockEtfOverview addEtfAccountClosingMonthItem(String etfAccountClosingMonthItem) {
    // Without this check the first add on an object whose list was never set would throw
    // NullPointerException.
    if (this.etfAccountClosingMonth == null) {
      this.etfAccountClosingMonth = new ArrayList<String>();
    }
    // ArrayList accepts duplicates and null, so adding "3" twice gives [3, 3]. Items keep their
    // insertion order, which also matters to equals.
    this.etfAccountClosingMonth.add(etfAccountClosingMonthItem);
    return this;
  }

   /**
   * Get etfAccountClosingMonth
   * @return etfAccountClosingMonth
  **/
  public List<String> getEtfAccountClosingMonth() {
    // Returns the live list, or null if no list was ever set or added to. Callers must check for
    // null before iterating.
    return etfAccountClosingMonth;
  }

  /**
   * Replaces the whole list reference. Items added earlier through the add method stay in the old
   * list and are no longer reachable from here.
   */
  public void setEtfAccountClosingMonth(List<String> etfAccountClosingMonth) {
    this.etfAccountClosingMonth = etfAccountClosingMonth;
  }

  public StockEtfOverview etfPayRateTotal(String etfPayRateTotal) {

    this.etfPayRateTotal = etfPayRateTotal;
    return this;
  }

   /**
   * Get etfPayRateTotal
   * @return etfPayRateTotal
  **/
  public String getEtfPayRateTotal() {
    return etfPayRateTotal;
  }

  public void setEtfPayRateTotal(String etfPayRateTotal) {
    this.etfPayRateTotal = etfPayRateTotal;
  }

   /**
   * 小数点以下の桁数です
   * @return decimals
  **/
  @Deprecated
  public Integer getDecimals() {
    // Only this getter carries @Deprecated, so code that calls it gets a compiler warning.
    // setDecimals and the fluent decimals method are not marked.
    return decimals;
  }

  public void setDecimals(Integer decimals) {
    this.decimals = decimals;
  }

  /**
   * Fluent writer for decimals, following the same chaining pattern as the other fields.
   */
  public StockEtfOverview decimals(Integer decimals) {
    this.decimals = decimals;
    return this;
  }


  /**
   * Two overviews are equal only when all 29 fields match. Any single differing field, including a
   * timestamp, makes them unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass instead of instanceof means an instance of a subclass is never equal
    // to a plain StockEtfOverview, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StockEtfOverview stockEtfOverview = (StockEtfOverview) o;
    // Objects.equals treats two nulls as equal and avoids calling equals on null.
    // BigDecimal.equals also compares scale, so openPrice 100.0 and 100.00 make the objects
    // unequal. Lists compare element by element in order, so [3, 9] and [9, 3] differ.
    return Objects.equals(this.stockCode, stockEtfOverview.stockCode) &&
        Objects.equals(this.openPrice, stockEtfOverview.openPrice) &&
        Objects.equals(this.openPriceDatetime, stockEtfOverview.openPriceDatetime) &&
        Objects.equals(this.highPrice, stockEtfOverview.highPrice) &&
        Objects.equals(this.highPriceDatetime, stockEtfOverview.highPriceDatetime) &&
        Objects.equals(this.lowPrice, stockEtfOverview.lowPrice) &&
        Objects.equals(this.lowPriceDatetime, stockEtfOverview.lowPriceDatetime) &&
        Objects.equals(this.previousPrice, stockEtfOverview.previousPrice) &&
        Objects.equals(this.previousDate, stockEtfOverview.previousDate) &&
        Objects.equals(this.volume, stockEtfOverview.volume) &&
        Objects.equals(this.volumeDateTime, stockEtfOverview.volumeDateTime) &&
        Objects.equals(this.tradingValue, stockEtfOverview.tradingValue) &&
        Objects.equals(this.tradingValueDateTime, stockEtfOverview.tradingValueDateTime) &&
        Objects.equals(this.isStopHighPrice, stockEtfOverview.isStopHighPrice) &&
        Objects.equals(this.isStopLowPrice, stockEtfOverview.isStopLowPrice) &&
        Objects.equals(this.isYearHighPrice, stockEtfOverview.isYearHighPrice) &&
        Objects.equals(this.isYearLowPrice, stockEtfOverview.isYearLowPrice) &&
        Objects.equals(this.buyingUnit, stockEtfOverview.buyingUnit) &&
        Objects.equals(this.yearHighPrice, stockEtfOverview.yearHighPrice) &&
        Objects.equals(this.yearLowPrice, stockEtfOverview.yearLowPrice) &&
        Objects.equals(this.netAssetsBalance, stockEtfOverview.netAssetsBalance) &&
        Objects.equals(this.managementCompany, stockEtfOverview.managementCompany) &&
        Objects.equals(this.investmentTargetAssets, stockEtfOverview.investmentTargetAssets) &&
        Objects.equals(this.investmentTargetZone, stockEtfOverview.investmentTargetZone) &&
        Objects.equals(this.etfLinkTarget, stockEtfOverview.etfLinkTarget) &&
        Objects.equals(this.etfSettlementFrequency, stockEtfOverview.etfSettlementFrequency) &&
        Objects.equals(this.etfAccountClosingMonth, stockEtfOverview.etfAccountClosingMonth) &&
        Objects.equals(this.etfPayRateTotal, stockEtfOverview.etfPayRateTotal) &&
        Objects.equals(this.decimals, stockEtfOverview.decimals);
  }

  @Override
  public int hashCode() {
    // Hashes the same 29 fields that equals compares, so equal objects always produce the same
    // hash. Changing a field after putting the object in a HashSet or HashMap key can make that
    // entry impossible to find.
    return Objects.hash(stockCode, openPrice, openPriceDatetime, highPrice, highPriceDatetime, lowPrice, lowPriceDatetime, previousPrice, previousDate, volume, volumeDateTime, tradingValue, tradingValueDateTime, isStopHighPrice, isStopLowPrice, isYearHighPrice, isYearLowPrice, buyingUnit, yearHighPrice, yearLowPrice, netAssetsBalance, managementCompany, investmentTargetAssets, investmentTargetZone, etfLinkTarget, etfSettlementFrequency, etfAccountClosingMonth, etfPayRateTotal, decimals);
  }

  @Override
  public String toString() {
    // Builds a multi-line, indented text dump, with one line for each field in the same order as
    // equals and hashCode.
    StringBuilder sb = new StringBuilder();
    sb.append("class StockEtfOverview {\n");
    
    // Each value goes through toIndentedString, so a nested object whose own toString spans
    // several lines stays indented under its field name.
    sb.append("    stockCode: ").append(toIndentedString(stockCode)).append("\n");
    sb.append("    openPrice: ").append(toIndentedString(openPrice)).append("\n");
    sb.append("    openPriceDatetime: ").append(toIndentedString(openPriceDatetime)).append("\n");
    sb.append("    highPrice: ").append(toIndentedString(highPrice)).append("\n");
    sb.append("    highPriceDatetime: ").append(toIndentedString(highPriceDatetime)).append("\n");
    sb.append("    lowPrice: ").append(toIndentedString(lowPrice)).append("\n");
    sb.append("    lowPriceDatetime: ").append(toIndentedString(lowPriceDatetime)).append("\n");
    sb.append("    previousPrice: ").append(toIndentedString(previousPrice)).append("\n");
    sb.append("    previousDate: ").append(toIndentedString(previousDate)).append("\n");
    sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
    sb.append("    volumeDateTime: ").append(toIndentedString(volumeDateTime)).append("\n");
    sb.append("    tradingValue: ").append(toIndentedString(tradingValue)).append("\n");
    sb.append("    tradingValueDateTime: ").append(toIndentedString(tradingValueDateTime)).append("\n");
    // The flags print as true, false or null, so an absent flag is distinguishable from false in
    // the output.
    sb.append("    isStopHighPrice: ").append(toIndentedString(isStopHighPrice)).append("\n");
    sb.append("    isStopLowPrice: ").append(toIndentedString(isStopLowPrice)).append("\n");
    sb.append("    isYearHighPrice: ").append(toIndentedString(isYearHighPrice)).append("\n");
    sb.append("    isYearLowPrice: ").append(toIndentedString(isYearLowPrice)).append("\n");
    sb.append("    buyingUnit: ").append(toIndentedString(buyingUnit)).append("\n");
    sb.append("    yearHighPrice: ").append(toIndentedString(yearHighPrice)).append("\n");
    sb.append("    yearLowPrice: ").append(toIndentedString(yearLowPrice)).append("\n");
    sb.append("    netAssetsBalance: ").append(toIndentedString(netAssetsBalance)).append("\n");
    sb.append("    managementCompany: ").append(toIndentedString(managementCompany)).append("\n");
    sb.append("    investmentTargetAssets: ").append(toIndentedString(investmentTargetAssets)).append("\n");
    sb.append("    investmentTargetZone: ").append(toIndentedString(investmentTargetZone)).append("\n");
    sb.append("    etfLinkTarget: ").append(toIndentedString(etfLinkTarget)).append("\n");
    sb.append("    etfSettlementFrequency: ").append(toIndentedString(etfSettlementFrequency)).append("\n");
    // A list prints through List.toString, for example [3, 9]. A null list prints as null, and an
    // empty list prints as [].
    sb.append("    etfAccountClosingMonth: ").append(toIndentedString(etfAccountClosingMonth)).append("\n");
    sb.append("    etfPayRateTotal: ").append(toIndentedString(etfPayRateTotal)).append("\n");
    // decimals is printed like every other field, even though its getter is deprecated.
    sb.append("    decimals: ").append(toIndentedString(decimals)).append("\n");
    // The closing brace sits at column zero with no trailing newline. When this text is nested
    // inside a parent dump, the parent's toIndentedString shifts it to line up with the field.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the literal text null for absent values, so toString never throws on a field that
    // was never set.
    if (o == null) {
      return "null";
    }
    // Every newline inside the value gains four spaces after it, and the first line is left as is.
    // Example: "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which nests one
    // level deeper under the parent's field label.
    return o.toString().replace("\n", "\n    ");
  }

}
