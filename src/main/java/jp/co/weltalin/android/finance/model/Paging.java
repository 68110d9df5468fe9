/*
 * Holds a page number and a has-next flag for paged results, which Gson maps to "page" and
 * "hasNext". The boxed Integer and Boolean types let either value be absent: it stays null instead
 * of defaulting to 0 or false.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Paging {
    public static final String SERIALIZED_NAME_HAS_NEXT = "hasNext";
    public static final String SERIALIZED_NAME_PAGE = "page";
    @SerializedName(SERIALIZED_NAME_HAS_NEXT)
    private Boolean hasNext;
    @SerializedName(SERIALIZED_NAME_PAGE)
    private Integer page;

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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Paging paging = (Paging) o;
        // Two nulls count as equal, so an empty Paging equals any other empty one.
        return Objects.equals(this.page, paging.page) && Objects.equals(this.hasNext, paging.hasNext);
    }

    /**
     * Returns the boxed Boolean, so unboxing it in an if test throws NullPointerException when the
     * flag was never set.
     */
    public Boolean getHasNext() {
        return this.hasNext;
    }

    public Integer getPage() {
        return this.page;
    }

    public Paging hasNext(Boolean hasNext) {
        this.hasNext = hasNext;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.page, this.hasNext});
    }

    public Paging page(Integer page) {
        this.page = page;
        return this;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    @Override
    public String toString() {
        // Prints page before hasNext; page 2 with hasNext true gives "class Paging {\n    page:
        // 2\n    hasNext: true\n}".
        StringBuilder builder = new StringBuilder("class Paging {\n").append("    page: ");
        builder.append(toIndentedString(this.page)).append("\n").append("    hasNext: ");
        return builder.append(toIndentedString(this.hasNext)).append("\n").append("}").toString();
    }
}
