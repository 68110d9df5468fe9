/*
 * Holds five nullable Boolean flags for the JSON keys morningstarRating1 through
 * morningstarRating5, read and written by Gson. Each flag has a chaining setter that returns this,
 * a getter and a void setter, none of which checks its input. equals, hashCode and toString go
 * through the flags from 5 down to 1, the reverse of their declaration order.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ScreeningMorningstarRating {
  /**
   * The annotation reads this public constant, so its text is the JSON key; editing it changes
   * which key Gson maps to the field.
   */
  public static final String SERIALIZED_NAME_MORNINGSTAR_RATING1 = "morningstarRating1";
  /**
   * Boolean wrapper, so each flag has three states, null, true and false; the five flags are
   * independent, and nothing stops several from being true together.
   */
  @SerializedName(SERIALIZED_NAME_MORNINGSTAR_RATING1)
  private Boolean morningstarRating1;

  public static final String SERIALIZED_NAME_MORNINGSTAR_RATING2 = "morningstarRating2";
  @SerializedName(SERIALIZED_NAME_MORNINGSTAR_RATING2)
  private Boolean morningstarRating2;

  public static final String SERIALIZED_NAME_MORNINGSTAR_RATING3 = "morningstarRating3";
  @SerializedName(SERIALIZED_NAME_MORNINGSTAR_RATING3)
  private Boolean morningstarRating3;

  public static final String SERIALIZED_NAME_MORNINGSTAR_RATING4 = "morningstarRating4";
  @SerializedName(SERIALIZED_NAME_MORNINGSTAR_RATING4)
  private Boolean morningstarRating4;

  public static final String SERIALIZED_NAME_MORNINGSTAR_RATING5 = "morningstarRating5";
  @SerializedName(SERIALIZED_NAME_MORNINGSTAR_RATING5)
  private Boolean morningstarRating5;


  /**
   * Chains, e.g. new
   * ScreeningMorningstarRating().morningstarRating4(true).morningstarRating5(true) sets two flags
   * on the same object and leaves the other three null.
   */
  public ScreeningMorningstarRating morningstarRating1(Boolean morningstarRating1) {
    this.morningstarRating1 = morningstarRating1;
    return this;
  }

  /**
   * Returns null when the flag is unset, and unboxing that null into a boolean throws
   * NullPointerException.
   */
  public Boolean getMorningstarRating1() {
    return morningstarRating1;
  }

  public void setMorningstarRating1(Boolean morningstarRating1) {
    this.morningstarRating1 = morningstarRating1;
  }


  public ScreeningMorningstarRating morningstarRating2(Boolean morningstarRating2) {
    this.morningstarRating2 = morningstarRating2;
    return this;
  }

  public Boolean getMorningstarRating2() {
    return morningstarRating2;
  }

  public void setMorningstarRating2(Boolean morningstarRating2) {
    this.morningstarRating2 = morningstarRating2;
  }


  public ScreeningMorningstarRating morningstarRating3(Boolean morningstarRating3) {
    this.morningstarRating3 = morningstarRating3;
    return this;
  }

  public Boolean getMorningstarRating3() {
    return morningstarRating3;
  }

  public void setMorningstarRating3(Boolean morningstarRating3) {
    this.morningstarRating3 = morningstarRating3;
  }


  public ScreeningMorningstarRating morningstarRating4(Boolean morningstarRating4) {
    this.morningstarRating4 = morningstarRating4;
    return this;
  }

  public Boolean getMorningstarRating4() {
    return morningstarRating4;
  }

  public void setMorningstarRating4(Boolean morningstarRating4) {
    this.morningstarRating4 = morningstarRating4;
  }


  public ScreeningMorningstarRating morningstarRating5(Boolean morningstarRating5) {
    this.morningstarRating5 = morningstarRating5;
    return this;
  }

  public Boolean getMorningstarRating5() {
    return morningstarRating5;
  }

  public void setMorningstarRating5(Boolean morningstarRating5) {
    this.morningstarRating5 = morningstarRating5;
  }


  /**
   * Requires the exact same class, then compares all five flags with Objects.equals, where null
   * matches only null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScreeningMorningstarRating screeningMorningstarRating = (ScreeningMorningstarRating) o;
    // The 5-to-1 order only decides which comparison runs first; the result is the same as
    // checking in declaration order.
    return Objects.equals(this.morningstarRating5, screeningMorningstarRating.morningstarRating5) &&
        Objects.equals(this.morningstarRating4, screeningMorningstarRating.morningstarRating4) &&
        Objects.equals(this.morningstarRating3, screeningMorningstarRating.morningstarRating3) &&
        Objects.equals(this.morningstarRating2, screeningMorningstarRating.morningstarRating2) &&
        Objects.equals(this.morningstarRating1, screeningMorningstarRating.morningstarRating1);
  }

  /**
   * Uses the same five fields as equals, so equal objects share a hash code; reordering the
   * arguments would change hash values but not equality.
   */
  @Override
  public int hashCode() {
    return Objects.hash(morningstarRating5, morningstarRating4, morningstarRating3, morningstarRating2, morningstarRating1);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScreeningMorningstarRating {\n");
    // Output starts with morningstarRating5, so the printed order runs opposite to the field
    // declarations.
    sb.append("    morningstarRating5: ").append(toIndentedString(morningstarRating5)).append("\n");
    sb.append("    morningstarRating4: ").append(toIndentedString(morningstarRating4)).append("\n");
    sb.append("    morningstarRating3: ").append(toIndentedString(morningstarRating3)).append("\n");
    sb.append("    morningstarRating2: ").append(toIndentedString(morningstarRating2)).append("\n");
    sb.append("    morningstarRating1: ").append(toIndentedString(morningstarRating1)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null flag prints as the text null rather than being left out, so every key appears in the
    // output.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
