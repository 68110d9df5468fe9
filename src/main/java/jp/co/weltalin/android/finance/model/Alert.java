/*
 * Describes one stock's price-alert settings as a Gson-mapped object: a stock code, nullable high
 * and low price thresholds, integer rise and fall rates, and Boolean switches that turn each alert
 * kind on or off. Values can be set through void setters or through fluent methods that return the
 * same instance for chaining, as in new
 * Alert().stockCode(c).highPrice(p).highPriceSubscription(true). Equality, hashing and toString
 * all cover the same twelve fields, so two alerts compare equal only when every setting matches.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

public class Alert {
  /**
   * stockCode, highPrice and lowPrice have no initializer and stay null until set, whereas the
   * rates start at 0 and the subscription flags at false.
   */
  public static final String SERIALIZED_NAME_STOCK_CODE = "stockCode";
  @SerializedName(SERIALIZED_NAME_STOCK_CODE)
  private String stockCode;

  public static final String SERIALIZED_NAME_HIGH_PRICE = "highPrice";
  @SerializedName(SERIALIZED_NAME_HIGH_PRICE)
  private BigDecimal highPrice;

  /**
   * Subscription flags are boxed Booleans defaulting to false. Gson builds objects through a
   * no-argument constructor when one exists, so JSON that omits this key leaves the flag false
   * rather than null.
   */
  public static final String SERIALIZED_NAME_HIGH_PRICE_SUBSCRIPTION = "highPriceSubscription";
  @SerializedName(SERIALIZED_NAME_HIGH_PRICE_SUBSCRIPTION)
  private Boolean highPriceSubscription = false;

  public static final String SERIALIZED_NAME_LOW_PRICE = "lowPrice";
  @SerializedName(SERIALIZED_NAME_LOW_PRICE)
  private BigDecimal lowPrice;

  public static final String SERIALIZED_NAME_LOW_PRICE_SUBSCRIPTION = "lowPriceSubscription";
  @SerializedName(SERIALIZED_NAME_LOW_PRICE_SUBSCRIPTION)
  private Boolean lowPriceSubscription = false;

  /**
   * Rates are Integer and default to 0; no sign or range check is made, so whatever a setter
   * passes, null included, is kept.
   */
  public static final String SERIALIZED_NAME_RISING_PRICE_RATE = "risingPriceRate";
  @SerializedName(SERIALIZED_NAME_RISING_PRICE_RATE)
  private Integer risingPriceRate = 0;

  public static final String SERIALIZED_NAME_RISING_PRICE_RATE_SUBSCRIPTION = "risingPriceRateSubscription";
  @SerializedName(SERIALIZED_NAME_RISING_PRICE_RATE_SUBSCRIPTION)
  private Boolean risingPriceRateSubscription = false;

  public static final String SERIALIZED_NAME_FALLING_PRICE_RATE = "fallingPriceRate";
  @SerializedName(SERIALIZED_NAME_FALLING_PRICE_RATE)
  private Integer fallingPriceRate = 0;

  public static final String SERIALIZED_NAME_FALLING_PRICE_RATE_SUBSCRIPTION = "fallingPriceRateSubscription";
  @SerializedName(SERIALIZED_NAME_FALLING_PRICE_RATE_SUBSCRIPTION)
  private Boolean fallingPriceRateSubscription = false;

  public static final String SERIALIZED_NAME_STOP_PRICE_SUBSCRIPTION = "stopPriceSubscription";
  @SerializedName(SERIALIZED_NAME_STOP_PRICE_SUBSCRIPTION)
  private Boolean stopPriceSubscription = false;

  public static final String SERIALIZED_NAME_YEAR_PRICE_SUBSCRIPTION = "yearPriceSubscription";
  @SerializedName(SERIALIZED_NAME_YEAR_PRICE_SUBSCRIPTION)
  private Boolean yearPriceSubscription = false;

  public static final String SERIALIZED_NAME_SIGNAL_SUBSCRIPTION = "signalSubscription";
  @SerializedName(SERIALIZED_NAME_SIGNAL_SUBSCRIPTION)
  private Boolean signalSubscription = false;

  /**
   * Leaves every field at its declared default; this is also the no-argument constructor Gson can
   * use before filling fields from JSON.
   */
  public Alert() {
  }

  /**
   * Fluent form of setFallingPriceRate: assigns the same field and returns this for chaining, and
   * both forms may be mixed on one instance.
   */
  public Alert fallingPriceRate(Integer fallingPriceRate) {
    this.fallingPriceRate = fallingPriceRate;
    return this;
  }

  public Alert fallingPriceRateSubscription(Boolean fallingPriceRateSubscription) {
    this.fallingPriceRateSubscription = fallingPriceRateSubscription;
    return this;
  }


   /**
   * Get fallingPriceRate
   * @return fallingPriceRate
  **/

  public Integer getFallingPriceRate() {
    return fallingPriceRate;
  }


   /**
   * Get fallingPriceRateSubscription
   * @return fallingPriceRateSubscription
  **/

  public Boolean getFallingPriceRateSubscription() {
    return fallingPriceRateSubscription;
  }


   /**
   * Get highPrice
   * @return highPrice
  **/

  public BigDecimal getHighPrice() {
    return highPrice;
  }


   /**
   * Get highPriceSubscription
   * @return highPriceSubscription
  **/

  public Boolean getHighPriceSubscription() {
    return highPriceSubscription;
  }


   /**
   * Get lowPrice
   * @return lowPrice
  **/

  public BigDecimal getLowPrice() {
    return lowPrice;
  }


   /**
   * Get lowPriceSubscription
   * @return lowPriceSubscription
  **/

  public Boolean getLowPriceSubscription() {
    return lowPriceSubscription;
  }


   /**
   * Get risingPriceRate
   * @return risingPriceRate
  **/

  public Integer getRisingPriceRate() {
    return risingPriceRate;
  }


   /**
   * Get risingPriceRateSubscription
   * @return risingPriceRateSubscription
  **/

  public Boolean getRisingPriceRateSubscription() {
    return risingPriceRateSubscription;
  }


   /**
   * Get signalSubscription
   * @return signalSubscription
  **/

  public Boolean getSignalSubscription() {
    return signalSubscription;
  }


   /**
   * Get stockCode
   * @return stockCode
  **/

  public String getStockCode() {
    return stockCode;
  }


   /**
   * Get stopPriceSubscription
   * @return stopPriceSubscription
  **/

  public Boolean getStopPriceSubscription() {
    return stopPriceSubscription;
  }


   /**
   * Get yearPriceSubscription
   * @return yearPriceSubscription
  **/

  public Boolean getYearPriceSubscription() {
    return yearPriceSubscription;
  }


  /**
   * Uses getClass() rather than instanceof, so an instance of a subclass never equals a plain
   * Alert. Objects.equals treats two nulls as equal. BigDecimal.equals also compares scale, so
   * highPrice 100 and 100.00 make two alerts unequal although the prices match numerically.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The null test must come first in the ||, since o.getClass() on null would throw.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Alert alert = (Alert) o;
    return Objects.equals(this.stockCode, alert.stockCode) &&
        Objects.equals(this.highPrice, alert.highPrice) &&
        Objects.equals(this.highPriceSubscription, alert.highPriceSubscription) &&
        Objects.equals(this.lowPrice, alert.lowPrice) &&
        Objects.equals(this.lowPriceSubscription, alert.lowPriceSubscription) &&
        Objects.equals(this.risingPriceRate, alert.risingPriceRate) &&
        Objects.equals(this.risingPriceRateSubscription, alert.risingPriceRateSubscription) &&
        Objects.equals(this.fallingPriceRate, alert.fallingPriceRate) &&
        Objects.equals(this.fallingPriceRateSubscription, alert.fallingPriceRateSubscription) &&
        Objects.equals(this.stopPriceSubscription, alert.stopPriceSubscription) &&
        Objects.equals(this.yearPriceSubscription, alert.yearPriceSubscription) &&
        Objects.equals(this.signalSubscription, alert.signalSubscription);
  }

  /**
   * Hashes exactly the fields equals compares, so equal alerts get equal hashes. All fields are
   * mutable, so changing one after the alert is placed in a HashSet or used as a HashMap key moves
   * its hash and the entry can no longer be found.
   */
  @Override
  public int hashCode() {
    return Objects.hash(stockCode, highPrice, highPriceSubscription, lowPrice, lowPriceSubscription, risingPriceRate, risingPriceRateSubscription, fallingPriceRate, fallingPriceRateSubscription, stopPriceSubscription, yearPriceSubscription, signalSubscription);
  }

  /**
   * Accepts null, which returns the threshold to its initial unset state; no comparison with
   * lowPrice is made here.
   */
  public Alert highPrice(BigDecimal highPrice) {
    this.highPrice = highPrice;
    return this;
  }

  public Alert highPriceSubscription(Boolean highPriceSubscription) {
    this.highPriceSubscription = highPriceSubscription;
    return this;
  }

  public Alert lowPrice(BigDecimal lowPrice) {
    this.lowPrice = lowPrice;
    return this;
  }

  public Alert lowPriceSubscription(Boolean lowPriceSubscription) {
    this.lowPriceSubscription = lowPriceSubscription;
    return this;
  }

  public Alert risingPriceRate(Integer risingPriceRate) {
    this.risingPriceRate = risingPriceRate;
    return this;
  }

  public Alert risingPriceRateSubscription(Boolean risingPriceRateSubscription) {
    this.risingPriceRateSubscription = risingPriceRateSubscription;
    return this;
  }

  /**
   * Same assignment as fallingPriceRate(Integer) but returns nothing, for callers that use get/set
   * pairs.
   */
  public void setFallingPriceRate(Integer fallingPriceRate) {
    this.fallingPriceRate = fallingPriceRate;
  }

  public void setFallingPriceRateSubscription(Boolean fallingPriceRateSubscription) {
    this.fallingPriceRateSubscription = fallingPriceRateSubscription;
  }

  public void setHighPrice(BigDecimal highPrice) {
    this.highPrice = highPrice;
  }

  public void setHighPriceSubscription(Boolean highPriceSubscription) {
    this.highPriceSubscription = highPriceSubscription;
  }

  public void setLowPrice(BigDecimal lowPrice) {
    this.lowPrice = lowPrice;
  }

  public void setLowPriceSubscription(Boolean lowPriceSubscription) {
    this.lowPriceSubscription = lowPriceSubscription;
  }

  public void setRisingPriceRate(Integer risingPriceRate) {
    this.risingPriceRate = risingPriceRate;
  }

  public void setRisingPriceRateSubscription(Boolean risingPriceRateSubscription) {
    this.risingPriceRateSubscription = risingPriceRateSubscription;
  }

  public void setSignalSubscription(Boolean signalSubscription) {
    this.signalSubscription = signalSubscription;
  }

  public void setStockCode(String stockCode) {
    this.stockCode = stockCode;
  }

  public void setStopPriceSubscription(Boolean stopPriceSubscription) {
    this.stopPriceSubscription = stopPriceSubscription;
  }

  public void setYearPriceSubscription(Boolean yearPriceSubscription) {
    this.yearPriceSubscription = yearPriceSubscription;
  }

  public Alert signalSubscription(Boolean signalSubscription) {
    this.signalSubscription = signalSubscription;
    return this;
  }

  /**
   * No trimming or case change is applied, unlike getCode in YFinStockRankingItemData, so codes
   * "abc" and "ABC" make alerts that differ under equals.
   */
  public Alert stockCode(String stockCode) {
    this.stockCode = stockCode;
    return this;
  }

  public Alert stopPriceSubscription(Boolean stopPriceSubscription) {
    this.stopPriceSubscription = stopPriceSubscription;
    return this;
  }


  /**
   * Builds one "name: value" line per field in declaration order, each indented four spaces inside
   * "class Alert { }". Every value passes through toIndentedString, so nulls print as null and
   * multi-line values stay indented.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Alert {\n");
    sb.append("    stockCode: ").append(toIndentedString(stockCode)).append("\n");
    sb.append("    highPrice: ").append(toIndentedString(highPrice)).append("\n");
    sb.append("    highPriceSubscription: ").append(toIndentedString(highPriceSubscription)).append("\n");
    sb.append("    lowPrice: ").append(toIndentedString(lowPrice)).append("\n");
    sb.append("    lowPriceSubscription: ").append(toIndentedString(lowPriceSubscription)).append("\n");
    sb.append("    risingPriceRate: ").append(toIndentedString(risingPriceRate)).append("\n");
    sb.append("    risingPriceRateSubscription: ").append(toIndentedString(risingPriceRateSubscription)).append("\n");
    sb.append("    fallingPriceRate: ").append(toIndentedString(fallingPriceRate)).append("\n");
    sb.append("    fallingPriceRateSubscription: ").append(toIndentedString(fallingPriceRateSubscription)).append("\n");
    sb.append("    stopPriceSubscription: ").append(toIndentedString(stopPriceSubscription)).append("\n");
    sb.append("    yearPriceSubscription: ").append(toIndentedString(yearPriceSubscription)).append("\n");
    sb.append("    signalSubscription: ").append(toIndentedString(signalSubscription)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Inserts four spaces after each newline, so "a\nb" becomes "a\n    b" and continuation lines
   * line up with the field label. The first line gets no extra indent because the caller already
   * placed it after the label.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // Handled separately because calling toString on null would throw; the literal text null is
      // printed instead.
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Like the other fluent methods it returns this same instance, not a copy, so the chained result
   * and the original are one object.
   */
  public Alert yearPriceSubscription(Boolean yearPriceSubscription) {
    this.yearPriceSubscription = yearPriceSubscription;
    return this;
  }

}
