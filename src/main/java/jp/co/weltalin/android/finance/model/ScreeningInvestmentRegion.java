/*
 * Holds a set of region flags as a Gson-mapped JSON object: seven nullable Boolean flags plus a
 * nested ScreeningInvestmentRegionGlobal with its own two flags. Each field has a chaining setter
 * that returns this, a getter and a void setter, and none of them checks its input. equals,
 * hashCode and toString cover the same eight fields, so adding or removing a field means editing
 * all three here, and the nested class's methods for its part.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ScreeningInvestmentRegion {
  /**
   * The annotation below reads this public constant, so its text is the JSON key Gson uses;
   * editing it changes the key, while renaming the field does not.
   */
  public static final String SERIALIZED_NAME_DEVELOPED_COUNTRY = "developedCountry";
  /**
   * Boolean wrapper, so the field stays null when the key is absent or never set; null, true and
   * false are three distinct states.
   */
  @SerializedName(SERIALIZED_NAME_DEVELOPED_COUNTRY)
  private Boolean developedCountry;

  public static final String SERIALIZED_NAME_DOMESTIC = "domestic";
  @SerializedName(SERIALIZED_NAME_DOMESTIC)
  private Boolean domestic;

  public static final String SERIALIZED_NAME_EMERGING_COUNTRY = "emergingCountry";
  @SerializedName(SERIALIZED_NAME_EMERGING_COUNTRY)
  private Boolean emergingCountry;

  public static final String SERIALIZED_NAME_EUROPE = "europe";
  @SerializedName(SERIALIZED_NAME_EUROPE)
  private Boolean europe;

  public static final String SERIALIZED_NAME_GLOBAL = "global";
  @SerializedName(SERIALIZED_NAME_GLOBAL)
  private ScreeningInvestmentRegionGlobal global;

  public static final String SERIALIZED_NAME_NORTH_AMERICA = "northAmerica";
  @SerializedName(SERIALIZED_NAME_NORTH_AMERICA)
  private Boolean northAmerica;

  public static final String SERIALIZED_NAME_OCEANIA = "oceania";
  @SerializedName(SERIALIZED_NAME_OCEANIA)
  private Boolean oceania;

  public static final String SERIALIZED_NAME_OTHER = "other";
  @SerializedName(SERIALIZED_NAME_OTHER)
  private Boolean other;


  /**
   * Returns this so calls chain, e.g. new ScreeningInvestmentRegion().domestic(true).europe(false)
   * sets two flags in one expression and leaves the rest null.
   */
  public ScreeningInvestmentRegion developedCountry(Boolean developedCountry) {
    this.developedCountry = developedCountry;
    return this;
  }

  /**
   * May return null; unboxing it, as in if (getDevelopedCountry()), throws NullPointerException,
   * whereas Boolean.TRUE.equals(getDevelopedCountry()) reads null as false.
   */
  public Boolean getDevelopedCountry() {
    return developedCountry;
  }

  public void setDevelopedCountry(Boolean developedCountry) {
    this.developedCountry = developedCountry;
  }


  public ScreeningInvestmentRegion domestic(Boolean domestic) {
    this.domestic = domestic;
    return this;
  }

  public Boolean getDomestic() {
    return domestic;
  }

  public void setDomestic(Boolean domestic) {
    this.domestic = domestic;
  }


  public ScreeningInvestmentRegion emergingCountry(Boolean emergingCountry) {
    this.emergingCountry = emergingCountry;
    return this;
  }

  public Boolean getEmergingCountry() {
    return emergingCountry;
  }

  public void setEmergingCountry(Boolean emergingCountry) {
    this.emergingCountry = emergingCountry;
  }


  public ScreeningInvestmentRegion europe(Boolean europe) {
    this.europe = europe;
    return this;
  }

  public Boolean getEurope() {
    return europe;
  }

  public void setEurope(Boolean europe) {
    this.europe = europe;
  }


  /**
   * Keeps the given object by reference, so later changes made through that reference show up in
   * this object's equals, hashCode and toString.
   */
  public ScreeningInvestmentRegion global(ScreeningInvestmentRegionGlobal global) {
    this.global = global;
    return this;
  }

  public ScreeningInvestmentRegionGlobal getGlobal() {
    return global;
  }

  public void setGlobal(ScreeningInvestmentRegionGlobal global) {
    this.global = global;
  }


  public ScreeningInvestmentRegion northAmerica(Boolean northAmerica) {
    this.northAmerica = northAmerica;
    return this;
  }

  public Boolean getNorthAmerica() {
    return northAmerica;
  }

  public void setNorthAmerica(Boolean northAmerica) {
    this.northAmerica = northAmerica;
  }


  public ScreeningInvestmentRegion oceania(Boolean oceania) {
    this.oceania = oceania;
    return this;
  }

  public Boolean getOceania() {
    return oceania;
  }

  public void setOceania(Boolean oceania) {
    this.oceania = oceania;
  }


  public ScreeningInvestmentRegion other(Boolean other) {
    this.other = other;
    return this;
  }

  public Boolean getOther() {
    return other;
  }

  public void setOther(Boolean other) {
    this.other = other;
  }


  /**
   * getClass must match exactly, so a subclass instance never equals a plain
   * ScreeningInvestmentRegion, even with identical fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScreeningInvestmentRegion screeningInvestmentRegion = (ScreeningInvestmentRegion) o;
    // Objects.equals counts two nulls as equal but null against false as unequal; global is
    // compared by ScreeningInvestmentRegionGlobal.equals, so equality reaches into its two flags.
    return Objects.equals(this.domestic, screeningInvestmentRegion.domestic) &&
        Objects.equals(this.northAmerica, screeningInvestmentRegion.northAmerica) &&
        Objects.equals(this.global, screeningInvestmentRegion.global) &&
        Objects.equals(this.developedCountry, screeningInvestmentRegion.developedCountry) &&
        Objects.equals(this.emergingCountry, screeningInvestmentRegion.emergingCountry) &&
        Objects.equals(this.europe, screeningInvestmentRegion.europe) &&
        Objects.equals(this.oceania, screeningInvestmentRegion.oceania) &&
        Objects.equals(this.other, screeningInvestmentRegion.other);
  }

  /**
   * Hashes the same eight fields that equals compares, so equal objects share a hash code; the
   * argument order changes only the hash value, not which objects are equal.
   */
  @Override
  public int hashCode() {
    return Objects.hash(domestic, northAmerica, global, developedCountry, emergingCountry, europe, oceania, other);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScreeningInvestmentRegion {\n");
    sb.append("    domestic: ").append(toIndentedString(domestic)).append("\n");
    sb.append("    northAmerica: ").append(toIndentedString(northAmerica)).append("\n");
    sb.append("    global: ").append(toIndentedString(global)).append("\n");
    sb.append("    developedCountry: ").append(toIndentedString(developedCountry)).append("\n");
    sb.append("    emergingCountry: ").append(toIndentedString(emergingCountry)).append("\n");
    sb.append("    europe: ").append(toIndentedString(europe)).append("\n");
    sb.append("    oceania: ").append(toIndentedString(oceania)).append("\n");
    sb.append("    other: ").append(toIndentedString(other)).append("\n");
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
    // Example: a nested text "class X {\n    a: true\n}" becomes "class X {\n        a: true\n
    // }", so nested fields sit at eight spaces and the closing brace lines up with this object's
    // keys.
    return o.toString().replace("\n", "\n    ");
  }

}
