/*
 * Holds five nullable Boolean flags that Gson maps to and from the JSON keys riskMeasure1 to
 * riskMeasure5, each key kept in a public constant so other code can use the exact name. Values go
 * in through fluent methods that return the same instance for chaining, or through plain setters,
 * and come out through getters. equals, hashCode and toString all cover the same five fields in
 * the same order, so two instances with matching flags compare equal, hash alike and print alike.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * ScreeningRiskMeasure
 */
public class ScreeningRiskMeasure {
  /**
   * The annotation below reads this constant, so the JSON key depends only on this string and not
   * on the Java field name.
   */
  public static final String SERIALIZED_NAME_RISK_MEASURE5 = "riskMeasure5";
  /**
   * Boxed Boolean rather than boolean, so a key missing from the JSON leaves the field null, which
   * stays distinct from false in equals and prints as null.
   */
  @SerializedName(SERIALIZED_NAME_RISK_MEASURE5)
  private Boolean riskMeasure5;

  public static final String SERIALIZED_NAME_RISK_MEASURE4 = "riskMeasure4";
  @SerializedName(SERIALIZED_NAME_RISK_MEASURE4)
  private Boolean riskMeasure4;

  public static final String SERIALIZED_NAME_RISK_MEASURE3 = "riskMeasure3";
  @SerializedName(SERIALIZED_NAME_RISK_MEASURE3)
  private Boolean riskMeasure3;

  public static final String SERIALIZED_NAME_RISK_MEASURE2 = "riskMeasure2";
  @SerializedName(SERIALIZED_NAME_RISK_MEASURE2)
  private Boolean riskMeasure2;

  public static final String SERIALIZED_NAME_RISK_MEASURE1 = "riskMeasure1";
  @SerializedName(SERIALIZED_NAME_RISK_MEASURE1)
  private Boolean riskMeasure1;


  /**
   * Stores the value, null included, and returns this, so calls chain, as in new
   * ScreeningRiskMeasure().riskMeasure5(true).riskMeasure1(false).
   */
  public ScreeningRiskMeasure riskMeasure5(Boolean riskMeasure5) {
    this.riskMeasure5 = riskMeasure5;
    return this;
  }

   /**
   * Get riskMeasure5
   * @return riskMeasure5
  **/
  public Boolean getRiskMeasure5() {
    return riskMeasure5;
  }

  public void setRiskMeasure5(Boolean riskMeasure5) {
    this.riskMeasure5 = riskMeasure5;
  }


  public ScreeningRiskMeasure riskMeasure4(Boolean riskMeasure4) {
    this.riskMeasure4 = riskMeasure4;
    return this;
  }

   /**
   * Get riskMeasure4
   * @return riskMeasure4
  **/
  public Boolean getRiskMeasure4() {
    return riskMeasure4;
  }

  public void setRiskMeasure4(Boolean riskMeasure4) {
    this.riskMeasure4 = riskMeasure4;
  }


  public ScreeningRiskMeasure riskMeasure3(Boolean riskMeasure3) {
    this.riskMeasure3 = riskMeasure3;
    return this;
  }

   /**
   * Get riskMeasure3
   * @return riskMeasure3
  **/
  public Boolean getRiskMeasure3() {
    return riskMeasure3;
  }

  public void setRiskMeasure3(Boolean riskMeasure3) {
    this.riskMeasure3 = riskMeasure3;
  }


  public ScreeningRiskMeasure riskMeasure2(Boolean riskMeasure2) {
    this.riskMeasure2 = riskMeasure2;
    return this;
  }

   /**
   * Get riskMeasure2
   * @return riskMeasure2
  **/
  public Boolean getRiskMeasure2() {
    return riskMeasure2;
  }

  public void setRiskMeasure2(Boolean riskMeasure2) {
    this.riskMeasure2 = riskMeasure2;
  }


  public ScreeningRiskMeasure riskMeasure1(Boolean riskMeasure1) {
    this.riskMeasure1 = riskMeasure1;
    return this;
  }

   /**
   * Get riskMeasure1
   * @return riskMeasure1
  **/
  public Boolean getRiskMeasure1() {
    return riskMeasure1;
  }

  public void setRiskMeasure1(Boolean riskMeasure1) {
    this.riskMeasure1 = riskMeasure1;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals a plain
    // ScreeningRiskMeasure, even with the same flags.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScreeningRiskMeasure screeningRiskMeasure = (ScreeningRiskMeasure) o;
    // Objects.equals counts two nulls as equal and null against false as unequal, so an unset flag
    // only matches another unset flag.
    return Objects.equals(this.riskMeasure5, screeningRiskMeasure.riskMeasure5) &&
        Objects.equals(this.riskMeasure4, screeningRiskMeasure.riskMeasure4) &&
        Objects.equals(this.riskMeasure3, screeningRiskMeasure.riskMeasure3) &&
        Objects.equals(this.riskMeasure2, screeningRiskMeasure.riskMeasure2) &&
        Objects.equals(this.riskMeasure1, screeningRiskMeasure.riskMeasure1);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal objects hash alike; with all five null the
    // result is 31^5 = 28629151, and with only riskMeasure5 true it is (31 + 1231) × 31^4 =
    // 1165483502.
    return Objects.hash(riskMeasure5, riskMeasure4, riskMeasure3, riskMeasure2, riskMeasure1);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScreeningRiskMeasure {\n");
    // Each field gets its own indented line; riskMeasure5 true and riskMeasure4 unset print as
    // riskMeasure5: true and riskMeasure4: null.
    sb.append("    riskMeasure5: ").append(toIndentedString(riskMeasure5)).append("\n");
    sb.append("    riskMeasure4: ").append(toIndentedString(riskMeasure4)).append("\n");
    sb.append("    riskMeasure3: ").append(toIndentedString(riskMeasure3)).append("\n");
    sb.append("    riskMeasure2: ").append(toIndentedString(riskMeasure2)).append("\n");
    sb.append("    riskMeasure1: ").append(toIndentedString(riskMeasure1)).append("\n");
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
    // Adds four spaces after every line break, so a nested value whose text is a, newline, b comes
    // out with b indented under its field; a Boolean's text has no line break and passes through
    // unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
