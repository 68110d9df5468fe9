/*
 * Holds one list of string ids under the JSON key linkedSecIdList for Gson. The list starts as an
 * empty ArrayList, so addLinkedSecIdListItem can append on a new instance right away. The fluent
 * methods return this for chaining, and equals, hashCode and toString all depend on that list
 * alone.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LinkedSecInfo {
    @SerializedName("linkedSecIdList")
    private List<String> linkedSecIdList = new ArrayList<>();

    /**
     * Stores the caller's list reference itself, not a copy, so later changes through either
     * reference are seen by both. Passing null makes addLinkedSecIdListItem throw
     * NullPointerException.
     */
    public LinkedSecInfo linkedSecIdList(List<String> list) {
        this.linkedSecIdList = list;
        return this;
    }

    public LinkedSecInfo addLinkedSecIdListItem(String str) {
        this.linkedSecIdList.add(str);
        return this;
    }

    public List<String> getLinkedSecIdList() {
        return this.linkedSecIdList;
    }

    public void setLinkedSecIdList(List<String> list) {
        this.linkedSecIdList = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Lists compare element by element in order, so the same ids in a different order are
        // unequal.
        return Objects.equals(this.linkedSecIdList, ((LinkedSecInfo) obj).linkedSecIdList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.linkedSecIdList);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LinkedSecInfo {\n");
        sb.append("    linkedSecIdList: ");
        sb.append(toIndentedString(this.linkedSecIdList));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
