/*
 * Holds one page of screening results: items wraps the matched funds in ScreeningFunds, and paging
 * carries a PagingWithTotal. When Gson fills an instance from JSON that lacks either key, that
 * field stays null, so callers must check both before use. The fluent methods return this for
 * chaining.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PelleNorResponse {
    public static final String SERIALIZED_NAME_ITEMS = "items";
    @SerializedName(SERIALIZED_NAME_ITEMS)
    private ScreeningFunds items;
    public static final String SERIALIZED_NAME_PAGING = "paging";
    @SerializedName(SERIALIZED_NAME_PAGING)
    private PagingWithTotal paging;

    public PelleNorResponse items(ScreeningFunds items) {
        this.items = items;
        return this;
    }

    public ScreeningFunds getItems() {
        return this.items;
    }

    public void setItems(ScreeningFunds items) {
        this.items = items;
    }

    public PelleNorResponse paging(PagingWithTotal paging) {
        this.paging = paging;
        return this;
    }

    public PagingWithTotal getPaging() {
        return this.paging;
    }

    public void setPaging(PagingWithTotal paging) {
        this.paging = paging;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PelleNorResponse pelleNorResponse = (PelleNorResponse) o;
        // Both fields are compared through their own types' equals, and two nulls count as equal.
        // Two empty responses are therefore equal.
        return Objects.equals(this.items, pelleNorResponse.items) && Objects.equals(this.paging, pelleNorResponse.paging);
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.items, this.paging});
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class PelleNorResponse {\n");
        stringBuilder.append("    items: " + toIndentedString(this.items) + "\n");
        stringBuilder.append("    paging: " + toIndentedString(this.paging) + "\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested multi-line output from items or paging gains four spaces after each line break,
        // so it lines up under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
