/*
 * Holds eleven independent nullable Boolean flags, from globalExcludeJapan through convertible,
 * which Gson binds to JSON keys of the same names via @SerializedName. Each flag has a chaining
 * method that stores the value and returns the same instance, a getter and a void setter, all
 * acting on that one field only. No code links the flags to each other: globalExcludeJapan and
 * globalIncludeJapan may, for instance, both be true or both be null. toString, equals and
 * hashCode all walk the same eleven fields in declaration order.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * PelleNorCategoryGlobalBond
 */

public class PelleNorCategoryGlobalBond {
    /**
     * Constant and annotation carry the same key as separate literals. A key change must be made
     * in both places, or code using the constant will name a key Gson no longer reads.
     */
    public static final String SERIALIZED_NAME_GLOBAL_EXCLUDE_JAPAN = "globalExcludeJapan";
    @SerializedName("globalExcludeJapan")
    private Boolean globalExcludeJapan;
    public static final String SERIALIZED_NAME_GLOBAL_INCLUDE_JAPAN = "globalIncludeJapan";
    @SerializedName("globalIncludeJapan")
    private Boolean globalIncludeJapan;
    public static final String SERIALIZED_NAME_NORTH_AMERICA = "northAmerica";
    @SerializedName("northAmerica")
    private Boolean northAmerica;
    public static final String SERIALIZED_NAME_EUROPE = "europe";
    @SerializedName("europe")
    private Boolean europe;
    public static final String SERIALIZED_NAME_OCEANIA = "oceania";
    @SerializedName("oceania")
    private Boolean oceania;
    public static final String SERIALIZED_NAME_EMERGING_UNITARY_STATE = "emergingUnitaryState";
    @SerializedName("emergingUnitaryState")
    private Boolean emergingUnitaryState;
    public static final String SERIALIZED_NAME_EMERGING_MULTI_STATE = "emergingMultiState";
    @SerializedName("emergingMultiState")
    private Boolean emergingMultiState;
    public static final String SERIALIZED_NAME_SHORT_TERM = "shortTerm";
    @SerializedName("shortTerm")
    private Boolean shortTerm;
    public static final String SERIALIZED_NAME_HIGH_YIELD = "highYield";
    @SerializedName("highYield")
    private Boolean highYield;
    public static final String SERIALIZED_NAME_INFLATION_LINKED = "inflationLinked";
    @SerializedName("inflationLinked")
    private Boolean inflationLinked;
    public static final String SERIALIZED_NAME_CONVERTIBLE = "convertible";
    @SerializedName("convertible")
    private Boolean convertible;

    /**
     * Nothing is assigned here, so a new instance starts with all eleven flags null.
     */
    public PelleNorCategoryGlobalBond() {
    }

    /**
     * Stores the value and returns this so several flags can be set in one expression. For
     * example, new PelleNorCategoryGlobalBond().europe(true).highYield(false) leaves the other
     * nine flags null. Passing null unsets the flag.
     */
    public PelleNorCategoryGlobalBond globalExcludeJapan(Boolean globalExcludeJapan) {
        this.globalExcludeJapan = globalExcludeJapan;
        return this;
    }

    /**
     * Returns the stored Boolean, possibly null. Assigning it to a primitive boolean auto-unboxes
     * it and throws NullPointerException when the flag is unset.
     */
    public Boolean getGlobalExcludeJapan() {
        return globalExcludeJapan;
    }

    /**
     * Has the same effect as the chaining method, without a return value.
     */
    public void setGlobalExcludeJapan(Boolean globalExcludeJapan) {
        this.globalExcludeJapan = globalExcludeJapan;
    }

    public PelleNorCategoryGlobalBond globalIncludeJapan(Boolean globalIncludeJapan) {
        this.globalIncludeJapan = globalIncludeJapan;
        return this;
    }

    public Boolean getGlobalIncludeJapan() {
        return globalIncludeJapan;
    }

    public void setGlobalIncludeJapan(Boolean globalIncludeJapan) {
        this.globalIncludeJapan = globalIncludeJapan;
    }

    public PelleNorCategoryGlobalBond northAmerica(Boolean northAmerica) {
        this.northAmerica = northAmerica;
        return this;
    }

    public Boolean getNorthAmerica() {
        return northAmerica;
    }

    public void setNorthAmerica(Boolean northAmerica) {
        this.northAmerica = northAmerica;
    }

    public PelleNorCategoryGlobalBond europe(Boolean europe) {
        this.europe = europe;
        return this;
    }

    public Boolean getEurope() {
        return europe;
    }

    public void setEurope(Boolean europe) {
        this.europe = europe;
    }

    public PelleNorCategoryGlobalBond oceania(Boolean oceania) {
        this.oceania = oceania;
        return this;
    }

    public Boolean getOceania() {
        return oceania;
    }

    public void setOceania(Boolean oceania) {
        this.oceania = oceania;
    }

    public PelleNorCategoryGlobalBond emergingUnitaryState(Boolean emergingUnitaryState) {
        this.emergingUnitaryState = emergingUnitaryState;
        return this;
    }

    public Boolean getEmergingUnitaryState() {
        return emergingUnitaryState;
    }

    public void setEmergingUnitaryState(Boolean emergingUnitaryState) {
        this.emergingUnitaryState = emergingUnitaryState;
    }

    public PelleNorCategoryGlobalBond emergingMultiState(Boolean emergingMultiState) {
        this.emergingMultiState = emergingMultiState;
        return this;
    }

    public Boolean getEmergingMultiState() {
        return emergingMultiState;
    }

    public void setEmergingMultiState(Boolean emergingMultiState) {
        this.emergingMultiState = emergingMultiState;
    }

    public PelleNorCategoryGlobalBond shortTerm(Boolean shortTerm) {
        this.shortTerm = shortTerm;
        return this;
    }

    public Boolean getShortTerm() {
        return shortTerm;
    }

    public void setShortTerm(Boolean shortTerm) {
        this.shortTerm = shortTerm;
    }

    public PelleNorCategoryGlobalBond highYield(Boolean highYield) {
        this.highYield = highYield;
        return this;
    }

    public Boolean getHighYield() {
        return highYield;
    }

    public void setHighYield(Boolean highYield) {
        this.highYield = highYield;
    }

    public PelleNorCategoryGlobalBond inflationLinked(Boolean inflationLinked) {
        this.inflationLinked = inflationLinked;
        return this;
    }

    public Boolean getInflationLinked() {
        return inflationLinked;
    }

    public void setInflationLinked(Boolean inflationLinked) {
        this.inflationLinked = inflationLinked;
    }

    public PelleNorCategoryGlobalBond convertible(Boolean convertible) {
        this.convertible = convertible;
        return this;
    }

    public Boolean getConvertible() {
        return convertible;
    }

    public void setConvertible(Boolean convertible) {
        this.convertible = convertible;
    }

    @Override
    public String toString() {
        // Lists all eleven flags in declaration order, one per line with a four-space indent. With
        // only europe set to true, the output has the line '    europe: true' and the other ten
        // lines read ': null'.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class PelleNorCategoryGlobalBond {\n");
        stringBuilder.append("    globalExcludeJapan: ").append(toIndentedString(this.globalExcludeJapan)).append("\n");
        stringBuilder.append("    globalIncludeJapan: ").append(toIndentedString(this.globalIncludeJapan)).append("\n");
        stringBuilder.append("    northAmerica: ").append(toIndentedString(this.northAmerica)).append("\n");
        stringBuilder.append("    europe: ").append(toIndentedString(this.europe)).append("\n");
        stringBuilder.append("    oceania: ").append(toIndentedString(this.oceania)).append("\n");
        stringBuilder.append("    emergingUnitaryState: ").append(toIndentedString(this.emergingUnitaryState)).append("\n");
        stringBuilder.append("    emergingMultiState: ").append(toIndentedString(this.emergingMultiState)).append("\n");
        stringBuilder.append("    shortTerm: ").append(toIndentedString(this.shortTerm)).append("\n");
        stringBuilder.append("    highYield: ").append(toIndentedString(this.highYield)).append("\n");
        stringBuilder.append("    inflationLinked: ").append(toIndentedString(this.inflationLinked)).append("\n");
        stringBuilder.append("    convertible: ").append(toIndentedString(this.convertible)).append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Converts to a string without failing on null: null yields the text null, and anything else
     * gives its toString with line breaks re-indented.
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        // Inserting four spaces after every newline keeps a multi-line nested value aligned
        // beneath its label. For the Boolean flags here the text is just true or false.
        return object.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A null argument or any other runtime class, subclasses included, is rejected before the
        // cast below, so the cast cannot fail.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PelleNorCategoryGlobalBond pelleNorCategoryGlobalBond = (PelleNorCategoryGlobalBond) object;
        // Compares field by field with Objects.equals, which is null-safe on both sides.
        // Evaluation stops at the first mismatching flag, starting with globalExcludeJapan.
        return Objects.equals(this.globalExcludeJapan, pelleNorCategoryGlobalBond.globalExcludeJapan) && Objects.equals(this.globalIncludeJapan, pelleNorCategoryGlobalBond.globalIncludeJapan) && Objects.equals(this.northAmerica, pelleNorCategoryGlobalBond.northAmerica) && Objects.equals(this.europe, pelleNorCategoryGlobalBond.europe) && Objects.equals(this.oceania, pelleNorCategoryGlobalBond.oceania) && Objects.equals(this.emergingUnitaryState, pelleNorCategoryGlobalBond.emergingUnitaryState) && Objects.equals(this.emergingMultiState, pelleNorCategoryGlobalBond.emergingMultiState) && Objects.equals(this.shortTerm, pelleNorCategoryGlobalBond.shortTerm) && Objects.equals(this.highYield, pelleNorCategoryGlobalBond.highYield) && Objects.equals(this.inflationLinked, pelleNorCategoryGlobalBond.inflationLinked) && Objects.equals(this.convertible, pelleNorCategoryGlobalBond.convertible);
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields equals compares, so equal instances get equal hash codes.
        // Objects.hash is order-sensitive, so reordering the arguments changes the values but
        // keeps this consistency.
        return Objects.hash(this.globalExcludeJapan, this.globalIncludeJapan, this.northAmerica, this.europe, this.oceania, this.emergingUnitaryState, this.emergingMultiState, this.shortTerm, this.highYield, this.inflationLinked, this.convertible);
    }
}
