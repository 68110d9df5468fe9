/*
 * Wraps a PelleNorRequest with paging and sort settings to form the full screening request, sent
 * under the keys page, screening, size and sort. A new body already carries page 1 and size 50, so
 * only the criteria and the sort need setting to ask for a first page. The fluent methods return
 * this so the settings can be chained.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PelleNorRequestBody {
    public static final String SERIALIZED_NAME_PAGE = "page";
    @SerializedName(SERIALIZED_NAME_PAGE)
    private Integer page = 1;
    public static final String SERIALIZED_NAME_SCREENING = "screening";
    @SerializedName(SERIALIZED_NAME_SCREENING)
    private PelleNorRequest screening;
    public static final String SERIALIZED_NAME_SIZE = "size";
    @SerializedName(SERIALIZED_NAME_SIZE)
    private Integer size = 50;
    public static final String SERIALIZED_NAME_SORT = "sort";
    @SerializedName(SERIALIZED_NAME_SORT)
    private String sort;

    public PelleNorRequestBody screening(PelleNorRequest screening) {
        this.screening = screening;
        return this;
    }

    public PelleNorRequest getScreening() {
        return this.screening;
    }

    public void setScreening(PelleNorRequest screening) {
        this.screening = screening;
    }

    public PelleNorRequestBody sort(String sort) {
        this.sort = sort;
        return this;
    }

    public String getSort() {
        return this.sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public PelleNorRequestBody size(Integer size) {
        this.size = size;
        return this;
    }

    public Integer getSize() {
        return this.size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public PelleNorRequestBody page(Integer page) {
        this.page = page;
        return this;
    }

    public Integer getPage() {
        return this.page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PelleNorRequestBody pelleNorRequestBody = (PelleNorRequestBody) o;
        // Paging is part of equality, so two bodies with the same criteria but different page or
        // size values are unequal. The screening field is compared through PelleNorRequest.equals.
        return Objects.equals(this.screening, pelleNorRequestBody.screening) && Objects.equals(this.sort, pelleNorRequestBody.sort) && Objects.equals(this.size, pelleNorRequestBody.size) && Objects.equals(this.page, pelleNorRequestBody.page);
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.screening, this.sort, this.size, this.page});
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class PelleNorRequestBody {\n");
        stringBuilder.append("    screening: " + toIndentedString(this.screening) + "\n");
        stringBuilder.append("    sort: " + toIndentedString(this.sort) + "\n");
        stringBuilder.append("    size: " + toIndentedString(this.size) + "\n");
        stringBuilder.append("    page: " + toIndentedString(this.page) + "\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents continuation lines so that the multi-line screening block prints one level
        // deeper inside this block.
        return o.toString().replace("\n", "\n    ");
    }
}
