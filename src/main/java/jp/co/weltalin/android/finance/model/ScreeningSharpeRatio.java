/*
 * Holds four nullable Boolean flags that Gson maps to and from the JSON keys over2,
 * over1AndLessThan2, over0AndLessThan1 and lessThan0. They are set through chainable methods or
 * setters and read through getters. equals compares the fields in declaration order, while
 * hashCode and toString list them in reverse, starting with lessThan0. The order changes only the
 * hash number and the printed line order, not which objects are equal.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * ScreeningSharpeRatio
 */
public class ScreeningSharpeRatio {
  /**
   * The annotation below reads this constant, which fixes the JSON key independently of the field
   * name.
   */
  public static final String SERIALIZED_NAME_OVER2 = "over2";
  @SerializedName(SERIALIZED_NAME_OVER2)
  private Boolean over2;

  public static final String SERIALIZED_NAME_OVER1_AND_LESS_THAN2 = "over1AndLessThan2";
  @SerializedName(SERIALIZED_NAME_OVER1_AND_LESS_THAN2)
  private Boolean over1AndLessThan2;

  public static final String SERIALIZED_NAME_OVER0_AND_LESS_THAN1 = "over0AndLessThan1";
  @SerializedName(SERIALIZED_NAME_OVER0_AND_LESS_THAN1)
  private Boolean over0AndLessThan1;

  public static final String SERIALIZED_NAME_LESS_THAN0 = "lessThan0";
  @SerializedName(SERIALIZED_NAME_LESS_THAN0)
  private Boolean lessThan0;


  /**
   * Stores the value, null included, and returns this so further flags can be set in the same
   * expression.
   */
  public ScreeningSharpeRatio over2(Boolean over2) {
    this.over2 = over2;
    return this;
  }

   /**
   * Get over2
   * @return over2
  **/
  public Boolean getOver2() {
    return over2;
  }

  public void setOver2(Boolean over2) {
    this.over2 = over2;
  }


  public ScreeningSharpeRatio over1AndLessThan2(Boolean over1AndLessThan2) {
    this.over1AndLessThan2 = over1AndLessThan2;
    return this;
  }

   /**
   * Get over1AndLessThan2
   * @return over1AndLessThan2
  **/
  public Boolean getOver1AndLessThan2() {
    return over1AndLessThan2;
  }

  public void setOver1AndLessThan2(Boolean over1AndLessThan2) {
    this.over1AndLessThan2 = over1AndLessThan2;
  }


  public ScreeningSharpeRatio over0AndLessThan1(Boolean over0AndLessThan1) {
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


  public ScreeningSharpeRatio lessThan0(Boolean lessThan0) {
    this.lessThan0 = lessThan0;
    return this;
  }

   /**
   * Get lessThan0
   * @return lessThan0
  **/
  public Boolean getLessThan0() {
    return lessThan0;
  }

  public void setLessThan0(Boolean lessThan0) {
    this.lessThan0 = lessThan0;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance never equals this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScreeningSharpeRatio screeningSharpeRatio = (ScreeningSharpeRatio) o;
    // Null and false count as different values, so an unset flag only matches another unset flag.
    return Objects.equals(this.over2, screeningSharpeRatio.over2) &&
        Objects.equals(this.over1AndLessThan2, screeningSharpeRatio.over1AndLessThan2) &&
        Objects.equals(this.over0AndLessThan1, screeningSharpeRatio.over0AndLessThan1) &&
        Objects.equals(this.lessThan0, screeningSharpeRatio.lessThan0);
  }

  @Override
  public int hashCode() {
    // Covers the same four fields as equals, only in reverse order; all null gives 31^4 = 923521,
    // and only over2 true (the last argument) gives 31 × 31^3 + 1231 = 924752.
    return Objects.hash(lessThan0, over0AndLessThan1, over1AndLessThan2, over2);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScreeningSharpeRatio {\n");
    // Lines run from lessThan0 to over2, the reverse of declaration order; a null flag prints as
    // the word null.
    sb.append("    lessThan0: ").append(toIndentedString(lessThan0)).append("\n");
    sb.append("    over0AndLessThan1: ").append(toIndentedString(over0AndLessThan1)).append("\n");
    sb.append("    over1AndLessThan2: ").append(toIndentedString(over1AndLessThan2)).append("\n");
    sb.append("    over2: ").append(toIndentedString(over2)).append("\n");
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
    // Puts four spaces after every line break so nested multi-line text stays indented; Boolean
    // text passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
