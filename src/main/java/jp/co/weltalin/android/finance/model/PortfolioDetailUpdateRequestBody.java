/*
 * Carries the body of a portfolio update request for Gson, with a name under "name" and a list of
 * PortfolioRetentionItem under "retentionItems". Unlike the response models, the list starts as
 * null and is created on the first addRetentionItemsItem call. A body built without items
 * therefore leaves the list unset rather than empty. equals, hashCode and toString cover both
 * fields.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortfolioDetailUpdateRequestBody {
    public static final String SERIALIZED_NAME_NAME = "name";
    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    public static final String SERIALIZED_NAME_RETENTION_ITEMS = "retentionItems";
    @SerializedName(SERIALIZED_NAME_RETENTION_ITEMS)
    private List<PortfolioRetentionItem> retentionItems = null;

    /**
     * Lazy creation: the first call makes an ArrayList and later calls append to it. A list passed
     * in through retentionItems(...) or setRetentionItems is appended to directly, which changes
     * the caller's list too.
     */
    public PortfolioDetailUpdateRequestBody addRetentionItemsItem(PortfolioRetentionItem retentionItemsItem) {
        if (this.retentionItems == null) {
            this.retentionItems = new ArrayList<>();
        }
        this.retentionItems.add(retentionItemsItem);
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
        PortfolioDetailUpdateRequestBody portfolioDetailUpdateRequestBody = (PortfolioDetailUpdateRequestBody) o;
        // null and an empty list differ here: a body with no items added is not equal to one given
        // retentionItems(new ArrayList<>()), and toString shows null for the first and [] for the
        // second.
        return Objects.equals(this.name, portfolioDetailUpdateRequestBody.name) &&
                Objects.equals(this.retentionItems, portfolioDetailUpdateRequestBody.retentionItems);
    }

    public String getName() {
        return this.name;
    }

    /**
     * May return null when no item was ever added or set; otherwise it returns the stored list
     * itself.
     */
    public List<PortfolioRetentionItem> getRetentionItems() {
        return this.retentionItems;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.retentionItems);
    }

    public PortfolioDetailUpdateRequestBody name(String name) {
        this.name = name;
        return this;
    }

    public PortfolioDetailUpdateRequestBody retentionItems(List<PortfolioRetentionItem> retentionItems) {
        this.retentionItems = retentionItems;
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRetentionItems(List<PortfolioRetentionItem> retentionItems) {
        this.retentionItems = retentionItems;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String lineSeparator = "\n";
        sb.append("class PortfolioDetailUpdateRequestBody {");
        sb.append(lineSeparator);
        sb.append("    name: ");
        sb.append(toIndentedString(this.name));
        sb.append(lineSeparator);
        sb.append("    retentionItems: ");
        sb.append(toIndentedString(this.retentionItems));
        sb.append(lineSeparator);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Turns null into the text null and adds four spaces after each newline, so nested multi-line
     * text indents under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
