/*
 * Wraps a Gson-mapped "portfolios" array as a mutable list of Portfolio objects. The list starts
 * as an empty ArrayList, so addPortfoliosItem can append at once. portfolios and setPortfolios
 * replace the list object itself. getPortfolios hands back that same list, so edits made through
 * it change this object's equals and hashCode.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortfolioListResponse {
    public static final String SERIALIZED_NAME_PORTFOLIOS = "portfolios";
    @SerializedName("portfolios")
    private List<Portfolio> portfolios = new ArrayList();

    /**
     * Appends to whatever list is current; after portfolios(null) or setPortfolios(null), this add
     * throws NullPointerException.
     */
    public PortfolioListResponse addPortfoliosItem(Portfolio portfoliosItem) {
        this.portfolios.add(portfoliosItem);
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
        PortfolioListResponse portfolioListResponse = (PortfolioListResponse) o;
        return Objects.equals(this.portfolios, portfolioListResponse.portfolios);
    }

    public List<Portfolio> getPortfolios() {
        return this.portfolios;
    }

    @Override
    public int hashCode() {
        // With the starting empty list the hash is 31 * 1 + 1 = 32, and a null list gives 31.
        return Objects.hash(new Object[]{this.portfolios});
    }

    public PortfolioListResponse portfolios(List<Portfolio> portfolios) {
        this.portfolios = portfolios;
        return this;
    }

    public void setPortfolios(List<Portfolio> portfolios) {
        this.portfolios = portfolios;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortfolioListResponse {\n");
        sb.append("    portfolios: ").append(toIndentedString(this.portfolios)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A multi-line element string gets four spaces after each newline, indenting it under the
        // "portfolios:" label.
        return o.toString().replace("\n", "\n    ");
    }
}
