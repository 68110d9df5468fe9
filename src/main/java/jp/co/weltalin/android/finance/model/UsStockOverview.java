/*
 * Holds a snapshot of quote figures for one U.S. stock code in a Gson-mapped model: prices,
 * amounts and ratios as BigDecimal, timestamps as Date, two ratio prefixes, a type detail and two
 * Boolean flags. Each field's JSON key is a public constant. Values arrive either from Gson or
 * through fluent methods that return this and void setters, and both kinds do a bare assignment
 * without checks. equals, hashCode and toString each walk all 23 fields in one fixed order, so a
 * new field must be added in all three places and given its accessors.
 */
package jp.co.weltalin.android.finance.model;

import app.util.AppHelpers;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * U.S. stock data
 */
public class UsStockOverview {
  /**
   * Each SERIALIZED_NAME constant is the JSON key Gson uses for the field below it. Editing the
   * string changes which key is read and written, while renaming the private Java field does not
   * affect the JSON.
   */
  public static final String SERIALIZED_NAME_US_STOCK_CODE = "usStockCode";
  @SerializedName(SERIALIZED_NAME_US_STOCK_CODE)
  private UsStockCode usStockCode;

  public static final String SERIALIZED_NAME_TYPE_DETAIL = "typeDetail";
  @SerializedName(SERIALIZED_NAME_TYPE_DETAIL)
  private TypeDetail typeDetail;

  /**
   * Prices and amounts use BigDecimal, so they keep the exact decimal digits and scale from the
   * JSON instead of being rounded to binary floating point.
   */
  public static final String SERIALIZED_NAME_OPEN_PRICE = "openPrice";
  @SerializedName(SERIALIZED_NAME_OPEN_PRICE)
  private BigDecimal openPrice;

  /**
   * Each of the open, high and low prices has its own timestamp field, so they can come from
   * different moments. Nothing here keeps a price and its time in step, and setting one leaves the
   * other unchanged.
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

  public static final String SERIALIZED_NAME_PREVIOUS_PRICE = "previousPrice";
  @SerializedName(SERIALIZED_NAME_PREVIOUS_PRICE)
  private BigDecimal previousPrice;

  public static final String SERIALIZED_NAME_PREVIOUS_DATE = "previousDate";
  @SerializedName(SERIALIZED_NAME_PREVIOUS_DATE)
  private Date previousDate;

  public static final String SERIALIZED_NAME_VOLUME = "volume";
  @SerializedName(SERIALIZED_NAME_VOLUME)
  private BigDecimal volume;

  /**
   * Key casing differs from the price timestamps: volumeDateTime and tradingValueDateTime use a
   * capital T, while openPriceDatetime and its peers do not. Gson matches keys exactly, so the
   * case must match the payload.
   */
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
   * Boxed Boolean rather than boolean, so the flag has three states: true, false, or null when the
   * JSON omits it or it was never set.
   */
  public static final String SERIALIZED_NAME_IS_YEAR_HIGH_PRICE = "isYearHighPrice";
  @SerializedName(SERIALIZED_NAME_IS_YEAR_HIGH_PRICE)
  private Boolean isYearHighPrice;

  public static final String SERIALIZED_NAME_IS_YEAR_LOW_PRICE = "isYearLowPrice";
  @SerializedName(SERIALIZED_NAME_IS_YEAR_LOW_PRICE)
  private Boolean isYearLowPrice;

  public static final String SERIALIZED_NAME_TOTAL_PRICE = "totalPrice";
  @SerializedName(SERIALIZED_NAME_TOTAL_PRICE)
  private BigDecimal totalPrice;

  /**
   * Each ratio has a separate SettleType prefix field, and the prefix and the ratio are stored and
   * compared independently.
   */
  public static final String SERIALIZED_NAME_PER_PREFIX = "perPrefix";
  @SerializedName(SERIALIZED_NAME_PER_PREFIX)
  private SettleType perPrefix;

  public static final String SERIALIZED_NAME_PER = "per";
  @SerializedName(SERIALIZED_NAME_PER)
  private BigDecimal per;

  public static final String SERIALIZED_NAME_PBR_PREFIX = "pbrPrefix";
  @SerializedName(SERIALIZED_NAME_PBR_PREFIX)
  private SettleType pbrPrefix;

  public static final String SERIALIZED_NAME_PBR = "pbr";
  @SerializedName(SERIALIZED_NAME_PBR)
  private BigDecimal pbr;

  /**
   * The yearly high and low are plain stored values. Nothing here compares them with highPrice or
   * lowPrice, or derives the isYear flags from them.
   */
  public static final String SERIALIZED_NAME_YEAR_HIGH_PRICE = "yearHighPrice";
  @SerializedName(SERIALIZED_NAME_YEAR_HIGH_PRICE)
  private BigDecimal yearHighPrice;

  public static final String SERIALIZED_NAME_YEAR_LOW_PRICE = "yearLowPrice";
  @SerializedName(SERIALIZED_NAME_YEAR_LOW_PRICE)
  private BigDecimal yearLowPrice;


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an
    // UsStockOverview even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UsStockOverview usStockOverview = (UsStockOverview) o;
    // Compares all 23 fields with Objects.equals, so two nulls match. BigDecimal fields compare
    // value and scale, so a per of 12.5 and a per of 12.50 make two overviews unequal. Date fields
    // compare by millisecond instant.
    return Objects.equals(this.usStockCode, usStockOverview.usStockCode) &&
        Objects.equals(this.typeDetail, usStockOverview.typeDetail) &&
        Objects.equals(this.openPrice, usStockOverview.openPrice) &&
        Objects.equals(this.openPriceDatetime, usStockOverview.openPriceDatetime) &&
        Objects.equals(this.highPrice, usStockOverview.highPrice) &&
        Objects.equals(this.highPriceDatetime, usStockOverview.highPriceDatetime) &&
        Objects.equals(this.lowPrice, usStockOverview.lowPrice) &&
        Objects.equals(this.lowPriceDatetime, usStockOverview.lowPriceDatetime) &&
        Objects.equals(this.previousPrice, usStockOverview.previousPrice) &&
        Objects.equals(this.previousDate, usStockOverview.previousDate) &&
        Objects.equals(this.volume, usStockOverview.volume) &&
        Objects.equals(this.volumeDateTime, usStockOverview.volumeDateTime) &&
        Objects.equals(this.tradingValue, usStockOverview.tradingValue) &&
        Objects.equals(this.tradingValueDateTime, usStockOverview.tradingValueDateTime) &&
        Objects.equals(this.isYearHighPrice, usStockOverview.isYearHighPrice) &&
        Objects.equals(this.isYearLowPrice, usStockOverview.isYearLowPrice) &&
        Objects.equals(this.totalPrice, usStockOverview.totalPrice) &&
        Objects.equals(this.perPrefix, usStockOverview.perPrefix) &&
        Objects.equals(this.per, usStockOverview.per) &&
        Objects.equals(this.pbrPrefix, usStockOverview.pbrPrefix) &&
        Objects.equals(this.pbr, usStockOverview.pbr) &&
        Objects.equals(this.yearHighPrice, usStockOverview.yearHighPrice) &&
        Objects.equals(this.yearLowPrice, usStockOverview.yearLowPrice);
  }

   /**
   * 高値
   * @return highPrice
  **/
  

  public BigDecimal getHighPrice() {
    return highPrice;
  }

   /**
   * 高値日時
   * @return highPriceDatetime
  **/
  

  public Date getHighPriceDatetime() {
    // Returns the stored Date itself. Because java.util.Date is mutable, changing the returned
    // object changes this overview and its hash.
    return highPriceDatetime;
  }

   /**
   * 年間高値であれば true
   * @return isYearHighPrice
  **/
  

  public Boolean getIsYearHighPrice() {
    // May return null; unboxing it directly, as in if (getIsYearHighPrice()), throws
    // NullPointerException when the flag was absent.
    return isYearHighPrice;
  }

   /**
   * 年間安値であれば true
   * @return isYearLowPrice
  **/
  

  public Boolean getIsYearLowPrice() {
    // Also nullable: Boolean.TRUE.equals(getIsYearLowPrice()) yields false for null instead of
    // throwing.
    return isYearLowPrice;
  }

   /**
   * 安値
   * @return lowPrice
  **/
  

  public BigDecimal getLowPrice() {
    return lowPrice;
  }

   /**
   * 安値日時
   * @return lowPriceDatetime
  **/
  

  public Date getLowPriceDatetime() {
    return lowPriceDatetime;
  }

   /**
   * 始値
   * @return openPrice
  **/
  

  public BigDecimal getOpenPrice() {
    return openPrice;
  }

   /**
   * 始値日時
   * @return openPriceDatetime
  **/
  

  public Date getOpenPriceDatetime() {
    return openPriceDatetime;
  }

   /**
   * PBR
   * @return pbr
  **/
  

  public BigDecimal getPbr() {
    return pbr;
  }

   /**
   * PBR接頭辞
   * @return pbrPrefix
  **/
  

  public SettleType getPbrPrefix() {
    return pbrPrefix;
  }

   /**
   * PER
   * @return per
  **/
  

  public BigDecimal getPer() {
    return per;
  }

   /**
   * PER接頭辞
   * @return perPrefix
  **/
  

  public SettleType getPerPrefix() {
    return perPrefix;
  }

   /**
   * 前日日付
   * @return previousDate
  **/
  

  public Date getPreviousDate() {
    return previousDate;
  }

   /**
   * 前日終値
   * @return previousPrice
  **/
  

  public BigDecimal getPreviousPrice() {
    return previousPrice;
  }

   /**
   * 時価総額
   * @return totalPrice
  **/
  

  public BigDecimal getTotalPrice() {
    return totalPrice;
  }

   /**
   * 売買代金
   * @return tradingValue
  **/
  

  public BigDecimal getTradingValue() {
    return tradingValue;
  }

   /**
   * 売買代金日時
   * @return tradingValueDateTime
  **/
  

  public Date getTradingValueDateTime() {
    return tradingValueDateTime;
  }

  public TypeDetail getTypeDetail() {
    // Returns the stored TypeDetail, which stays null until Gson or a setter assigns it.
    return typeDetail;
  }

   /**
   * 米国株銘柄コード
   * @return usStockCode
  **/
  

  public UsStockCode getUsStockCode() {
    return usStockCode;
  }

   /**
   * 出来高
   * @return volume
  **/
  

  public BigDecimal getVolume() {
    return volume;
  }

   /**
   * 出来高日時
   * @return volumeDateTime
  **/
  

  public Date getVolumeDateTime() {
    return volumeDateTime;
  }

   /**
   * 年間高値
   * @return yearHighPrice
  **/
  

  public BigDecimal getYearHighPrice() {
    return yearHighPrice;
  }

   /**
   * 年間安値
   * @return yearLowPrice
  **/
  

  public BigDecimal getYearLowPrice() {
    return yearLowPrice;
  }

  @Override
  public int hashCode() {
    // Hashes the same 23 fields in the same order as equals. A field changed after the object is
    // used as a HashMap key or stored in a HashSet moves it to a different bucket.
    return Objects.hash(usStockCode, typeDetail, openPrice, openPriceDatetime, highPrice, highPriceDatetime, lowPrice, lowPriceDatetime, previousPrice, previousDate, volume, volumeDateTime, tradingValue, tradingValueDateTime, isYearHighPrice, isYearLowPrice, totalPrice, perPrefix, per, pbrPrefix, pbr, yearHighPrice, yearLowPrice);
  }

  public UsStockOverview highPrice(BigDecimal highPrice) {
    // Fluent methods like this one do the same assignment as the matching void setter and return
    // this, so calls can be chained, for example new UsStockOverview().highPrice(a).lowPrice(b).
    this.highPrice = highPrice;
    return this;
  }

  public UsStockOverview highPriceDatetime(Date highPriceDatetime) {
    this.highPriceDatetime = highPriceDatetime;
    return this;
  }

  public UsStockOverview isYearHighPrice(Boolean isYearHighPrice) {
    // Accepts null, which puts the flag back into its unknown state.
    this.isYearHighPrice = isYearHighPrice;
    return this;
  }

  public UsStockOverview isYearLowPrice(Boolean isYearLowPrice) {
    this.isYearLowPrice = isYearLowPrice;
    return this;
  }

  public UsStockOverview lowPrice(BigDecimal lowPrice) {
    this.lowPrice = lowPrice;
    return this;
  }

  public UsStockOverview lowPriceDatetime(Date lowPriceDatetime) {
    this.lowPriceDatetime = lowPriceDatetime;
    return this;
  }

  public UsStockOverview openPrice(BigDecimal openPrice) {
    this.openPrice = openPrice;
    return this;
  }

  public UsStockOverview openPriceDatetime(Date openPriceDatetime) {
    this.openPriceDatetime = openPriceDatetime;
    return this;
  }

  public UsStockOverview pbr(BigDecimal pbr) {
    this.pbr = pbr;
    return this;
  }

  public UsStockOverview pbrPrefix(SettleType pbrPrefix) {
    this.pbrPrefix = pbrPrefix;
    return this;
  }

  public UsStockOverview per(BigDecimal per) {
    this.per = per;
    return this;
  }

  public UsStockOverview perPrefix(SettleType perPrefix) {
    this.perPrefix = perPrefix;
    return this;
  }

  public UsStockOverview previousDate(Date previousDate) {
    this.previousDate = previousDate;
    return this;
  }

  public UsStockOverview previousPrice(BigDecimal previousPrice) {
    this.previousPrice = previousPrice;
    return this;
  }

  public void setHighPrice(BigDecimal highPrice) {
    // With Gson's default reflective adapter the fields are filled directly, so logic added to
    // setters like this one would not run during JSON parsing.
    this.highPrice = highPrice;
  }

  public void setHighPriceDatetime(Date highPriceDatetime) {
    this.highPriceDatetime = highPriceDatetime;
  }

  public void setIsYearHighPrice(Boolean isYearHighPrice) {
    this.isYearHighPrice = isYearHighPrice;
  }

  public void setIsYearLowPrice(Boolean isYearLowPrice) {
    this.isYearLowPrice = isYearLowPrice;
  }

  public void setLowPrice(BigDecimal lowPrice) {
    this.lowPrice = lowPrice;
  }

  public void setLowPriceDatetime(Date lowPriceDatetime) {
    this.lowPriceDatetime = lowPriceDatetime;
  }

  public void setOpenPrice(BigDecimal openPrice) {
    this.openPrice = openPrice;
  }

  public void setOpenPriceDatetime(Date openPriceDatetime) {
    this.openPriceDatetime = openPriceDatetime;
  }

  public void setPbr(BigDecimal pbr) {
    this.pbr = pbr;
  }

  public void setPbrPrefix(SettleType pbrPrefix) {
    this.pbrPrefix = pbrPrefix;
  }

  public void setPer(BigDecimal per) {
    this.per = per;
  }

  public void setPerPrefix(SettleType perPrefix) {
    this.perPrefix = perPrefix;
  }

  public void setPreviousDate(Date previousDate) {
    this.previousDate = previousDate;
  }

  public void setPreviousPrice(BigDecimal previousPrice) {
    this.previousPrice = previousPrice;
  }

  public void setTotalPrice(BigDecimal totalPrice) {
    this.totalPrice = totalPrice;
  }

  public void setTradingValue(BigDecimal tradingValue) {
    this.tradingValue = tradingValue;
  }

  public void setTradingValueDateTime(Date tradingValueDateTime) {
    this.tradingValueDateTime = tradingValueDateTime;
  }

  public void setTypeDetail(TypeDetail typeDetail) {
    this.typeDetail = typeDetail;
  }

  public void setUsStockCode(UsStockCode usStockCode) {
    this.usStockCode = usStockCode;
  }

  public void setVolume(BigDecimal volume) {
    this.volume = volume;
  }

  public void setVolumeDateTime(Date volumeDateTime) {
    this.volumeDateTime = volumeDateTime;
  }

  public void setYearHighPrice(BigDecimal yearHighPrice) {
    this.yearHighPrice = yearHighPrice;
  }

  public void setYearLowPrice(BigDecimal yearLowPrice) {
    this.yearLowPrice = yearLowPrice;
  }

  @Override
  public String toString() {
    // The header and the first label go to newBuilderConcatTwo. Each later call passes one field's
    // value, a newline and the next field's label. The last call passes the final value, a newline
    // and the closing brace. To insert a field, split the call that writes the label before it.
    StringBuilder sb = AppHelpers.newBuilderConcatTwo("class UsStockOverview {\n", "    usStockCode: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(usStockCode), "\n", "    typeDetail: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(typeDetail), "\n", "    openPrice: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(openPrice), "\n", "    openPriceDatetime: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(openPriceDatetime), "\n", "    highPrice: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(highPrice), "\n", "    highPriceDatetime: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(highPriceDatetime), "\n", "    lowPrice: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(lowPrice), "\n", "    lowPriceDatetime: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(lowPriceDatetime), "\n", "    previousPrice: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(previousPrice), "\n", "    previousDate: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(previousDate), "\n", "    volume: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(volume), "\n", "    volumeDateTime: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(volumeDateTime), "\n", "    tradingValue: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(tradingValue), "\n", "    tradingValueDateTime: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(tradingValueDateTime), "\n", "    isYearHighPrice: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(isYearHighPrice), "\n", "    isYearLowPrice: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(isYearLowPrice), "\n", "    totalPrice: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(totalPrice), "\n", "    perPrefix: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(perPrefix), "\n", "    per: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(per), "\n", "    pbrPrefix: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(pbrPrefix), "\n", "    pbr: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(pbr), "\n", "    yearHighPrice: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(yearHighPrice), "\n", "    yearLowPrice: ");
    // The value returned here becomes the method's result, while the results of the earlier calls
    // are not used.
    return AppHelpers.appendThreeStrings(sb, toIndentedString(yearLowPrice), "\n", "}");
  }

  public UsStockOverview totalPrice(BigDecimal totalPrice) {
    this.totalPrice = totalPrice;
    return this;
  }

  public UsStockOverview tradingValue(BigDecimal tradingValue) {
    this.tradingValue = tradingValue;
    return this;
  }

  public UsStockOverview tradingValueDateTime(Date tradingValueDateTime) {
    this.tradingValueDateTime = tradingValueDateTime;
    return this;
  }

  public UsStockOverview typeDetail(TypeDetail typeDetail) {
    this.typeDetail = typeDetail;
    return this;
  }

  public UsStockOverview usStockCode(UsStockCode usStockCode) {
    this.usStockCode = usStockCode;
    // Stores the given UsStockCode reference as is; a null code is kept and prints as null in
    // toString.
    return this;
  }

  public UsStockOverview volume(BigDecimal volume) {
    this.volume = volume;
    return this;
  }

  public UsStockOverview volumeDateTime(Date volumeDateTime) {
    this.volumeDateTime = volumeDateTime;
    return this;
  }

  public UsStockOverview yearHighPrice(BigDecimal yearHighPrice) {
    this.yearHighPrice = yearHighPrice;
    return this;
  }

  public UsStockOverview yearLowPrice(BigDecimal yearLowPrice) {
    this.yearLowPrice = yearLowPrice;
    return this;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing inside toString.
    if (o == null) {
      return "null";
    }
    // Replaces each newline with a newline plus four spaces, so a nested value printing as line
    // one, newline, line two shows line two indented four spaces under its label. A value without
    // newlines comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
