/*
 * Holds three nullable Boolean flags, globalExcludeJapan, globalIncludeJapan and specificArea,
 * which Gson binds to the JSON keys in their @SerializedName annotations. Each flag is read or
 * written through a getter, a void setter and a chaining method. toString, equals and hashCode all
 * cover the same three fields.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * PelleNorCategoryGlobalReit
 */

public class PelleNorCategoryGlobalReit {
    /**
     * Duplicates the annotation's literal, so both must change together if the JSON key is
     * renamed.
     */
    public static final String SERIALIZED_NAME_GLOBAL_EXCLUDE_JAPAN = "globalExcludeJapan";
    @SerializedName("globalExcludeJapan")
    private Boolean globalExcludeJapan;
    public static final String SERIALIZED_NAME_GLOBAL_INCLUDE_JAPAN = "globalIncludeJapan";
    @SerializedName("globalIncludeJapan")
    private Boolean globalIncludeJapan;
    public static final String SERIALIZED_NAME_SPECIFIC_AREA = "specificArea";
    @SerializedName("specificArea")
    private Boolean specificArea;

    public PelleNorCategoryGlobalReit() {
    }

    public PelleNorCategoryGlobalReit globalExcludeJapan(Boolean globalExcludeJapan) {
        this.globalExcludeJapan = globalExcludeJapan;
        return this;
    }

    public Boolean getGlobalExcludeJapan() {
        return globalExcludeJapan;
    }

    public void setGlobalExcludeJapan(Boolean globalExcludeJapan) {
        this.globalExcludeJapan = globalExcludeJapan;
    }

    public PelleNorCategoryGlobalReit globalIncludeJapan(Boolean globalIncludeJapan) {
        this.globalIncludeJapan = globalIncludeJapan;
        return this;
    }

    public Boolean getGlobalIncludeJapan() {
        return globalIncludeJapan;
    }

    public void setGlobalIncludeJapan(Boolean globalIncludeJapan) {
        this.globalIncludeJapan = globalIncludeJapan;
    }

    public PelleNorCategoryGlobalReit specificArea(Boolean specificArea) {
        this.specificArea = specificArea;
        return this;
    }

    /**
     * Unboxing a null result into a boolean throws NullPointerException. Compare with
     * Boolean.TRUE.equals to treat unset as false.
     */
    public Boolean getSpecificArea() {
        return specificArea;
    }

    public void setSpecificArea(Boolean specificArea) {
        this.specificArea = specificArea;
    }

    @Override
    public String toString() {
        // For example, with only specificArea true, the output has the two global lines ending ':
        // null' and '    specificArea: true', inside the class header and a closing brace.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class PelleNorCategoryGlobalReit {\n");
        stringBuilder.append("    globalExcludeJapan: ").append(toIndentedString(this.globalExcludeJapan)).append("\n");
        stringBuilder.append("    globalIncludeJapan: ").append(toIndentedString(this.globalIncludeJapan)).append("\n");
        stringBuilder.append("    specificArea: ").append(toIndentedString(this.specificArea)).append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        // Re-indents embedded newlines by four spaces. Boolean values contain none, so they print
        // as plain true or false.
        return object.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            // An exact class match is required, so a subclass instance is never equal to this one.
            return false;
        }
        PelleNorCategoryGlobalReit pelleNorCategoryGlobalReit = (PelleNorCategoryGlobalReit) object;
        // Objects.equals counts two nulls as a match, so two fresh instances are equal.
        return Objects.equals(this.globalExcludeJapan, pelleNorCategoryGlobalReit.globalExcludeJapan) && Objects.equals(this.globalIncludeJapan, pelleNorCategoryGlobalReit.globalIncludeJapan) && Objects.equals(this.specificArea, pelleNorCategoryGlobalReit.specificArea);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal objects get equal hash codes.
        return Objects.hash(this.globalExcludeJapan, this.globalIncludeJapan, this.specificArea);
    }
}
