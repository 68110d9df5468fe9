/*
 * Holds five nullable Boolean flags mapped to JSON by Gson, with keys taken from the
 * SERIALIZED_NAME constants. Each flag has a chaining setter that returns this, a getter and a
 * void setter, each writing the field directly. equals, hashCode and toString use the five flags
 * in declaration order.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ScreeningPayRateTotal {
  /**
   * Gson takes the JSON key from this constant's text, not from the field name, so renaming the
   * field keeps the key and editing the constant changes it.
   */
  public static final String SERIALIZED_NAME_LESS_THAN025 = "lessThan025";
  /**
   * Three states: null when unset, otherwise true or false. No check links the five flags, so any
   * mix, including all true or all null, can be held and serialized.
   */
  @SerializedName(SERIALIZED_NAME_LESS_THAN025)
  private Boolean lessThan025;

  public static final String SERIALIZED_NAME_OVER025_AND_LESS_THAN050 = "over025AndLessThan050";
  @SerializedName(SERIALIZED_NAME_OVER025_AND_LESS_THAN050)
  private Boolean over025AndLessThan050;

  public static final String SERIALIZED_NAME_OVER050_AND_LESS_THAN100 = "over050AndLessThan100";
  @SerializedName(SERIALIZED_NAME_OVER050_AND_LESS_THAN100)
  private Boolean over050AndLessThan100;

  public static final String SERIALIZED_NAME_OVER100_AND_LESS_THAN150 = "over100AndLessThan150";
  @SerializedName(SERIALIZED_NAME_OVER100_AND_LESS_THAN150)
  private Boolean over100AndLessThan150;

  public static final String SERIALIZED_NAME_OVER150 = "over150";
  @SerializedName(SERIALIZED_NAME_OVER150)
  private Boolean over150;


  /**
   * Returns this for chaining, e.g. new ScreeningPayRateTotal().lessThan025(true).over150(false)
   * sets two flags and leaves the other three null.
   */
  public ScreeningPayRateTotal lessThan025(Boolean lessThan025) {
    this.lessThan025 = lessThan025;
    return this;
  }

  /**
   * A null result unboxed to boolean throws NullPointerException, while
   * Boolean.TRUE.equals(getLessThan025()) reads null as false.
   */
  public Boolean getLessThan025() {
    return lessThan025;
  }

  public void setLessThan025(Boolean lessThan025) {
    this.lessThan025 = lessThan025;
  }


  public ScreeningPayRateTotal over025AndLessThan050(Boolean over025AndLessThan050) {
    this.over025AndLessThan050 = over025AndLessThan050;
    return this;
  }

  public Boolean getOver025AndLessThan050() {
    return over025AndLessThan050;
  }

  public void setOver025AndLessThan050(Boolean over025AndLessThan050) {
    this.over025AndLessThan050 = over025AndLessThan050;
  }


  public ScreeningPayRateTotal over050AndLessThan100(Boolean over050AndLessThan100) {
    this.over050AndLessThan100 = over050AndLessThan100;
    return this;
  }

  public Boolean getOver050AndLessThan100() {
    return over050AndLessThan100;
  }

  public void setOver050AndLessThan100(Boolean over050AndLessThan100) {
    this.over050AndLessThan100 = over050AndLessThan100;
  }


  public ScreeningPayRateTotal over100AndLessThan150(Boolean over100AndLessThan150) {
    this.over100AndLessThan150 = over100AndLessThan150;
    return this;
  }

  public Boolean getOver100AndLessThan150() {
    return over100AndLessThan150;
  }

  public void setOver100AndLessThan150(Boolean over100AndLessThan150) {
    this.over100AndLessThan150 = over100AndLessThan150;
  }


  public ScreeningPayRateTotal over150(Boolean over150) {
    this.over150 = over150;
    return this;
  }

  public Boolean getOver150() {
    return over150;
  }

  public void setOver150(Boolean over150) {
    this.over150 = over150;
  }


  /**
   * getClass must match exactly, so subclasses never compare equal; the this == o check only skips
   * the field comparisons.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScreeningPayRateTotal screeningPayRateTotal = (ScreeningPayRateTotal) o;
    // Each flag is compared with Objects.equals, where null equals null but not false, so one
    // object with an unset flag and another with that flag false are unequal.
    return Objects.equals(this.lessThan025, screeningPayRateTotal.lessThan025) &&
        Objects.equals(this.over025AndLessThan050, screeningPayRateTotal.over025AndLessThan050) &&
        Objects.equals(this.over050AndLessThan100, screeningPayRateTotal.over050AndLessThan100) &&
        Objects.equals(this.over100AndLessThan150, screeningPayRateTotal.over100AndLessThan150) &&
        Objects.equals(this.over150, screeningPayRateTotal.over150);
  }

  /**
   * Uses the same five fields as equals, so objects that are equal under equals always share a
   * hash code.
   */
  @Override
  public int hashCode() {
    return Objects.hash(lessThan025, over025AndLessThan050, over050AndLessThan100, over100AndLessThan150, over150);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScreeningPayRateTotal {\n");
    sb.append("    lessThan025: ").append(toIndentedString(lessThan025)).append("\n");
    sb.append("    over025AndLessThan050: ").append(toIndentedString(over025AndLessThan050)).append("\n");
    sb.append("    over050AndLessThan100: ").append(toIndentedString(over050AndLessThan100)).append("\n");
    sb.append("    over100AndLessThan150: ").append(toIndentedString(over100AndLessThan150)).append("\n");
    sb.append("    over150: ").append(toIndentedString(over150)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as null; a Boolean prints true or false with no newline, so the replace step
    // leaves these fields unchanged.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
