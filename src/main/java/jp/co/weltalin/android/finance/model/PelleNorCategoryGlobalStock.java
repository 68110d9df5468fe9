/*
 * Holds one optional flag per fund region for a screening condition, and Gson maps each flag to
 * and from the JSON key named by its SERIALIZED_NAME constant. Each flag can be set through a
 * fluent method that returns this, or through a plain void setter. Both write the same field that
 * the matching getter reads. equals, hashCode and toString all cover the same eleven flags, so two
 * instances are equal only when every flag matches, null included.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * スクリーニング条件用の、地域からファンドを絞り込む。.
 */
public class PelleNorCategoryGlobalStock {
    /**
     * Every flag starts as null rather than false, so an unset region stays distinguishable from
     * one explicitly turned off; equals and hashCode treat null and false as different values.
     */
    @SerializedName(SERIALIZED_NAME_GLOBAL_EXCLUDE_JAPAN)
    private Boolean globalExcludeJapan = null;

    @SerializedName(SERIALIZED_NAME_GLOBAL_INCLUDE_JAPAN)
    private Boolean globalIncludeJapan = null;

    @SerializedName(SERIALIZED_NAME_NORTH_AMERICA)
    private Boolean northAmerica = null;

    @SerializedName(SERIALIZED_NAME_EUROPE)
    private Boolean europe = null;

    @SerializedName(SERIALIZED_NAME_OCEANIA)
    private Boolean oceania = null;

    @SerializedName(SERIALIZED_NAME_CHINA)
    private Boolean china = null;

    @SerializedName(SERIALIZED_NAME_INDIA)
    private Boolean india = null;

    @SerializedName(SERIALIZED_NAME_BRAZIL)
    private Boolean brazil = null;

    @SerializedName(SERIALIZED_NAME_RUSSIA)
    private Boolean russia = null;

    @SerializedName(SERIALIZED_NAME_EMERGING_UNITARY_STATE)
    private Boolean emergingUnitaryState = null;

    @SerializedName(SERIALIZED_NAME_EMERGING_MULTI_STATE)
    private Boolean emergingMultiState = null;

  /**
   * These constants name the JSON keys; the annotations above refer to them, so changing a string
   * here changes the key Gson reads and writes for that field.
   */
  public static final String SERIALIZED_NAME_GLOBAL_EXCLUDE_JAPAN = "globalExcludeJapan";
  public static final String SERIALIZED_NAME_GLOBAL_INCLUDE_JAPAN = "globalIncludeJapan";
  public static final String SERIALIZED_NAME_NORTH_AMERICA = "northAmerica";
  public static final String SERIALIZED_NAME_EUROPE = "europe";
  public static final String SERIALIZED_NAME_OCEANIA = "oceania";
  public static final String SERIALIZED_NAME_CHINA = "china";
  public static final String SERIALIZED_NAME_INDIA = "india";
  public static final String SERIALIZED_NAME_BRAZIL = "brazil";
  public static final String SERIALIZED_NAME_RUSSIA = "russia";
  public static final String SERIALIZED_NAME_EMERGING_UNITARY_STATE = "emergingUnitaryState";
  public static final String SERIALIZED_NAME_EMERGING_MULTI_STATE = "emergingMultiState";

  /**
   * Returns this so several regions can be set in one chain, for example new
   * PelleNorCategoryGlobalStock().china(true).india(true).
   */
  public PelleNorCategoryGlobalStock brazil(Boolean brazil) {
    this.brazil = brazil;
    return this;
  }

  /**
   * Like the other fluent setters, this accepts null, which puts the flag back into its unset
   * state.
   */
  public PelleNorCategoryGlobalStock china(Boolean china) {
    this.china = china;
    return this;
  }

  public PelleNorCategoryGlobalStock emergingMultiState(Boolean emergingMultiState) {
    this.emergingMultiState = emergingMultiState;
    return this;
  }

  public PelleNorCategoryGlobalStock emergingUnitaryState(Boolean emergingUnitaryState) {
    this.emergingUnitaryState = emergingUnitaryState;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of a subclass never
    // equals a plain instance, even when every flag is identical.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PelleNorCategoryGlobalStock pelleNorCategoryGlobalStock = (PelleNorCategoryGlobalStock) o;
    // Objects.equals handles null on either side, so two unset flags match, while null against
    // false does not.
    return Objects.equals(this.globalExcludeJapan, pelleNorCategoryGlobalStock.globalExcludeJapan) &&
        Objects.equals(this.globalIncludeJapan, pelleNorCategoryGlobalStock.globalIncludeJapan) &&
        Objects.equals(this.northAmerica, pelleNorCategoryGlobalStock.northAmerica) &&
        Objects.equals(this.europe, pelleNorCategoryGlobalStock.europe) &&
        Objects.equals(this.oceania, pelleNorCategoryGlobalStock.oceania) &&
        Objects.equals(this.china, pelleNorCategoryGlobalStock.china) &&
        Objects.equals(this.india, pelleNorCategoryGlobalStock.india) &&
        Objects.equals(this.brazil, pelleNorCategoryGlobalStock.brazil) &&
        Objects.equals(this.russia, pelleNorCategoryGlobalStock.russia) &&
        Objects.equals(this.emergingUnitaryState, pelleNorCategoryGlobalStock.emergingUnitaryState) &&
        Objects.equals(this.emergingMultiState, pelleNorCategoryGlobalStock.emergingMultiState);
  }

  public PelleNorCategoryGlobalStock europe(Boolean europe) {
    this.europe = europe;
    return this;
  }

    /**
     * Getters return the boxed flag, so a caller that unboxes an unset region to boolean gets a
     * NullPointerException.
     */
    public Boolean getBrazil() {
        return brazil;
    }

    public Boolean getChina() {
        return china;
    }

    public Boolean getEmergingMultiState() {
        return emergingMultiState;
    }

    public Boolean getEmergingUnitaryState() {
        return emergingUnitaryState;
    }

    public Boolean getEurope() {
        return europe;
    }

    public Boolean getGlobalExcludeJapan() {
        return globalExcludeJapan;
    }

    public Boolean getGlobalIncludeJapan() {
        return globalIncludeJapan;
    }

    public Boolean getIndia() {
        return india;
    }

    public Boolean getNorthAmerica() {
        return northAmerica;
    }

    public Boolean getOceania() {
        return oceania;
    }

    public Boolean getRussia() {
        return russia;
    }

  /**
   * globalExcludeJapan and globalIncludeJapan are separate fields, and nothing in this class stops
   * both from being true at once.
   */
  public PelleNorCategoryGlobalStock globalExcludeJapan(Boolean globalExcludeJapan) {
    this.globalExcludeJapan = globalExcludeJapan;
    return this;
  }

  public PelleNorCategoryGlobalStock globalIncludeJapan(Boolean globalIncludeJapan) {
    this.globalIncludeJapan = globalIncludeJapan;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields in the same order that equals compares them, so equal objects get
    // equal hashes; Objects.hash counts a null flag as 0, so an instance with every flag null
    // still hashes without error.
    return Objects.hash(globalExcludeJapan, globalIncludeJapan, northAmerica, europe, oceania, china, india, brazil, russia, emergingUnitaryState, emergingMultiState);
  }

  public PelleNorCategoryGlobalStock india(Boolean india) {
    this.india = india;
    return this;
  }

  public PelleNorCategoryGlobalStock northAmerica(Boolean northAmerica) {
    this.northAmerica = northAmerica;
    return this;
  }

  public PelleNorCategoryGlobalStock oceania(Boolean oceania) {
    this.oceania = oceania;
    return this;
  }

  public PelleNorCategoryGlobalStock russia(Boolean russia) {
    this.russia = russia;
    return this;
  }

    /**
     * Each void setter writes the same field as the fluent method of the same name but returns
     * nothing, so it cannot be chained.
     */
    public void setBrazil(Boolean brazil) {
        this.brazil = brazil;
    }

    public void setChina(Boolean china) {
        this.china = china;
    }

    public void setEmergingMultiState(Boolean emergingMultiState) {
        this.emergingMultiState = emergingMultiState;
    }

    public void setEmergingUnitaryState(Boolean emergingUnitaryState) {
        this.emergingUnitaryState = emergingUnitaryState;
    }

    public void setEurope(Boolean europe) {
        this.europe = europe;
    }

    public void setGlobalExcludeJapan(Boolean globalExcludeJapan) {
        this.globalExcludeJapan = globalExcludeJapan;
    }

    public void setGlobalIncludeJapan(Boolean globalIncludeJapan) {
        this.globalIncludeJapan = globalIncludeJapan;
    }

    public void setIndia(Boolean india) {
        this.india = india;
    }

    public void setNorthAmerica(Boolean northAmerica) {
        this.northAmerica = northAmerica;
    }

    public void setOceania(Boolean oceania) {
        this.oceania = oceania;
    }

    public void setRussia(Boolean russia) {
        this.russia = russia;
    }

  @Override
  public String toString() {
      StringBuilder sb = new StringBuilder();
      // Builds a multi-line dump with one indented "name: value" line per flag; for example, with
      // only china set to true, that line reads "    china: true" and every other flag line ends
      // in null.
      sb.append("class PelleNorCategoryGlobalStock {\n");
      sb.append("    globalExcludeJapan: ").append(toIndentedString(globalExcludeJapan)).append("\n");
      sb.append("    globalIncludeJapan: ").append(toIndentedString(globalIncludeJapan)).append("\n");
      sb.append("    northAmerica: ").append(toIndentedString(northAmerica)).append("\n");
      sb.append("    europe: ").append(toIndentedString(europe)).append("\n");
      sb.append("    oceania: ").append(toIndentedString(oceania)).append("\n");
      sb.append("    china: ").append(toIndentedString(china)).append("\n");
      sb.append("    india: ").append(toIndentedString(india)).append("\n");
      sb.append("    brazil: ").append(toIndentedString(brazil)).append("\n");
      sb.append("    russia: ").append(toIndentedString(russia)).append("\n");
      sb.append("    emergingUnitaryState: ").append(toIndentedString(emergingUnitaryState)).append("\n");
      sb.append("    emergingMultiState: ").append(toIndentedString(emergingMultiState)).append("\n");
      sb.append("}");
      return sb.toString();
  }

  /**
   * Prints null as the text null instead of calling toString on it, and indents each line after
   * the first by four spaces so a multi-line value nests under its field; a Boolean has no line
   * breaks, so it comes back unchanged as true or false.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
