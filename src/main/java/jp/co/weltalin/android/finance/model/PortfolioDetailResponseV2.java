/*
 * Wraps a single PortfolioDetailV2 under the JSON key "portfolioDetail" for Gson, with a getter,
 * fluent and plain setters, and equals, hashCode and toString built on that one field.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PortfolioDetailResponseV2 {
    public static final String SERIALIZED_NAME_PORTFOLIO_DETAIL = "portfolioDetail";
    @SerializedName(SERIALIZED_NAME_PORTFOLIO_DETAIL)
    private PortfolioDetailV2 portfolioDetail;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here because the getClass check has already matched the class; two
        // wrappers with null details compare equal.
        return Objects.equals(this.portfolioDetail, ((PortfolioDetailResponseV2) o).portfolioDetail);
    }

    public PortfolioDetailV2 getPortfolioDetail() {
        return this.portfolioDetail;
    }

    @Override
    public int hashCode() {
        // Objects.hash still wraps the one field in an array, so a null detail hashes to 31 (31 *
        // 1 + 0), not 0.
        return Objects.hash(this.portfolioDetail);
    }

    public PortfolioDetailResponseV2 portfolioDetail(PortfolioDetailV2 portfolioDetail) {
        this.portfolioDetail = portfolioDetail;
        return this;
    }

    public void setPortfolioDetail(PortfolioDetailV2 portfolioDetail) {
        this.portfolioDetail = portfolioDetail;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String lineSeparator = "\n";
        sb.append("class PortfolioDetailResponseV2 {");
        sb.append(lineSeparator);
        sb.append("    portfolioDetail: ");
        sb.append(toIndentedString(this.portfolioDetail));
        sb.append(lineSeparator);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null becomes the text null; newlines in the nested detail's text get four spaces, indenting
     * it one level.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
