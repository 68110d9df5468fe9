/*
 * Pairs one Portfolio with an optional list of PortfolioRetentionItem entries, which Gson maps to
 * "portfolio" and "retentionItems". The portfolio comes in through portfolio or setPortfolio.
 * Items are either appended one at a time by addRetentionItemsItem, which creates the list on
 * first use, or supplied whole through retentionItems or setRetentionItems, which keep the
 * caller's list object and drop earlier items. Two bodies are equal only when their portfolios are
 * equal and their lists hold equal items in the same order.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortfolioRegisterRequestBody {
    public static final String SERIALIZED_NAME_PORTFOLIO = "portfolio";
    /**
     * This annotation reads the constant, so editing SERIALIZED_NAME_PORTFOLIO changes the JSON
     * key, whereas the retentionItems key below is a separate literal.
     */
    @SerializedName(SERIALIZED_NAME_PORTFOLIO)
    private Portfolio portfolio;

    public static final String SERIALIZED_NAME_RETENTION_ITEMS = "retentionItems";
    @SerializedName("retentionItems")
    private List<PortfolioRetentionItem> retentionItems = null;

    public PortfolioRegisterRequestBody addRetentionItemsItem(PortfolioRetentionItem retentionItemsItem) {
        // Null means no list exists yet. Creating one here lets a chain such as new
        // PortfolioRegisterRequestBody().portfolio(p).addRetentionItemsItem(i) work on a fresh
        // body.
        if (this.retentionItems == null) {
            this.retentionItems = new ArrayList();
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
        PortfolioRegisterRequestBody portfolioRegisterRequestBody = (PortfolioRegisterRequestBody) o;
        return Objects.equals(this.portfolio, portfolioRegisterRequestBody.portfolio) && Objects.equals(this.retentionItems, portfolioRegisterRequestBody.retentionItems);
    }

    public Portfolio getPortfolio() {
        return this.portfolio;
    }

    public List<PortfolioRetentionItem> getRetentionItems() {
        return this.retentionItems;
    }

    @Override
    public int hashCode() {
        // A body with neither field set hashes to 31 * 31 = 961.
        return Objects.hash(new Object[]{this.portfolio, this.retentionItems});
    }

    public PortfolioRegisterRequestBody portfolio(Portfolio portfolio) {
        this.portfolio = portfolio;
        return this;
    }

    public PortfolioRegisterRequestBody retentionItems(List<PortfolioRetentionItem> retentionItems) {
        this.retentionItems = retentionItems;
        return this;
    }

    public void setPortfolio(Portfolio portfolio) {
        this.portfolio = portfolio;
    }

    public void setRetentionItems(List<PortfolioRetentionItem> retentionItems) {
        this.retentionItems = retentionItems;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortfolioRegisterRequestBody {\n");
        sb.append("    portfolio: ").append(toIndentedString(this.portfolio)).append("\n");
        // Prints "null" when no items were ever added or set.
        sb.append("    retentionItems: ").append(toIndentedString(this.retentionItems)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
