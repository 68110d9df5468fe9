/*
 * Carries one portfolio together with its grand totals and a list of per-holding detail items,
 * which Gson maps to the seven JSON keys declared as constants. The totals are BigDecimal values
 * set from outside; nothing here computes them from the detail items or checks that they agree
 * with those items. Every field can be set through a chaining method that returns this or through
 * a plain setter, and items can also be appended one at a time. equals, hashCode and toString walk
 * the same seven fields in the same order, starting with portfolio and ending with the item list.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortfolioDetail {
    /**
     * The annotations below refer to these constants, so renaming a JSON key means changing only
     * its constant.
     */
    public static final String SERIALIZED_NAME_PORTFOLIO = "portfolio";
    public static final String SERIALIZED_NAME_PRICE_CHANGE_GRAND_TOTAL = "priceChangeGrandTotal";
    public static final String SERIALIZED_NAME_PRICE_CHANGE_RATE_GRAND_TOTAL = "priceChangeRateGrandTotal";
    public static final String SERIALIZED_NAME_PRICE_GRAND_TOTAL = "priceGrandTotal";
    public static final String SERIALIZED_NAME_PROFIT_AND_LOSS_GRAND_TOTAL = "profitAndLossGrandTotal";
    public static final String SERIALIZED_NAME_PROFIT_AND_LOSS_RATE_GRAND_TOTAL = "profitAndLossRateGrandTotal";
    public static final String SERIALIZED_NAME_RETENTION_DETAIL_ITEMS = "retentionDetailItems";
    @SerializedName(SERIALIZED_NAME_PORTFOLIO)
    private Portfolio portfolio;
    @SerializedName(SERIALIZED_NAME_PRICE_CHANGE_GRAND_TOTAL)
    private BigDecimal priceChangeGrandTotal;
    @SerializedName(SERIALIZED_NAME_PRICE_CHANGE_RATE_GRAND_TOTAL)
    private BigDecimal priceChangeRateGrandTotal;
    @SerializedName(SERIALIZED_NAME_PRICE_GRAND_TOTAL)
    private BigDecimal priceGrandTotal;
    @SerializedName(SERIALIZED_NAME_PROFIT_AND_LOSS_GRAND_TOTAL)
    private BigDecimal profitAndLossGrandTotal;
    @SerializedName(SERIALIZED_NAME_PROFIT_AND_LOSS_RATE_GRAND_TOTAL)
    private BigDecimal profitAndLossRateGrandTotal;
    /**
     * Begins as an empty ArrayList so addRetentionDetailItemsItem can append at once; after null
     * is passed to retentionDetailItems or setRetentionDetailItems, appending throws
     * NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_RETENTION_DETAIL_ITEMS)
    private List<PortfolioRetentionDetailItem> retentionDetailItems = new ArrayList<>();

    /**
     * Shifts each line after the first by four spaces, so the nested portfolio and item text sits
     * one level deeper than the field labels; null yields "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to the current list object, which may be one the caller passed in, so the caller's
     * list changes as well.
     */
    public PortfolioDetail addRetentionDetailItemsItem(PortfolioRetentionDetailItem retentionDetailItemsItem) {
        this.retentionDetailItems.add(retentionDetailItemsItem);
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
        PortfolioDetail portfolioDetail = (PortfolioDetail) o;
        // All seven fields must match. BigDecimal.equals depends on scale, so a priceGrandTotal of
        // 100 against 100.0 is unequal, and the item lists must hold equal items in the same
        // order.
        return Objects.equals(this.portfolio, portfolioDetail.portfolio) && Objects.equals(this.priceGrandTotal, portfolioDetail.priceGrandTotal) && Objects.equals(this.priceChangeGrandTotal, portfolioDetail.priceChangeGrandTotal) && Objects.equals(this.priceChangeRateGrandTotal, portfolioDetail.priceChangeRateGrandTotal) && Objects.equals(this.profitAndLossGrandTotal, portfolioDetail.profitAndLossGrandTotal) && Objects.equals(this.profitAndLossRateGrandTotal, portfolioDetail.profitAndLossRateGrandTotal) && Objects.equals(this.retentionDetailItems, portfolioDetail.retentionDetailItems);
    }

    public Portfolio getPortfolio() {
        return this.portfolio;
    }

    public BigDecimal getPriceChangeGrandTotal() {
        return this.priceChangeGrandTotal;
    }

    public BigDecimal getPriceChangeRateGrandTotal() {
        return this.priceChangeRateGrandTotal;
    }

    public BigDecimal getPriceGrandTotal() {
        return this.priceGrandTotal;
    }

    public BigDecimal getProfitAndLossGrandTotal() {
        return this.profitAndLossGrandTotal;
    }

    public BigDecimal getProfitAndLossRateGrandTotal() {
        return this.profitAndLossRateGrandTotal;
    }

    /**
     * Returns the live list, so edits made through it change this object's equality and hash code.
     */
    public List<PortfolioRetentionDetailItem> getRetentionDetailItems() {
        return this.retentionDetailItems;
    }

    @Override
    public int hashCode() {
        // The varargs call builds the same array as the explicit Object[] form in the other
        // models. Because the hash follows mutable fields, changing an instance, even by adding an
        // item, while it is stored in a HashSet or used as a HashMap key makes it unfindable
        // there.
        return Objects.hash(this.portfolio, this.priceGrandTotal, this.priceChangeGrandTotal, this.priceChangeRateGrandTotal, this.profitAndLossGrandTotal, this.profitAndLossRateGrandTotal, this.retentionDetailItems);
    }

    public PortfolioDetail portfolio(Portfolio portfolio) {
        this.portfolio = portfolio;
        return this;
    }

    /**
     * Each chaining method assigns one field and returns this, so calls can be strung together as
     * new PortfolioDetail().portfolio(p).priceGrandTotal(t).
     */
    public PortfolioDetail priceChangeGrandTotal(BigDecimal priceChangeGrandTotal) {
        this.priceChangeGrandTotal = priceChangeGrandTotal;
        return this;
    }

    public PortfolioDetail priceChangeRateGrandTotal(BigDecimal priceChangeRateGrandTotal) {
        this.priceChangeRateGrandTotal = priceChangeRateGrandTotal;
        return this;
    }

    public PortfolioDetail priceGrandTotal(BigDecimal priceGrandTotal) {
        this.priceGrandTotal = priceGrandTotal;
        return this;
    }

    public PortfolioDetail profitAndLossGrandTotal(BigDecimal profitAndLossGrandTotal) {
        this.profitAndLossGrandTotal = profitAndLossGrandTotal;
        return this;
    }

    public PortfolioDetail profitAndLossRateGrandTotal(BigDecimal profitAndLossRateGrandTotal) {
        this.profitAndLossRateGrandTotal = profitAndLossRateGrandTotal;
        return this;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public PortfolioDetail retentionDetailItems(List<PortfolioRetentionDetailItem> retentionDetailItems) {
        this.retentionDetailItems = retentionDetailItems;
        return this;
    }

    public void setPortfolio(Portfolio portfolio) {
        this.portfolio = portfolio;
    }

    public void setPriceChangeGrandTotal(BigDecimal priceChangeGrandTotal) {
        this.priceChangeGrandTotal = priceChangeGrandTotal;
    }

    public void setPriceChangeRateGrandTotal(BigDecimal priceChangeRateGrandTotal) {
        this.priceChangeRateGrandTotal = priceChangeRateGrandTotal;
    }

    public void setPriceGrandTotal(BigDecimal priceGrandTotal) {
        this.priceGrandTotal = priceGrandTotal;
    }

    public void setProfitAndLossGrandTotal(BigDecimal profitAndLossGrandTotal) {
        this.profitAndLossGrandTotal = profitAndLossGrandTotal;
    }

    public void setProfitAndLossRateGrandTotal(BigDecimal profitAndLossRateGrandTotal) {
        this.profitAndLossRateGrandTotal = profitAndLossRateGrandTotal;
    }

    public void setRetentionDetailItems(List<PortfolioRetentionDetailItem> retentionDetailItems) {
        this.retentionDetailItems = retentionDetailItems;
    }

    @Override
    public String toString() {
        // Labels appear in the same order equals uses, not in field declaration order; each
        // statement appends a value and then the next label.
        StringBuilder builder = new StringBuilder("class PortfolioDetail {\n").append("    portfolio: ");
        builder.append(toIndentedString(this.portfolio)).append("\n").append("    priceGrandTotal: ");
        builder.append(toIndentedString(this.priceGrandTotal)).append("\n").append("    priceChangeGrandTotal: ");
        builder.append(toIndentedString(this.priceChangeGrandTotal)).append("\n").append("    priceChangeRateGrandTotal: ");
        builder.append(toIndentedString(this.priceChangeRateGrandTotal)).append("\n").append("    profitAndLossGrandTotal: ");
        builder.append(toIndentedString(this.profitAndLossGrandTotal)).append("\n").append("    profitAndLossRateGrandTotal: ");
        builder.append(toIndentedString(this.profitAndLossRateGrandTotal)).append("\n").append("    retentionDetailItems: ");
        // For the default empty ArrayList this prints "retentionDetailItems: []".
        return builder.append(toIndentedString(this.retentionDetailItems)).append("\n").append("}").toString();
    }
}
