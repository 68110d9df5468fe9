/*
 * Has the same shape as the paged list response, but its list holds PortfolioDetailV2 entries;
 * Gson maps "portfolios" to that list and "paging" to a Paging value. The list begins empty for
 * addPortfoliosItem, and portfolios(...) and setPortfolios store the caller's list in its place.
 * equals, hashCode and toString all use both fields.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortfolioDetailListResponseV2 {
    public static final String SERIALIZED_NAME_PAGING = "paging";
    @SerializedName(SERIALIZED_NAME_PAGING)
    private Paging paging;

    public static final String SERIALIZED_NAME_PORTFOLIOS = "portfolios";
    @SerializedName(SERIALIZED_NAME_PORTFOLIOS)
    private List<PortfolioDetailV2> portfolios = new ArrayList<>();

    /**
     * Needs portfolios non-null: the list starts empty, but a replacing setter given null leaves
     * nothing to append to.
     */
    public PortfolioDetailListResponseV2 addPortfoliosItem(PortfolioDetailV2 portfoliosItem) {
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
        PortfolioDetailListResponseV2 portfolioDetailListResponseV2 = (PortfolioDetailListResponseV2) o;
        // Order matters: List.equals compares element by element, so [a, b] and [b, a] are
        // unequal.
        return Objects.equals(this.portfolios, portfolioDetailListResponseV2.portfolios) &&
                Objects.equals(this.paging, portfolioDetailListResponseV2.paging);
    }

    public Paging getPaging() {
        return this.paging;
    }

    /**
     * Returns the live list rather than a copy, so edits made through it change this response's
     * equality and hash code.
     */
    public List<PortfolioDetailV2> getPortfolios() {
        return this.portfolios;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.portfolios, this.paging);
    }

    public PortfolioDetailListResponseV2 paging(Paging paging) {
        this.paging = paging;
        return this;
    }

    public PortfolioDetailListResponseV2 portfolios(List<PortfolioDetailV2> portfolios) {
        this.portfolios = portfolios;
        return this;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public void setPortfolios(List<PortfolioDetailV2> portfolios) {
        this.portfolios = portfolios;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String lineSeparator = "\n";
        sb.append("class PortfolioDetailListResponseV2 {");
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
     * Returns null as the text null; otherwise nested newlines get four extra spaces so the
     * entries indent under the portfolios label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
