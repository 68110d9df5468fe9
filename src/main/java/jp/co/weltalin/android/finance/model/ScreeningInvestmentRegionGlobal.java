/*
 * Holds two nullable Boolean flags, mapped to JSON by Gson, that ScreeningInvestmentRegion nests
 * under its global key. Each flag has a chaining setter that returns this, a getter and a void
 * setter, and equals, hashCode and toString cover both flags.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ScreeningInvestmentRegionGlobal {
  /**
   * Nothing here ties the two flags together, so both may be true, both false or both null at the
   * same time.
   */
  public static final String SERIALIZED_NAME_GLOBAL_EXCLUDE_JAPAN = "globalExcludeJapan";
  @SerializedName(SERIALIZED_NAME_GLOBAL_EXCLUDE_JAPAN)
  private Boolean globalExcludeJapan;

  public static final String SERIALIZED_NAME_GLOBAL_INCLUDE_JAPAN = "globalIncludeJapan";
  @SerializedName(SERIALIZED_NAME_GLOBAL_INCLUDE_JAPAN)
  private Boolean globalIncludeJapan;


  public ScreeningInvestmentRegionGlobal globalExcludeJapan(Boolean globalExcludeJapan) {
    this.globalExcludeJapan = globalExcludeJapan;
    return this;
  }

  public Boolean getGlobalExcludeJapan() {
    return globalExcludeJapan;
  }

  public void setGlobalExcludeJapan(Boolean globalExcludeJapan) {
    this.globalExcludeJapan = globalExcludeJapan;
  }


  public ScreeningInvestmentRegionGlobal globalIncludeJapan(Boolean globalIncludeJapan) {
    this.globalIncludeJapan = globalIncludeJapan;
    return this;
  }

  public Boolean getGlobalIncludeJapan() {
    return globalIncludeJapan;
  }

  public void setGlobalIncludeJapan(Boolean globalIncludeJapan) {
    this.globalIncludeJapan = globalIncludeJapan;
  }


  /**
   * getClass excludes subclasses, and Objects.equals counts two nulls as equal, so two freshly
   * created instances are equal to each other.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScreeningInvestmentRegionGlobal screeningInvestmentRegionGlobal = (ScreeningInvestmentRegionGlobal) o;
    return Objects.equals(this.globalExcludeJapan, screeningInvestmentRegionGlobal.globalExcludeJapan) &&
        Objects.equals(this.globalIncludeJapan, screeningInvestmentRegionGlobal.globalIncludeJapan);
  }

  @Override
  public int hashCode() {
    return Objects.hash(globalExcludeJapan, globalIncludeJapan);
  }


  /**
   * Indents every line but the first; when this object is printed inside
   * ScreeningInvestmentRegion, that class's toIndentedString adds four more spaces to each inner
   * line.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScreeningInvestmentRegionGlobal {\n");
    sb.append("    globalExcludeJapan: ").append(toIndentedString(globalExcludeJapan)).append("\n");
    sb.append("    globalIncludeJapan: ").append(toIndentedString(globalIncludeJapan)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
