/*
 * Carries one dated set of open, high, low and close prices as a Gson-mapped model, with its JSON
 * keys held in public constants. Each of the five fields is set either by a fluent method that
 * returns this for chaining or by a void setter. Both do a bare assignment without checks, so any
 * field may be null. equals, hashCode and toString all cover the same five fields in the same
 * order.
 */
package jp.co.weltalin.android.finance.model;

import app.util.AppHelpers;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * U.S. Historical stock data
 */
public class UsStockHistory {
  /**
   * Gson matches this field to the JSON key held in the constant, and the four price fields below
   * follow the same pattern.
   */
  public static final String SERIALIZED_NAME_BASE_DATE = "baseDate";
  @SerializedName(SERIALIZED_NAME_BASE_DATE)
  private Date baseDate;

  public static final String SERIALIZED_NAME_OPEN_PRICE = "openPrice";
  @SerializedName(SERIALIZED_NAME_OPEN_PRICE)
  private BigDecimal openPrice;

  public static final String SERIALIZED_NAME_HIGH_PRICE = "highPrice";
  @SerializedName(SERIALIZED_NAME_HIGH_PRICE)
  private BigDecimal highPrice;

  public static final String SERIALIZED_NAME_LOW_PRICE = "lowPrice";
  @SerializedName(SERIALIZED_NAME_LOW_PRICE)
  private BigDecimal lowPrice;

  public static final String SERIALIZED_NAME_CLOSE_PRICE = "closePrice";
  @SerializedName(SERIALIZED_NAME_CLOSE_PRICE)
  private BigDecimal closePrice;


  public UsStockHistory baseDate(Date baseDate) {
    // Stores the given Date object itself, null included, so mutating that Date later also changes
    // this record.
    this.baseDate = baseDate;
    return this;
  }

  public UsStockHistory closePrice(BigDecimal closePrice) {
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
    UsStockHistory usStockHistory = (UsStockHistory) o;
    // BigDecimal equality is scale-sensitive: a close of 1.0 and a close of 1.00 make two records
    // unequal although the amounts match. Objects.equals treats two nulls as equal.
    return Objects.equals(this.baseDate, usStockHistory.baseDate) &&
        Objects.equals(this.openPrice, usStockHistory.openPrice) &&
        Objects.equals(this.highPrice, usStockHistory.highPrice) &&
        Objects.equals(this.lowPrice, usStockHistory.lowPrice) &&
        Objects.equals(this.closePrice, usStockHistory.closePrice);
  }

   /**
   * 基準日
   * @return baseDate
  **/
  

  public Date getBaseDate() {
    return baseDate;
  }

   /**
   * 終値
   * @return closePrice
  **/
  

  public BigDecimal getClosePrice() {
    return closePrice;
  }

   /**
   * 高値
   * @return highPrice
  **/
  

  public BigDecimal getHighPrice() {
    return highPrice;
  }

   /**
   * 安値
   * @return lowPrice
  **/
  

  public BigDecimal getLowPrice() {
    return lowPrice;
  }

   /**
   * 始値
   * @return openPrice
  **/
  

  public BigDecimal getOpenPrice() {
    return openPrice;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so records equal by equals get equal
    // hashes. Changing a field after the record is stored in a HashSet or used as a HashMap key
    // changes its hash.
    return Objects.hash(baseDate, openPrice, highPrice, lowPrice, closePrice);
  }

  public UsStockHistory highPrice(BigDecimal highPrice) {
    this.highPrice = highPrice;
    return this;
  }

  public UsStockHistory lowPrice(BigDecimal lowPrice) {
    this.lowPrice = lowPrice;
    return this;
  }

  public UsStockHistory openPrice(BigDecimal openPrice) {
    this.openPrice = openPrice;
    return this;
  }

  public void setBaseDate(Date baseDate) {
    this.baseDate = baseDate;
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
    // Each call passes one field's value, a newline and the label of the next field. A field's
    // label is therefore written in the call before its value, and reordering the output means
    // moving labels between calls.
    StringBuilder sb = AppHelpers.newBuilderConcatTwo("class UsStockHistory {\n", "    baseDate: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(baseDate), "\n", "    openPrice: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(openPrice), "\n", "    highPrice: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(highPrice), "\n", "    lowPrice: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(lowPrice), "\n", "    closePrice: ");
    return AppHelpers.appendThreeStrings(sb, toIndentedString(closePrice), "\n", "}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. For example, text of a, newline, b
    // becomes a, newline, four spaces, b. A null value prints as the word null instead of
    // throwing.
    return o.toString().replace("\n", "\n    ");
  }

}
