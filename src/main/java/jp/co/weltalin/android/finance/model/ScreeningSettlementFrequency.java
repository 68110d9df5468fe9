/*
 * Holds five nullable Boolean flags that Gson maps to and from the JSON keys
 * settlementFrequency12, settlementFrequency1, settlementFrequency2, settlementFrequency4 and
 * settlementFrequency6. Each flag has a fluent method that sets it and returns the instance, plus
 * a getter and a plain setter. The flags are independent, and nothing stops several being true at
 * once or all being null. equals, hashCode and toString each walk the fields in declaration order,
 * with settlementFrequency12 first.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * ScreeningSettlementFrequency
 */
public class ScreeningSettlementFrequency {
  /**
   * The annotation below reads this constant, so the JSON key stays fixed even if the field is
   * renamed.
   */
  public static final String SERIALIZED_NAME_SETTLEMENT_FREQUENCY12 = "settlementFrequency12";
  /**
   * Null here means the key was absent from the JSON or never set, which equals and toString treat
   * differently from false.
   */
  @SerializedName(SERIALIZED_NAME_SETTLEMENT_FREQUENCY12)
  private Boolean settlementFrequency12;

  public static final String SERIALIZED_NAME_SETTLEMENT_FREQUENCY1 = "settlementFrequency1";
  @SerializedName(SERIALIZED_NAME_SETTLEMENT_FREQUENCY1)
  private Boolean settlementFrequency1;

  public static final String SERIALIZED_NAME_SETTLEMENT_FREQUENCY2 = "settlementFrequency2";
  @SerializedName(SERIALIZED_NAME_SETTLEMENT_FREQUENCY2)
  private Boolean settlementFrequency2;

  public static final String SERIALIZED_NAME_SETTLEMENT_FREQUENCY4 = "settlementFrequency4";
  @SerializedName(SERIALIZED_NAME_SETTLEMENT_FREQUENCY4)
  private Boolean settlementFrequency4;

  public static final String SERIALIZED_NAME_SETTLEMENT_FREQUENCY6 = "settlementFrequency6";
  @SerializedName(SERIALIZED_NAME_SETTLEMENT_FREQUENCY6)
  private Boolean settlementFrequency6;


  /**
   * Chainable form of setSettlementFrequency12; it returns this rather than a copy, so every call
   * in a chain changes the same object.
   */
  public ScreeningSettlementFrequency settlementFrequency12(Boolean settlementFrequency12) {
    this.settlementFrequency12 = settlementFrequency12;
    return this;
  }

   /**
   * Get settlementFrequency12
   * @return settlementFrequency12
  **/
  public Boolean getSettlementFrequency12() {
    // Can return null, so a caller that unboxes the result, for example in an if condition, gets a
    // NullPointerException unless it checks for null first.
    return settlementFrequency12;
  }

  /**
   * Same effect as the fluent settlementFrequency12 method but returns nothing, matching the usual
   * getter and setter pairing.
   */
  public void setSettlementFrequency12(Boolean settlementFrequency12) {
    this.settlementFrequency12 = settlementFrequency12;
  }


  public ScreeningSettlementFrequency settlementFrequency1(Boolean settlementFrequency1) {
    this.settlementFrequency1 = settlementFrequency1;
    return this;
  }

   /**
   * Get settlementFrequency1
   * @return settlementFrequency1
  **/
  public Boolean getSettlementFrequency1() {
    return settlementFrequency1;
  }

  public void setSettlementFrequency1(Boolean settlementFrequency1) {
    this.settlementFrequency1 = settlementFrequency1;
  }


  public ScreeningSettlementFrequency settlementFrequency2(Boolean settlementFrequency2) {
    this.settlementFrequency2 = settlementFrequency2;
    return this;
  }

   /**
   * Get settlementFrequency2
   * @return settlementFrequency2
  **/
  public Boolean getSettlementFrequency2() {
    return settlementFrequency2;
  }

  public void setSettlementFrequency2(Boolean settlementFrequency2) {
    this.settlementFrequency2 = settlementFrequency2;
  }


  public ScreeningSettlementFrequency settlementFrequency4(Boolean settlementFrequency4) {
    this.settlementFrequency4 = settlementFrequency4;
    return this;
  }

   /**
   * Get settlementFrequency4
   * @return settlementFrequency4
  **/
  public Boolean getSettlementFrequency4() {
    return settlementFrequency4;
  }

  public void setSettlementFrequency4(Boolean settlementFrequency4) {
    this.settlementFrequency4 = settlementFrequency4;
  }


  public ScreeningSettlementFrequency settlementFrequency6(Boolean settlementFrequency6) {
    this.settlementFrequency6 = settlementFrequency6;
    return this;
  }

   /**
   * Get settlementFrequency6
   * @return settlementFrequency6
  **/
  public Boolean getSettlementFrequency6() {
    return settlementFrequency6;
  }

  public void setSettlementFrequency6(Boolean settlementFrequency6) {
    this.settlementFrequency6 = settlementFrequency6;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so only objects of exactly this class can compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScreeningSettlementFrequency screeningSettlementFrequency = (ScreeningSettlementFrequency) o;
    // All five flags must match under Objects.equals, where two nulls are equal and null against
    // false is not; a single differing flag makes the result false.
    return Objects.equals(this.settlementFrequency12, screeningSettlementFrequency.settlementFrequency12) &&
        Objects.equals(this.settlementFrequency1, screeningSettlementFrequency.settlementFrequency1) &&
        Objects.equals(this.settlementFrequency2, screeningSettlementFrequency.settlementFrequency2) &&
        Objects.equals(this.settlementFrequency4, screeningSettlementFrequency.settlementFrequency4) &&
        Objects.equals(this.settlementFrequency6, screeningSettlementFrequency.settlementFrequency6);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, keeping equal objects on equal hashes; all null
    // gives 31^5 = 28629151, and only settlementFrequency6 false (the last argument) gives 31 ×
    // 31^4 + 1237 = 28630388.
    return Objects.hash(settlementFrequency12, settlementFrequency1, settlementFrequency2, settlementFrequency4, settlementFrequency6);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScreeningSettlementFrequency {\n");
    // One indented line per field, in declaration order, so settlementFrequency12 prints before
    // settlementFrequency1; an unset flag prints as settlementFrequency12: null.
    sb.append("    settlementFrequency12: ").append(toIndentedString(settlementFrequency12)).append("\n");
    sb.append("    settlementFrequency1: ").append(toIndentedString(settlementFrequency1)).append("\n");
    sb.append("    settlementFrequency2: ").append(toIndentedString(settlementFrequency2)).append("\n");
    sb.append("    settlementFrequency4: ").append(toIndentedString(settlementFrequency4)).append("\n");
    sb.append("    settlementFrequency6: ").append(toIndentedString(settlementFrequency6)).append("\n");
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
    // Puts four spaces after every line break so nested multi-line text lines up under its field;
    // Boolean text has no line break and is returned as is.
    return o.toString().replace("\n", "\n    ");
  }

}
