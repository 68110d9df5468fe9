/*
 * Holds nine independent nullable Boolean flags, one per pairing of large, medium or small with
 * value, blend or growth, which Gson reads from and writes to the JSON keys named in each
 * @SerializedName. Every flag has a chaining method, a void setter and a getter, and all three
 * touch only that one field. toString, equals and hashCode are each built from the same nine
 * fields in declaration order. Two instances are equal exactly when every flag matches, null
 * included.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * PelleNorCategoryDomesticStock
 */

public class PelleNorCategoryDomesticStock {
    /**
     * The constant repeats the annotation's literal instead of being referenced by it, so renaming
     * a JSON key means changing both strings, for this and each other key.
     */
    public static final String SERIALIZED_NAME_LARGE_VALUE = "largeValue";
    @SerializedName("largeValue")
    private Boolean largeValue;
    public static final String SERIALIZED_NAME_LARGE_BLEND = "largeBlend";
    @SerializedName("largeBlend")
    private Boolean largeBlend;
    public static final String SERIALIZED_NAME_LARGE_GROWTH = "largeGrowth";
    @SerializedName("largeGrowth")
    private Boolean largeGrowth;
    public static final String SERIALIZED_NAME_MEDIUM_VALUE = "mediumValue";
    @SerializedName("mediumValue")
    private Boolean mediumValue;
    public static final String SERIALIZED_NAME_MEDIUM_BLEND = "mediumBlend";
    @SerializedName("mediumBlend")
    private Boolean mediumBlend;
    public static final String SERIALIZED_NAME_MEDIUM_GROWTH = "mediumGrowth";
    @SerializedName("mediumGrowth")
    private Boolean mediumGrowth;
    public static final String SERIALIZED_NAME_SMALL_VALUE = "smallValue";
    @SerializedName("smallValue")
    private Boolean smallValue;
    public static final String SERIALIZED_NAME_SMALL_BLEND = "smallBlend";
    @SerializedName("smallBlend")
    private Boolean smallBlend;
    public static final String SERIALIZED_NAME_SMALL_GROWTH = "smallGrowth";
    @SerializedName("smallGrowth")
    private Boolean smallGrowth;

    public PelleNorCategoryDomesticStock() {
    }

    /**
     * This fluent setter returns this so calls chain, e.g. new
     * PelleNorCategoryDomesticStock().largeValue(true).smallGrowth(false). Passing null
     * clears the flag.
     */
    public PelleNorCategoryDomesticStock largeValue(Boolean largeValue) {
        this.largeValue = largeValue;
        return this;
    }

    /**
     * Returns null when the flag was never set. Unboxing it, as in if (getLargeValue()), throws
     * NullPointerException, while Boolean.TRUE.equals(getLargeValue()) treats null as false.
     */
    public Boolean getLargeValue() {
        return largeValue;
    }

    /**
     * Writes the same field as largeValue(Boolean) but returns nothing, for bean-style callers.
     * Whichever of the two is called last wins.
     */
    public void setLargeValue(Boolean largeValue) {
        this.largeValue = largeValue;
    }

    public PelleNorCategoryDomesticStock largeBlend(Boolean largeBlend) {
        this.largeBlend = largeBlend;
        return this;
    }

    public Boolean getLargeBlend() {
        return largeBlend;
    }

    public void setLargeBlend(Boolean largeBlend) {
        this.largeBlend = largeBlend;
    }

    public PelleNorCategoryDomesticStock largeGrowth(Boolean largeGrowth) {
        this.largeGrowth = largeGrowth;
        return this;
    }

    public Boolean getLargeGrowth() {
        return largeGrowth;
    }

    public void setLargeGrowth(Boolean largeGrowth) {
        this.largeGrowth = largeGrowth;
    }

    public PelleNorCategoryDomesticStock mediumValue(Boolean mediumValue) {
        this.mediumValue = mediumValue;
        return this;
    }

    public Boolean getMediumValue() {
        return mediumValue;
    }

    public void setMediumValue(Boolean mediumValue) {
        this.mediumValue = mediumValue;
    }

    public PelleNorCategoryDomesticStock mediumBlend(Boolean mediumBlend) {
        this.mediumBlend = mediumBlend;
        return this;
    }

    public Boolean getMediumBlend() {
        return mediumBlend;
    }

    public void setMediumBlend(Boolean mediumBlend) {
        this.mediumBlend = mediumBlend;
    }

    public PelleNorCategoryDomesticStock mediumGrowth(Boolean mediumGrowth) {
        this.mediumGrowth = mediumGrowth;
        return this;
    }

    public Boolean getMediumGrowth() {
        return mediumGrowth;
    }

    public void setMediumGrowth(Boolean mediumGrowth) {
        this.mediumGrowth = mediumGrowth;
    }

    public PelleNorCategoryDomesticStock smallValue(Boolean smallValue) {
        this.smallValue = smallValue;
        return this;
    }

    public Boolean getSmallValue() {
        return smallValue;
    }

    public void setSmallValue(Boolean smallValue) {
        this.smallValue = smallValue;
    }

    public PelleNorCategoryDomesticStock smallBlend(Boolean smallBlend) {
        this.smallBlend = smallBlend;
        return this;
    }

    public Boolean getSmallBlend() {
        return smallBlend;
    }

    public void setSmallBlend(Boolean smallBlend) {
        this.smallBlend = smallBlend;
    }

    public PelleNorCategoryDomesticStock smallGrowth(Boolean smallGrowth) {
        this.smallGrowth = smallGrowth;
        return this;
    }

    public Boolean getSmallGrowth() {
        return smallGrowth;
    }

    public void setSmallGrowth(Boolean smallGrowth) {
        this.smallGrowth = smallGrowth;
    }

    @Override
    public String toString() {
        // Emits one line per flag between braces, each indented four spaces. For example, with
        // only largeValue true, the output is the class header, then '    largeValue: true', then
        // eight lines ending ': null', then }.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class PelleNorCategoryDomesticStock {\n");
        stringBuilder.append("    largeValue: ").append(toIndentedString(this.largeValue)).append("\n");
        stringBuilder.append("    largeBlend: ").append(toIndentedString(this.largeBlend)).append("\n");
        stringBuilder.append("    largeGrowth: ").append(toIndentedString(this.largeGrowth)).append("\n");
        stringBuilder.append("    mediumValue: ").append(toIndentedString(this.mediumValue)).append("\n");
        stringBuilder.append("    mediumBlend: ").append(toIndentedString(this.mediumBlend)).append("\n");
        stringBuilder.append("    mediumGrowth: ").append(toIndentedString(this.mediumGrowth)).append("\n");
        stringBuilder.append("    smallValue: ").append(toIndentedString(this.smallValue)).append("\n");
        stringBuilder.append("    smallBlend: ").append(toIndentedString(this.smallBlend)).append("\n");
        stringBuilder.append("    smallGrowth: ").append(toIndentedString(this.smallGrowth)).append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Turns null into the text null instead of throwing, and otherwise indents embedded line
     * breaks so a multi-line value stays nested under its label.
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        // Each newline gains four spaces after it, so a value printing as a\nb becomes a\n    b. A
        // Boolean prints true or false and passes through unchanged.
        return object.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to one of this class, even with identical flags, which keeps equals symmetric.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PelleNorCategoryDomesticStock pelleNorCategoryDomesticStock = (PelleNorCategoryDomesticStock) object;
        // Objects.equals treats two nulls as equal but null against false as different, so an
        // unset flag matches only another unset flag. All nine must match.
        return Objects.equals(this.largeValue, pelleNorCategoryDomesticStock.largeValue) && Objects.equals(this.largeBlend, pelleNorCategoryDomesticStock.largeBlend) && Objects.equals(this.largeGrowth, pelleNorCategoryDomesticStock.largeGrowth) && Objects.equals(this.mediumValue, pelleNorCategoryDomesticStock.mediumValue) && Objects.equals(this.mediumBlend, pelleNorCategoryDomesticStock.mediumBlend) && Objects.equals(this.mediumGrowth, pelleNorCategoryDomesticStock.mediumGrowth) && Objects.equals(this.smallValue, pelleNorCategoryDomesticStock.smallValue) && Objects.equals(this.smallBlend, pelleNorCategoryDomesticStock.smallBlend) && Objects.equals(this.smallGrowth, pelleNorCategoryDomesticStock.smallGrowth);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the nine fields equals compares, so equal objects always share a hash
        // code. Adding a field to one method but not the other would break HashMap and HashSet
        // lookups.
        return Objects.hash(this.largeValue, this.largeBlend, this.largeGrowth, this.mediumValue, this.mediumBlend, this.mediumGrowth, this.smallValue, this.smallBlend, this.smallGrowth);
    }
}
