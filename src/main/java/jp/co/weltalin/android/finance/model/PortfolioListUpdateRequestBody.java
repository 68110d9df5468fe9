/*
 * Carries a list of Portfolio objects that Gson writes under the JSON key "portfolios". The list
 * starts empty and addPortfoliosItem appends to it. portfolios and setPortfolios store the
 * caller's list object directly, so the caller and this body then share every later change to that
 * list.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortfolioListUpdateRequestBody {
    public static final String SERIALIZED_NAME_PORTFOLIOS = "portfolios";
    @SerializedName("portfolios")
    private List<Portfolio> portfolios = new ArrayList();

    public PortfolioListUpdateRequestBody addPortfoliosItem(Portfolio portfoliosItem) {
        // Requires a non-null list: if null was set through portfolios or setPortfolios, this add
        // throws NullPointerException.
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
        PortfolioListUpdateRequestBody portfolioListUpdateRequestBody = (PortfolioListUpdateRequestBody) o;
        // List.equals compares elements pairwise in order, so the same portfolios in a different
        // order make two bodies unequal, and a null list equals only another null list.
        return Objects.equals(this.portfolios, portfolioListUpdateRequestBody.portfolios);
    }

    public List<Portfolio> getPortfolios() {
        return this.portfolios;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.portfolios});
    }

    public PortfolioListUpdateRequestBody portfolios(List<Portfolio> portfolios) {
        this.portfolios = portfolios;
        return this;
    }

    public void setPortfolios(List<Portfolio> portfolios) {
        this.portfolios = portfolios;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortfolioListUpdateRequestBody {\n");
        // The list's own toString supplies the bracketed elements, and toIndentedString shifts any
        // of their continuation lines four spaces right.
        sb.append("    portfolios: ").append(toIndentedString(this.portfolios)).append("\n");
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
