/*
 * Adds a Long total size to a page number and a has-next flag, which Gson binds to "page",
 * "hasNext" and "totalSize". It is a standalone class rather than a subclass of Paging. All three
 * fields are boxed and stay null until set. equals, hashCode and toString use the order page,
 * hasNext, totalSize.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PagingWithTotal {
    public static final String SERIALIZED_NAME_HAS_NEXT = "hasNext";
    public static final String SERIALIZED_NAME_PAGE = "page";
    public static final String SERIALIZED_NAME_TOTAL_SIZE = "totalSize";
    @SerializedName(SERIALIZED_NAME_HAS_NEXT)
    private Boolean hasNext;
    @SerializedName(SERIALIZED_NAME_PAGE)
    private Integer page;
    /**
     * As a Long, this field can hold totals above 2147483647, the largest Integer value.
     */
    @SerializedName(SERIALIZED_NAME_TOTAL_SIZE)
    private Long totalSize;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because exact classes are compared, a Paging that holds the same page and hasNext is
        // still unequal to this object.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PagingWithTotal pagingWithTotal = (PagingWithTotal) o;
        return Objects.equals(this.page, pagingWithTotal.page) && Objects.equals(this.hasNext, pagingWithTotal.hasNext) && Objects.equals(this.totalSize, pagingWithTotal.totalSize);
    }

    public Boolean getHasNext() {
        return this.hasNext;
    }

    public Integer getPage() {
        return this.page;
    }

    /**
     * May return null, in which case unboxing it to a long without a check throws
     * NullPointerException.
     */
    public Long getTotalSize() {
        return this.totalSize;
    }

    public PagingWithTotal hasNext(Boolean hasNext) {
        this.hasNext = hasNext;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.page, this.hasNext, this.totalSize});
    }

    public PagingWithTotal page(Integer page) {
        this.page = page;
        return this;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("class PagingWithTotal {\n").append("    page: ");
        builder.append(toIndentedString(this.page)).append("\n").append("    hasNext: ");
        builder.append(toIndentedString(this.hasNext)).append("\n").append("    totalSize: ");
        // With page 1, hasNext false and totalSize 40, the result reads "class PagingWithTotal {\n
        // page: 1\n    hasNext: false\n    totalSize: 40\n}".
        return builder.append(toIndentedString(this.totalSize)).append("\n").append("}").toString();
    }

    public PagingWithTotal totalSize(Long totalSize) {
        this.totalSize = totalSize;
        return this;
    }
}
