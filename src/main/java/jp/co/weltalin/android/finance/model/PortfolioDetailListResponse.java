/*
 * Models a paged list response that Gson maps to and from JSON, with a list of PortfolioDetail
 * under "portfolios" and a Paging value under "paging". The list starts empty, so
 * addPortfoliosItem can append at once, while portfolios(...) and setPortfolios replace it with
 * the caller's list. equals, hashCode and toString cover both fields.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortfolioDetailListResponse {
    public static final String SERIALIZED_NAME_PAGING = "paging";
    @SerializedName(SERIALIZED_NAME_PAGING)
    private Paging paging;

    public static final String SERIALIZED_NAME_PORTFOLIOS = "portfolios";
    @SerializedName(SERIALIZED_NAME_PORTFOLIOS)
    private List<PortfolioDetail> portfolios = new ArrayList<>();

    /**
     * Appends to the current list, so portfolios must be non-null; it starts as an empty list, but
     * the replacing setters accept null.
     */
    public PortfolioDetailListResponse addPortfoliosItem(PortfolioDetail portfoliosItem) {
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
        PortfolioDetailListResponse portfolioDetailListResponse = (PortfolioDetailListResponse) o;
        // List equality goes element by element and depends on order, so the same portfolios in a
        // different order make two responses unequal.
        return Objects.equals(this.portfolios, portfolioDetailListResponse.portfolios) &&
                Objects.equals(this.paging, portfolioDetailListResponse.paging);
    }

    public Paging getPaging() {
        return this.paging;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object and its hash
     * code.
     */
    public List<PortfolioDetail> getPortfolios() {
        return this.portfolios;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.portfolios, this.paging);
    }

    public PortfolioDetailListResponse paging(Paging paging) {
        this.paging = paging;
        return this;
    }

    public PortfolioDetailListResponse portfolios(List<PortfolioDetail> portfolios) {
        this.portfolios = portfolios;
        return this;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public void setPortfolios(List<PortfolioDetail> portfolios) {
        this.portfolios = portfolios;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String lineSeparator = "\n";
        sb.append("class PortfolioDetailListResponse {");
        sb.append(lineSeparator);
        sb.append("    portfolios: ");
        sb.append(toIndentedString(this.portfolios));
        sb.append(lineSeparator);
        sb.append("    paging: ");
        sb.append(toIndentedString(this.paging));
        sb.append(lineSeparator);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null prints as null; nested newlines gain four spaces, so the list's multi-line text indents
     * under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
