/*
 * Holds two optional award flags for a fund, which Gson maps to the JSON keys grandAward and
 * meritAward through the SERIALIZED_NAME constants. Each flag is set by a chainable method or a
 * void setter. equals, hashCode and toString all use both flags, and null is kept distinct from
 * false.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 年間大賞選出ファンド.
 */
public class PelleNorOfTheYear {
    @SerializedName(SERIALIZED_NAME_GRAND_AWARD)
    private Boolean grandAward = null;

    @SerializedName(SERIALIZED_NAME_MERIT_AWARD)
    private Boolean meritAward = null;

  public static final String SERIALIZED_NAME_GRAND_AWARD = "grandAward";
  public static final String SERIALIZED_NAME_MERIT_AWARD = "meritAward";

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PelleNorOfTheYear pelleNorOfTheYear = (PelleNorOfTheYear) o;
    // Both flags must match for equality, and a null flag equals only another null flag.
    return Objects.equals(this.grandAward, pelleNorOfTheYear.grandAward) &&
        Objects.equals(this.meritAward, pelleNorOfTheYear.meritAward);
  }

    public Boolean getGrandAward() {
        return grandAward;
    }

    public Boolean getMeritAward() {
        return meritAward;
    }

  public PelleNorOfTheYear grandAward(Boolean grandAward) {
    this.grandAward = grandAward;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(grandAward, meritAward);
  }

  public PelleNorOfTheYear meritAward(Boolean meritAward) {
    this.meritAward = meritAward;
    return this;
  }

    public void setGrandAward(Boolean grandAward) {
        this.grandAward = grandAward;
    }

    public void setMeritAward(Boolean meritAward) {
        this.meritAward = meritAward;
    }

  @Override
  public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class PelleNorOfTheYear {\n");
      sb.append("    grandAward: ").append(toIndentedString(grandAward)).append("\n");
      sb.append("    meritAward: ").append(toIndentedString(meritAward)).append("\n");
      sb.append("}");
      return sb.toString();
  }

  /**
   * Returns the text null for an unset flag; the newline indentation never changes a Boolean,
   * whose text has no line breaks.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
