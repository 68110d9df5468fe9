/*
 * Holds the list of IndustrySummary entries that Gson reads from the industries key. Unlike
 * IndexPriceHistories and IndustryResponse, the list starts as null, and addIndustriesItem creates
 * an ArrayList on first use. A response built in code, or from JSON lacking the key, returns null
 * from getIndustries until an item is added or a list is set.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IndustrySummaryListResponse {
    public static final String SERIALIZED_NAME_INDUSTRIES = "industries";
    @SerializedName(SERIALIZED_NAME_INDUSTRIES)
    private List<IndustrySummary> industries = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on the first call, so the first add on a fresh object gives a one-element
     * list instead of throwing.
     */
    public IndustrySummaryListResponse addIndustriesItem(IndustrySummary industrySummary) {
        if (this.industries == null) {
            this.industries = new ArrayList<>();
        }
        this.industries.add(industrySummary);
        return this;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // A null list and an empty list are not equal, so a response that never had items differs
        // from one given an empty list.
        return Objects.equals(this.industries, ((IndustrySummaryListResponse) obj).industries);
    }

    public List<IndustrySummary> getIndustries() {
        return this.industries;
    }

    /**
     * Objects.hash with one argument wraps it in an array, so the result is 31 plus the list's
     * hash, not the list's hash itself. Null industries gives 31, and an empty ArrayList (hash 1)
     * gives 32.
     */
    public int hashCode() {
        return Objects.hash(this.industries);
    }

    public IndustrySummaryListResponse industries(List<IndustrySummary> list) {
        this.industries = list;
        return this;
    }

    public void setIndustries(List<IndustrySummary> list) {
        this.industries = list;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IndustrySummaryListResponse {\n");
        sb.append("    industries: ");
        sb.append(toIndentedString(this.industries));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
