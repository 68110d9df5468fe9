/*
 * Holds four Boolean flags for the domestic bond part of a category. Each flag maps to the JSON
 * key of the same name through @SerializedName. null marks a flag that was never set or was
 * absent, and equals and hashCode treat it as different from false. Getters, void setters and
 * chaining setters share the fields, and toString lists all four in declaration order.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PelleNorCategoryDomesticBond {
    /**
     * The annotation uses a constant declared at the end of the class. This forward reference
     * compiles because the constant is a compile-time String.
     */
    @SerializedName(SERIALIZED_NAME_MEDIUM_LONG_TERM)
    private Boolean mediumLongTerm;

    @SerializedName(SERIALIZED_NAME_SHORT_TERM)
    private Boolean shortTerm;

    @SerializedName(SERIALIZED_NAME_INFLATION_LINKED)
    private Boolean inflationLinked;

    @SerializedName(SERIALIZED_NAME_CONVERTIBLE)
    private Boolean convertible;

    /**
     * Get convertible
     * @return convertible
     **/
    public Boolean getConvertible() {
        // Returns null when the flag is unset, so unboxing the result directly can throw
        // NullPointerException.
        return convertible;
    }

    /**
     * Get inflationLinked
     * @return inflationLinked
     **/
    public Boolean getInflationLinked() {
        return inflationLinked;
    }

    /**
     * Get mediumLongTerm
     * @return mediumLongTerm
     **/
    public Boolean getMediumLongTerm() {
        return mediumLongTerm;
    }

    /**
     * Get shortTerm
     * @return shortTerm
     **/
    public Boolean getShortTerm() {
        return shortTerm;
    }

    public PelleNorCategoryDomesticBond convertible(Boolean convertible) {

        // Assigns the value and returns this for chaining. For example, new
        // PelleNorCategoryDomesticBond().convertible(true).shortTerm(false) leaves mediumLongTerm
        // and inflationLinked null.
        this.convertible = convertible;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PelleNorCategoryDomesticBond pelleNorCategoryDomesticBond = (PelleNorCategoryDomesticBond) o;
        // All four flags must match, and null matches only null. So true/null/null/null is not
        // equal to true/false/null/null.
        return Objects.equals(mediumLongTerm, pelleNorCategoryDomesticBond.mediumLongTerm) &&
                Objects.equals(shortTerm, pelleNorCategoryDomesticBond.shortTerm) &&
                Objects.equals(inflationLinked, pelleNorCategoryDomesticBond.inflationLinked) &&
                Objects.equals(convertible, pelleNorCategoryDomesticBond.convertible);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects share a hash code.
        // Changing a flag changes the hash.
        return Objects.hash(mediumLongTerm, shortTerm, inflationLinked, convertible);
    }

    public PelleNorCategoryDomesticBond inflationLinked(Boolean inflationLinked) {

        this.inflationLinked = inflationLinked;
        return this;
    }

    public PelleNorCategoryDomesticBond mediumLongTerm(Boolean mediumLongTerm) {

        this.mediumLongTerm = mediumLongTerm;
        return this;
    }

    /**
     * Set convertible
     * @param convertible
     **/
    public void setConvertible(Boolean convertible) {
        this.convertible = convertible;
    }

    /**
     * Set inflationLinked
     * @param inflationLinked
     **/
    public void setInflationLinked(Boolean inflationLinked) {
        this.inflationLinked = inflationLinked;
    }

    /**
     * Set mediumLongTerm
     * @param mediumLongTerm
     **/
    public void setMediumLongTerm(Boolean mediumLongTerm) {
        this.mediumLongTerm = mediumLongTerm;
    }

    /**
     * Set shortTerm
     * @param shortTerm
     **/
    public void setShortTerm(Boolean shortTerm) {
        // Returns void but writes the same field as the chaining shortTerm method.
        this.shortTerm = shortTerm;
    }

    public PelleNorCategoryDomesticBond shortTerm(Boolean shortTerm) {

        this.shortTerm = shortTerm;
        return this;
    }

    @Override
    public String toString() {

        // Prints one line per flag, indented four spaces, in declaration order starting with
        // mediumLongTerm. An unset flag prints as null.
        return "class PelleNorCategoryDomesticBond {\n" +
                "    mediumLongTerm: " + toIndentedString(mediumLongTerm) + "\n" +
                "    shortTerm: " + toIndentedString(shortTerm) + "\n" +
                "    inflationLinked: " + toIndentedString(inflationLinked) + "\n" +
                "    convertible: " + toIndentedString(convertible) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Prints the text null for an unset flag instead of calling toString on it.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline. A Boolean's text contains none, so the flag's text
        // is returned unchanged.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * These are the JSON key names, each spelled the same as its field.
     */
    public static final String SERIALIZED_NAME_MEDIUM_LONG_TERM = "mediumLongTerm";
    public static final String SERIALIZED_NAME_SHORT_TERM = "shortTerm";
    public static final String SERIALIZED_NAME_INFLATION_LINKED = "inflationLinked";
    public static final String SERIALIZED_NAME_CONVERTIBLE = "convertible";
}
