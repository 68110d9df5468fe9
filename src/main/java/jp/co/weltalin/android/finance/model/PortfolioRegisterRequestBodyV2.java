/*
 * Pairs a Portfolio with a list of RequestPortfolioDetailAsset entries under the JSON keys
 * "portfolio" and "portfolioAssets". Both annotations read their constants, so each key is defined
 * in one place. Assets arrive one by one through addPortfolioAssetsItem, which creates the list
 * while it is still null, or as a whole list through portfolioAssets or setPortfolioAssets, which
 * store that list object directly. getPortfolioAssets returns the stored list itself, so the
 * result may be null, and edits made through it change equals and hashCode.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortfolioRegisterRequestBodyV2 {
    public static final String SERIALIZED_NAME_PORTFOLIO = "portfolio";
    @SerializedName(SERIALIZED_NAME_PORTFOLIO)
    private Portfolio portfolio;

    public static final String SERIALIZED_NAME_PORTFOLIO_ASSETS = "portfolioAssets";
    @SerializedName(SERIALIZED_NAME_PORTFOLIO_ASSETS)
    private List<RequestPortfolioDetailAsset> portfolioAssets = null;

    public PortfolioRegisterRequestBodyV2 addPortfolioAssetsItem(RequestPortfolioDetailAsset portfolioAssetsItem) {
        // The null check makes the first append create the list, and every later append adds to
        // that same list. Items added before a later portfolioAssets call are lost when that call
        // replaces the list.
        if (this.portfolioAssets == null) {
            this.portfolioAssets = new ArrayList();
        }
        this.portfolioAssets.add(portfolioAssetsItem);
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
        PortfolioRegisterRequestBodyV2 portfolioRegisterRequestBodyV2 = (PortfolioRegisterRequestBodyV2) o;
        // Both fields must match. List comparison is order-sensitive, and a list that was never
        // set (null) differs from an empty one.
        return Objects.equals(this.portfolio, portfolioRegisterRequestBodyV2.portfolio) && Objects.equals(this.portfolioAssets, portfolioRegisterRequestBodyV2.portfolioAssets);
    }

    public Portfolio getPortfolio() {
        return this.portfolio;
    }

    public List<RequestPortfolioDetailAsset> getPortfolioAssets() {
        return this.portfolioAssets;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 961; with only an empty asset list it is 31 * 31 + 1 =
        // 962.
        return Objects.hash(new Object[]{this.portfolio, this.portfolioAssets});
    }

    public PortfolioRegisterRequestBodyV2 portfolio(Portfolio portfolio) {
        this.portfolio = portfolio;
        return this;
    }

    public PortfolioRegisterRequestBodyV2 portfolioAssets(List<RequestPortfolioDetailAsset> portfolioAssets) {
        this.portfolioAssets = portfolioAssets;
        return this;
    }

    public void setPortfolio(Portfolio portfolio) {
        this.portfolio = portfolio;
    }

    public void setPortfolioAssets(List<RequestPortfolioDetailAsset> portfolioAssets) {
        this.portfolioAssets = portfolioAssets;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortfolioRegisterRequestBodyV2 {\n");
        sb.append("    portfolio: ").append(toIndentedString(this.portfolio)).append("\n");
        // Nested asset text is passed through toIndentedString, so its lines are indented under
        // "portfolioAssets:".
        sb.append("    portfolioAssets: ").append(toIndentedString(this.portfolioAssets)).append("\n");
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
