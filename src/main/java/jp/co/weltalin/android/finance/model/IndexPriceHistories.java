/*
 * Pairs an index code with an ordered list of IndexPriceHistory entries, which Gson reads from the
 * indexCode and histories keys. The list starts as an empty ArrayList, so addHistoriesItem works
 * on a fresh object. histories() and setHistories replace it with whatever list is passed, by
 * reference. equals, hashCode and toString all use both fields.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IndexPriceHistories {
    public static final String SERIALIZED_NAME_HISTORIES = "histories";
    public static final String SERIALIZED_NAME_INDEX_CODE = "indexCode";
    @SerializedName(SERIALIZED_NAME_INDEX_CODE)
    private IndexCode indexCode;
    /**
     * Starts empty rather than null. When Gson builds this object through its no-argument
     * constructor, a missing histories key leaves this empty list in place.
     */
    @SerializedName(SERIALIZED_NAME_HISTORIES)
    private List<IndexPriceHistory> histories = new ArrayList<>();

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends in place to the current list. That list must be non-null and modifiable, which holds
     * for the initial ArrayList but depends on the caller after a replacement.
     */
    public IndexPriceHistories addHistoriesItem(IndexPriceHistory indexPriceHistory) {
        this.histories.add(indexPriceHistory);
        return this;
    }

    /**
     * List equality goes element by element in order, so the same histories in a different order
     * make two objects unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IndexPriceHistories indexPriceHistories = (IndexPriceHistories) obj;
        if (!Objects.equals(this.indexCode, indexPriceHistories.indexCode) || !Objects.equals(this.histories, indexPriceHistories.histories)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the live list, not a copy, so adding to the result also changes this object and its
     * hashCode.
     */
    public List<IndexPriceHistory> getHistories() {
        return this.histories;
    }

    public IndexCode getIndexCode() {
        return this.indexCode;
    }

    public int hashCode() {
        return Objects.hash(this.indexCode, this.histories);
    }

    public IndexPriceHistories histories(List<IndexPriceHistory> list) {
        this.histories = list;
        return this;
    }

    public IndexPriceHistories indexCode(IndexCode indexCode) {
        this.indexCode = indexCode;
        return this;
    }

    public void setHistories(List<IndexPriceHistory> list) {
        this.histories = list;
    }

    public void setIndexCode(IndexCode indexCode) {
        this.indexCode = indexCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IndexPriceHistories {\n");
        sb.append("    indexCode: ");
        sb.append(toIndentedString(this.indexCode));
        sb.append("\n");
        sb.append("    histories: ");
        sb.append(toIndentedString(this.histories));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
