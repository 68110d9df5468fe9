/*
 * Wraps one IndexPriceHistories block together with a Paging value, which Gson reads from the
 * histories and paging keys. The class only holds and exposes these two references. It neither
 * reads nor checks either object, and only hands equals, hashCode and toString on to them.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class IndexPriceHistoryResponse {
    public static final String SERIALIZED_NAME_HISTORIES = "histories";
    public static final String SERIALIZED_NAME_PAGING = "paging";
    @SerializedName(SERIALIZED_NAME_HISTORIES)
    private IndexPriceHistories histories;
    /**
     * The annotation repeats the literal "paging" instead of using SERIALIZED_NAME_PAGING. Both
     * hold the same text, so changing only the constant would not change the JSON key Gson uses.
     */
    @SerializedName("paging")
    private Paging paging;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Two responses match when their histories objects are equal and their paging objects are
     * equal, as far as those nested classes define equality. Null matches only null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IndexPriceHistoryResponse indexPriceHistoryResponse = (IndexPriceHistoryResponse) obj;
        if (!Objects.equals(this.histories, indexPriceHistoryResponse.histories) || !Objects.equals(this.paging, indexPriceHistoryResponse.paging)) {
            return false;
        }
        return true;
    }

    public IndexPriceHistories getHistories() {
        return this.histories;
    }

    public Paging getPaging() {
        return this.paging;
    }

    public int hashCode() {
        return Objects.hash(this.histories, this.paging);
    }

    public IndexPriceHistoryResponse histories(IndexPriceHistories indexPriceHistories) {
        this.histories = indexPriceHistories;
        return this;
    }

    public IndexPriceHistoryResponse paging(Paging paging) {
        this.paging = paging;
        return this;
    }

    public void setHistories(IndexPriceHistories indexPriceHistories) {
        this.histories = indexPriceHistories;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    /**
     * Nested objects print through toIndentedString, so the lines of the histories block appear
     * indented one extra level.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IndexPriceHistoryResponse {\n");
        sb.append("    histories: ");
        sb.append(toIndentedString(this.histories));
        sb.append("\n");
        sb.append("    paging: ");
        sb.append(toIndentedString(this.paging));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
