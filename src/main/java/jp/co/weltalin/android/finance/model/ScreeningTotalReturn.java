/*
 * Holds five nullable Boolean flags that Gson maps to and from the JSON keys over20,
 * over10AndLessThan20, over0AndLessThan10, overMinus20AndLessThan0 and lessThanMinus20. Flags are
 * set through chainable methods or plain setters and read through getters, and none constrains
 * another. equals, hashCode and toString all take the fields in declaration order, from over20
 * down to lessThanMinus20, so instances with matching flags compare equal, hash alike and print
 * identically.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * ScreeningTotalReturn
 */
public class ScreeningTotalReturn {
  /**
   * The annotation below reads this constant, which fixes the JSON key independently of the field
   * name.
   */
  public static final String SERIALIZED_NAME_OVER20 = "over20";
  /**
   * Boxed, so null records an absent key or unset flag separately from false.
   */
  @SerializedName(SERIALIZED_NAME_OVER20)
  private Boolean over20;

  public static final String SERIALIZED_NAME_OVER10_AND_LESS_THAN20 = "over10AndLessThan20";
  @SerializedName(SERIALIZED_NAME_OVER10_AND_LESS_THAN20)
  private Boolean over10AndLessThan20;

  public static final String SERIALIZED_NAME_OVER0_AND_LESS_THAN10 = "over0AndLessThan10";
  @SerializedName(SERIALIZED_NAME_OVER0_AND_LESS_THAN10)
  private Boolean over0AndLessThan10;

  /**
   * Key constant for the band named with Minus; the spelled-out key is the exact text Gson matches
   * in the JSON.
   */
  public static final String SERIALIZED_NAME_OVER_MINUS20_AND_LESS_THAN0 = "overMinus20AndLessThan0";
  @SerializedName(SERIALIZED_NAME_OVER_MINUS20_AND_LESS_THAN0)
  private Boolean overMinus20AndLessThan0;

  public static final String SERIALIZED_NAME_LESS_THAN_MINUS20 = "lessThanMinus20";
  @SerializedName(SERIALIZED_NAME_LESS_THAN_MINUS20)
  private Boolean lessThanMinus20;


  /**
   * Stores the value and returns this, so several bands can be set in one expression, as in new
   * ScreeningTotalReturn().over20(true).lessThanMinus20(false).
   */
  public ScreeningTotalReturn over20(Boolean over20) {
    this.over20 = over20;
    return this;
  }

   /**
   * Get over20
   * @return over20
  **/
  public Boolean getOver20() {
    // May return null, so check for null before unboxing it to a primitive.
    return over20;
  }

  /**
   * Same assignment as the fluent over20 method, without a return value.
   */
  public void setOver20(Boolean over20) {
    this.over20 = over20;
  }


  public ScreeningTotalReturn over10AndLessThan20(Boolean over10AndLessThan20) {
    this.over10AndLessThan20 = over10AndLessThan20;
    return this;
  }

   /**
   * Get over10AndLessThan20
   * @return over10AndLessThan20
  **/
  public Boolean getOver10AndLessThan20() {
    return over10AndLessThan20;
  }

  public void setOver10AndLessThan20(Boolean over10AndLessThan20) {
    this.over10AndLessThan20 = over10AndLessThan20;
  }


  public ScreeningTotalReturn over0AndLessThan10(Boolean over0AndLessThan10) {
    this.over0AndLessThan10 = over0AndLessThan10;
    return this;
  }

   /**
   * Get over0AndLessThan10
   * @return over0AndLessThan10
  **/
  public Boolean getOver0AndLessThan10() {
    return over0AndLessThan10;
  }

  public void setOver0AndLessThan10(Boolean over0AndLessThan10) {
    this.over0AndLessThan10 = over0AndLessThan10;
  }


  public ScreeningTotalReturn overMinus20AndLessThan0(Boolean overMinus20AndLessThan0) {
    this.overMinus20AndLessThan0 = overMinus20AndLessThan0;
    return this;
  }

   /**
   * Get overMinus20AndLessThan0
   * @return overMinus20AndLessThan0
  **/
  public Boolean getOverMinus20AndLessThan0() {
    return overMinus20AndLessThan0;
  }

  public void setOverMinus20AndLessThan0(Boolean overMinus20AndLessThan0) {
    this.overMinus20AndLessThan0 = overMinus20AndLessThan0;
  }


  public ScreeningTotalReturn lessThanMinus20(Boolean lessThanMinus20) {
    this.lessThanMinus20 = lessThanMinus20;
    return this;
  }

   /**
   * Get lessThanMinus20
   * @return lessThanMinus20
  **/
  public Boolean getLessThanMinus20() {
    return lessThanMinus20;
  }

  public void setLessThanMinus20(Boolean lessThanMinus20) {
    this.lessThanMinus20 = lessThanMinus20;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so only objects of exactly this class can be equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScreeningTotalReturn screeningTotalReturn = (ScreeningTotalReturn) o;
    // All five flags must match under Objects.equals, where two nulls are equal but null and false
    // are not.
    return Objects.equals(this.over20, screeningTotalReturn.over20) &&
        Objects.equals(this.over10AndLessThan20, screeningTotalReturn.over10AndLessThan20) &&
        Objects.equals(this.over0AndLessThan10, screeningTotalReturn.over0AndLessThan10) &&
        Objects.equals(this.overMinus20AndLessThan0, screeningTotalReturn.overMinus20AndLessThan0) &&
        Objects.equals(this.lessThanMinus20, screeningTotalReturn.lessThanMinus20);
  }

  @Override
  public int hashCode() {
    // Same fields and order as equals; all null gives 31^5 = 28629151, only over20 true (the first
    // argument) gives (31 + 1231) × 31^4 = 1165483502, and only lessThanMinus20 false gives 31^5 +
    // 1237 = 28630388.
    return Objects.hash(over20, over10AndLessThan20, over0AndLessThan10, overMinus20AndLessThan0, lessThanMinus20);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScreeningTotalReturn {\n");
    // One indented line per field, in declaration order; an unset flag prints as null, for example
    // over20: null.
    sb.append("    over20: ").append(toIndentedString(over20)).append("\n");
    sb.append("    over10AndLessThan20: ").append(toIndentedString(over10AndLessThan20)).append("\n");
    sb.append("    over0AndLessThan10: ").append(toIndentedString(over0AndLessThan10)).append("\n");
    sb.append("    overMinus20AndLessThan0: ").append(toIndentedString(overMinus20AndLessThan0)).append("\n");
    sb.append("    lessThanMinus20: ").append(toIndentedString(lessThanMinus20)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break so nested multi-line text lines up; Boolean text has
    // no line break and is returned as is.
    return o.toString().replace("\n", "\n    ");
  }

}
