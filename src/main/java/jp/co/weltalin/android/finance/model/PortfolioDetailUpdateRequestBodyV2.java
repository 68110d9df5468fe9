/*
 * Carries the body of a portfolio update request that lists RequestPortfolioDetailAsset entries
 * under "portfolioAssets" next to a "name" string, both mapped by Gson. The asset list stays null
 * until addPortfolioAssetsItem first creates it, or until a caller supplies one through
 * portfolioAssets(...) or setPortfolioAssets. equals, hashCode and toString use both fields.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortfolioDetailUpdateRequestBodyV2 {
    public static final String SERIALIZED_NAME_NAME = "name";
    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    public static final String SERIALIZED_NAME_PORTFOLIO_ASSETS = "portfolioAssets";
    @SerializedName(SERIALIZED_NAME_PORTFOLIO_ASSETS)
    private List<RequestPortfolioDetailAsset> portfolioAssets = null;

    /**
     * Creates the ArrayList on the first call, so adding works on a fresh body; when a caller's
     * list was set, the item goes into that same list object.
     */
    public PortfolioDetailUpdateRequestBodyV2 addPortfolioAssetsItem(RequestPortfolioDetailAsset portfolioAssetsItem) {
        if (this.portfolioAssets == null) {
            this.portfolioAssets = new ArrayList<>();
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
        PortfolioDetailUpdateRequestBodyV2 portfolioDetailUpdateRequestBodyV2 = (PortfolioDetailUpdateRequestBodyV2) o;
        // A null list and an empty list compare unequal, so a body with no assets added differs
        // from one given an empty list.
        return Objects.equals(this.name, portfolioDetailUpdateRequestBodyV2.name) &&
                Objects.equals(this.portfolioAssets, portfolioDetailUpdateRequestBodyV2.portfolioAssets);
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns null until a list exists; after that it returns the stored list itself, not a copy.
     */
    public List<RequestPortfolioDetailAsset> getPortfolioAssets() {
        return this.portfolioAssets;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.portfolioAssets);
    }

    public PortfolioDetailUpdateRequestBodyV2 name(String name) {
        this.name = name;
        return this;
    }

    public PortfolioDetailUpdateRequestBodyV2 portfolioAssets(List<RequestPortfolioDetailAsset> portfolioAssets) {
        this.portfolioAssets = portfolioAssets;
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortfolioAssets(List<RequestPortfolioDetailAsset> portfolioAssets) {
        this.portfolioAssets = portfolioAssets;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String lineSeparator = "\n";
        sb.append("class PortfolioDetailUpdateRequestBodyV2 {");
        sb.append(lineSeparator);
        sb.append("    name: ");
        sb.append(toIndentedString(this.name));
        sb.append(lineSeparator);
        sb.append("    portfolioAssets: ");
        sb.append(toIndentedString(this.portfolioAssets));
        sb.append(lineSeparator);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null prints as null; nested newlines get four spaces so each asset's text indents under
     * portfolioAssets.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
