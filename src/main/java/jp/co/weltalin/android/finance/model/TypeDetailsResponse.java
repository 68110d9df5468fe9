/*
 * Wraps the list of code and type-detail pairs that appears under the typeDetails key. The
 * constructor starts the list empty, so a new response holds an empty list rather than null and
 * addTypeDetailsItem can append at once. The setter and the fluent method replace the whole list
 * by reference.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TypeDetailsResponse {
    @SerializedName(SERIALIZED_NAME_TYPE_DETAILS)
    private List<TypeDetailWithCode> typeDetails;

    public TypeDetailsResponse() {
        typeDetails = new ArrayList<>();
    }

    /**
     * There is no null check, so after setTypeDetails(null) this throws NullPointerException.
     * Items keep the order in which they are added.
     */
    public TypeDetailsResponse addTypeDetailsItem(TypeDetailWithCode typeDetailsItem) {
        this.typeDetails.add(typeDetailsItem);
        return this;
    }

    /**
     * 証券種別詳細リスト
     *
     * @return typeDetails
     **/
    public List<TypeDetailWithCode> getTypeDetails() {
        // Returns the live list, not a copy, so the caller's changes show up in this response.
        return typeDetails;
    }

    public void setTypeDetails(List<TypeDetailWithCode> typeDetails) {
        this.typeDetails = typeDetails;
    }

    public TypeDetailsResponse typeDetails(List<TypeDetailWithCode> typeDetails) {
        this.typeDetails = typeDetails;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TypeDetailsResponse typeDetailsResponse = (TypeDetailsResponse) o;
        // List equality is order-sensitive and needs each pair equal, so [a, b] and [b, a] differ,
        // and a null list differs from an empty one.
        return Objects.equals(this.typeDetails, typeDetailsResponse.typeDetails);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so the hash changes whenever the list is modified.
        return Objects.hash(typeDetails);
    }

    @Override
    public String toString() {
        return new StringBuilder("class TypeDetailsResponse {\n").append("    typeDetails: ")
                .append(toIndentedString(typeDetails)).append("\n").append("}").toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts each entry's nested dump four spaces right under the typeDetails label.
        return o.toString().replace("\n", "\n    ");
    }

    public final static String SERIALIZED_NAME_TYPE_DETAILS = "typeDetails";
}
