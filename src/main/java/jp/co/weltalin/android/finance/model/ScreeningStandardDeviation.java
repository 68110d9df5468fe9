/*
 * Holds five nullable Boolean flags that Gson maps to and from the JSON keys over20,
 * over10AndLessThan20, over5AndLessThan10, over1AndLessThan5 and over0AndLessThan1. Each flag has
 * a chainable method, a getter and a setter, and the flags are independent of one another. equals,
 * hashCode and toString all take the fields from over0AndLessThan1 up to over20, the reverse of
 * declaration order. This ordering affects only the hash value and the printed layout.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * ScreeningStandardDeviation
 */
public class ScreeningStandardDeviation {
  /**
   * The annotation below reads this constant, so the JSON key is this string whatever the field is
   * called.
   */
  public static final String SERIALIZED_NAME_OVER20 = "over20";
  /**
   * A boxed Boolean keeps three states: true, false, and null when the key is absent or the flag
   * was never set.
   */
  @SerializedName(SERIALIZED_NAME_OVER20)
  private Boolean over20;

  public static final String SERIALIZED_NAME_OVER10_AND_LESS_THAN20 = "over10AndLessThan20";
  @SerializedName(SERIALIZED_NAME_OVER10_AND_LESS_THAN20)
  private Boolean over10AndLessThan20;

  public static final String SERIALIZED_NAME_OVER5_AND_LESS_THAN10 = "over5AndLessThan10";
  @SerializedName(SERIALIZED_NAME_OVER5_AND_LESS_THAN10)
  private Boolean over5AndLessThan10;

  public static final String SERIALIZED_NAME_OVER1_AND_LESS_THAN5 = "over1AndLessThan5";
  @SerializedName(SERIALIZED_NAME_OVER1_AND_LESS_THAN5)
  private Boolean over1AndLessThan5;

  public static final String SERIALIZED_NAME_OVER0_AND_LESS_THAN1 = "over0AndLessThan1";
  @SerializedName(SERIALIZED_NAME_OVER0_AND_LESS_THAN1)
  private Boolean over0AndLessThan1;


  /**
   * Returns this rather than a new object, so chained calls all change one instance.
   */
  public ScreeningStandardDeviation over20(Boolean over20) {
    this.over20 = over20;
    return this;
  }

   /**
   * Get over20
   * @return over20
  **/
  public Boolean getOver20() {
    // Can return null; unboxing it without a null check throws a NullPointerException.
    return over20;
  }

  /**
   * Plain setter with the same effect as the fluent over20 method, but it returns nothing.
   */
  public void setOver20(Boolean over20) {
    this.over20 = over20;
  }


  public ScreeningStandardDeviation over10AndLessThan20(Boolean over10AndLessThan20) {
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


  public ScreeningStandardDeviation over5AndLessThan10(Boolean over5AndLessThan10) {
    this.over5AndLessThan10 = over5AndLessThan10;
    return this;
  }

   /**
   * Get over5AndLessThan10
   * @return over5AndLessThan10
  **/
  public Boolean getOver5AndLessThan10() {
    return over5AndLessThan10;
  }

  public void setOver5AndLessThan10(Boolean over5AndLessThan10) {
    this.over5AndLessThan10 = over5AndLessThan10;
  }


  public ScreeningStandardDeviation over1AndLessThan5(Boolean over1AndLessThan5) {
    this.over1AndLessThan5 = over1AndLessThan5;
    return this;
  }

   /**
   * Get over1AndLessThan5
   * @return over1AndLessThan5
  **/
  public Boolean getOver1AndLessThan5() {
    return over1AndLessThan5;
  }

  public void setOver1AndLessThan5(Boolean over1AndLessThan5) {
    this.over1AndLessThan5 = over1AndLessThan5;
  }


  public ScreeningStandardDeviation over0AndLessThan1(Boolean over0AndLessThan1) {
    this.over0AndLessThan1 = over0AndLessThan1;
    return this;
  }

   /**
   * Get over0AndLessThan1
   * @return over0AndLessThan1
  **/
  public Boolean getOver0AndLessThan1() {
    return over0AndLessThan1;
  }

  public void setOver0AndLessThan1(Boolean over0AndLessThan1) {
    this.over0AndLessThan1 = over0AndLessThan1;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so objects of a subclass never compare equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScreeningStandardDeviation screeningStandardDeviation = (ScreeningStandardDeviation) o;
    // Compares from the lowest band name to the highest; every pair must match, and null against
    // false counts as a mismatch.
    return Objects.equals(this.over0AndLessThan1, screeningStandardDeviation.over0AndLessThan1) &&
        Objects.equals(this.over1AndLessThan5, screeningStandardDeviation.over1AndLessThan5) &&
        Objects.equals(this.over5AndLessThan10, screeningStandardDeviation.over5AndLessThan10) &&
        Objects.equals(this.over10AndLessThan20, screeningStandardDeviation.over10AndLessThan20) &&
        Objects.equals(this.over20, screeningStandardDeviation.over20);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields equals checks, so equal objects share a hash; all null gives
    // 31^5 = 28629151, and only over20 true (the last argument) gives 31 × 31^4 + 1231 = 28630382.
    return Objects.hash(over0AndLessThan1, over1AndLessThan5, over5AndLessThan10, over10AndLessThan20, over20);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScreeningStandardDeviation {\n");
    // Printing starts at over0AndLessThan1 and ends at over20, one indented line each, with null
    // printed as the word null.
    sb.append("    over0AndLessThan1: ").append(toIndentedString(over0AndLessThan1)).append("\n");
    sb.append("    over1AndLessThan5: ").append(toIndentedString(over1AndLessThan5)).append("\n");
    sb.append("    over5AndLessThan10: ").append(toIndentedString(over5AndLessThan10)).append("\n");
    sb.append("    over10AndLessThan20: ").append(toIndentedString(over10AndLessThan20)).append("\n");
    sb.append("    over20: ").append(toIndentedString(over20)).append("\n");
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
    // Every line break gains four trailing spaces so nested text stays under its field; Boolean
    // text has no line break and is unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
