/*
 * Models the full detail of one portfolio as Gson maps it from JSON: the Portfolio itself, an
 * asset ratio breakdown, the list of PortfolioDetailAsset entries, and five BigDecimal totals
 * covering price, price change, price change rate, profit and loss, and profit and loss rate. The
 * class stores these values as received and computes none of them, and nothing here checks that
 * the totals agree with the asset list. Each field has a getter, a fluent setter that returns this
 * and a plain setter. equals, hashCode and toString use all eight fields.
 * PortfolioDetailResponseV2 carries one instance, and PortfolioDetailListResponseV2 carries a list
 * of them.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortfolioDetailV2 {
    public static final String SERIALIZED_NAME_ASSET_RATIO = "assetRatio";
    @SerializedName(SERIALIZED_NAME_ASSET_RATIO)
    private PortfolioDetailV2AssetRatio assetRatio;

    public static final String SERIALIZED_NAME_PORTFOLIO = "portfolio";
    @SerializedName(SERIALIZED_NAME_PORTFOLIO)
    private Portfolio portfolio;

    /**
     * Starts as an empty list, so addPortfolioAssetsItem works on a new instance; the replacing
     * setters can swap in any list, including null.
     */
    public static final String SERIALIZED_NAME_PORTFOLIO_ASSETS = "portfolioAssets";
    @SerializedName(SERIALIZED_NAME_PORTFOLIO_ASSETS)
    private List<PortfolioDetailAsset> portfolioAssets = new ArrayList<>();

    /**
     * The totals and rates are BigDecimal, so decimal values keep their exact digits instead of
     * being rounded as binary floating point.
     */
    public static final String SERIALIZED_NAME_PRICE_CHANGE_GRAND_TOTAL = "priceChangeGrandTotal";
    @SerializedName(SERIALIZED_NAME_PRICE_CHANGE_GRAND_TOTAL)
    private BigDecimal priceChangeGrandTotal;

    public static final String SERIALIZED_NAME_PRICE_CHANGE_RATE_GRAND_TOTAL = "priceChangeRateGrandTotal";
    @SerializedName(SERIALIZED_NAME_PRICE_CHANGE_RATE_GRAND_TOTAL)
    private BigDecimal priceChangeRateGrandTotal;

    public static final String SERIALIZED_NAME_PRICE_GRAND_TOTAL = "priceGrandTotal";
    @SerializedName(SERIALIZED_NAME_PRICE_GRAND_TOTAL)
    private BigDecimal priceGrandTotal;

    public static final String SERIALIZED_NAME_PROFIT_AND_LOSS_GRAND_TOTAL = "profitAndLossGrandTotal";
    @SerializedName(SERIALIZED_NAME_PROFIT_AND_LOSS_GRAND_TOTAL)
    private BigDecimal profitAndLossGrandTotal;

    public static final String SERIALIZED_NAME_PROFIT_AND_LOSS_RATE_GRAND_TOTAL = "profitAndLossRateGrandTotal";
    @SerializedName(SERIALIZED_NAME_PROFIT_AND_LOSS_RATE_GRAND_TOTAL)
    private BigDecimal profitAndLossRateGrandTotal;

    /**
     * Appends to whatever list is stored, so portfolioAssets must be non-null at this point; a
     * list set by a caller is modified in place.
     */
    public PortfolioDetailV2 addPortfolioAssetsItem(PortfolioDetailAsset portfolioAssetsItem) {
        this.portfolioAssets.add(portfolioAssetsItem);
        return this;
    }

    public PortfolioDetailV2 assetRatio(PortfolioDetailV2AssetRatio assetRatio) {
        this.assetRatio = assetRatio;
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
        PortfolioDetailV2 portfolioDetailV2 = (PortfolioDetailV2) o;
        // BigDecimal.equals compares scale as well as value, so totals of 1.0 and 1.00 make two
        // otherwise identical details unequal; the asset list is also compared in order.
        return Objects.equals(this.portfolio, portfolioDetailV2.portfolio) &&
                Objects.equals(this.priceGrandTotal, portfolioDetailV2.priceGrandTotal) &&
                Objects.equals(this.priceChangeGrandTotal, portfolioDetailV2.priceChangeGrandTotal) &&
                Objects.equals(this.priceChangeRateGrandTotal, portfolioDetailV2.priceChangeRateGrandTotal) &&
                Objects.equals(this.profitAndLossGrandTotal, portfolioDetailV2.profitAndLossGrandTotal) &&
                Objects.equals(this.profitAndLossRateGrandTotal, portfolioDetailV2.profitAndLossRateGrandTotal) &&
                Objects.equals(this.assetRatio, portfolioDetailV2.assetRatio) &&
                Objects.equals(this.portfolioAssets, portfolioDetailV2.portfolioAssets);
    }

    public PortfolioDetailV2AssetRatio getAssetRatio() {
        return this.assetRatio;
    }

    public Portfolio getPortfolio() {
        return this.portfolio;
    }

    /**
     * Returns the stored list itself, so edits through it change this detail's equality and hash
     * code.
     */
    public List<PortfolioDetailAsset> getPortfolioAssets() {
        return this.portfolioAssets;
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

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares; BigDecimal.hashCode is also sensitive
        // to scale, so it stays consistent with equals, e.g. 1.0 and 1.00 usually hash
        // differently.
        return Objects.hash(this.portfolio, this.priceGrandTotal, this.priceChangeGrandTotal, this.priceChangeRateGrandTotal, this.profitAndLossGrandTotal, this.profitAndLossRateGrandTotal, this.assetRatio, this.portfolioAssets);
    }

    public PortfolioDetailV2 portfolio(Portfolio portfolio) {
        this.portfolio = portfolio;
        return this;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up here.
     */
    public PortfolioDetailV2 portfolioAssets(List<PortfolioDetailAsset> portfolioAssets) {
        this.portfolioAssets = portfolioAssets;
        return this;
    }

    /**
     * The fluent total setters keep the given BigDecimal as is; since BigDecimal is immutable, the
     * caller cannot change the stored value afterwards.
     */
    public PortfolioDetailV2 priceChangeGrandTotal(BigDecimal priceChangeGrandTotal) {
        this.priceChangeGrandTotal = priceChangeGrandTotal;
        return this;
    }

    public PortfolioDetailV2 priceChangeRateGrandTotal(BigDecimal priceChangeRateGrandTotal) {
        this.priceChangeRateGrandTotal = priceChangeRateGrandTotal;
        return this;
    }

    public PortfolioDetailV2 priceGrandTotal(BigDecimal priceGrandTotal) {
        this.priceGrandTotal = priceGrandTotal;
        return this;
    }

    public PortfolioDetailV2 profitAndLossGrandTotal(BigDecimal profitAndLossGrandTotal) {
        this.profitAndLossGrandTotal = profitAndLossGrandTotal;
        return this;
    }

    public PortfolioDetailV2 profitAndLossRateGrandTotal(BigDecimal profitAndLossRateGrandTotal) {
        this.profitAndLossRateGrandTotal = profitAndLossRateGrandTotal;
        return this;
    }

    /**
     * The plain setters write the same fields as the fluent ones but return nothing.
     */
    public void setAssetRatio(PortfolioDetailV2AssetRatio assetRatio) {
        this.assetRatio = assetRatio;
    }

    public void setPortfolio(Portfolio portfolio) {
        this.portfolio = portfolio;
    }

    public void setPortfolioAssets(List<PortfolioDetailAsset> portfolioAssets) {
        this.portfolioAssets = portfolioAssets;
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

    @Override
    public String toString() {
        // Lists the fields in a different order from their declarations: portfolio, the five
        // totals, assetRatio, then portfolioAssets. The separator is a fixed "\n", so the output
        // is the same on any platform and matches the replace in toIndentedString.
        StringBuilder sb = new StringBuilder();
        String lineSeparator = "\n";
        sb.append("class PortfolioDetailV2 {");
        sb.append(lineSeparator);
        sb.append("    portfolio: ");
        sb.append(toIndentedString(this.portfolio));
        sb.append(lineSeparator);
        sb.append("    priceGrandTotal: ");
        sb.append(toIndentedString(this.priceGrandTotal));
        sb.append(lineSeparator);
        sb.append("    priceChangeGrandTotal: ");
        sb.append(toIndentedString(this.priceChangeGrandTotal));
        sb.append(lineSeparator);
        sb.append("    priceChangeRateGrandTotal: ");
        sb.append(toIndentedString(this.priceChangeRateGrandTotal));
        sb.append(lineSeparator);
        sb.append("    profitAndLossGrandTotal: ");
        sb.append(toIndentedString(this.profitAndLossGrandTotal));
        sb.append(lineSeparator);
        sb.append("    profitAndLossRateGrandTotal: ");
        sb.append(toIndentedString(this.profitAndLossRateGrandTotal));
        sb.append(lineSeparator);
        sb.append("    assetRatio: ");
        sb.append(toIndentedString(this.assetRatio));
        sb.append(lineSeparator);
        sb.append("    portfolioAssets: ");
        sb.append(toIndentedString(this.portfolioAssets));
        sb.append(lineSeparator);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The nested asset list prints as "[class PortfolioDetailAsset {\n    assetType: CAR ...", and
     * the replace turns each "\n" into "\n" plus four spaces, so inner lines gain one more indent
     * level than the asset's own output. Null prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
