/*
 * Wraps one page of monthly rankings: RankingMonthly entries plus a Paging, which Gson reads from
 * and writes to the "rankings" and "paging" keys. The getters, void setters and chaining setters
 * all share the same two references. equals, hashCode and toString each look at rankings, then
 * paging.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 月間ランキングリストDTO
 */
public class RankingMarketMonthlyResponse {
    @SerializedName(SERIALIZED_NAME_PAGING)
    private Paging paging;
    @SerializedName("rankings")
    private List<RankingMonthly> rankings = new ArrayList();
    public static final String SERIALIZED_NAME_RANKINGS = "rankings";
    public static final String SERIALIZED_NAME_PAGING = "paging";

    /**
     * For null it gives "null". Otherwise every newline in the nested output gains four spaces, so
     * the nested value lines up under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Adds straight into the current list. It throws NullPointerException once rankings has been
     * set to null, and it changes any external list that was passed to rankings or setRankings.
     */
    public RankingMarketMonthlyResponse addRankingsItem(RankingMonthly rankingMonthly) {
        this.rankings.add(rankingMonthly);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Returns true at once for the same reference, and false for null or any other runtime
        // class. Otherwise it requires equal rankings in the same order before comparing paging,
        // where two nulls count as equal.
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                RankingMarketMonthlyResponse rankingMarketMonthlyResponse = (RankingMarketMonthlyResponse) o;
                if (Objects.equals(this.rankings, rankingMarketMonthlyResponse.rankings)) {
                    return Objects.equals(this.paging, rankingMarketMonthlyResponse.paging);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public Paging getPaging() {
        return this.paging;
    }

    /**
     * 月間ランキングリスト
     * @return List<RankingMonthly>
     */
    public List<RankingMonthly> getRankings() {
        return this.rankings;
    }

    @Override
    public int hashCode() {
        // Hashes rankings and paging, the same fields equals compares, so equal objects give equal
        // hashes.
        return Objects.hash(this.rankings, this.paging);
    }

    public RankingMarketMonthlyResponse paging(Paging paging) {
        this.paging = paging;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so changes through either reference are seen by
     * both.
     */
    public RankingMarketMonthlyResponse rankings(List<RankingMonthly> list) {
        this.rankings = list;
        return this;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public void setRankings(List<RankingMonthly> list) {
        this.rankings = list;
    }

    @Override
    public String toString() {
        // The field order here matches equals and hashCode. Nested multi-line values are indented
        // by toIndentedString.
        StringBuilder sb = new StringBuilder("class RankingMarketMonthlyResponse {\n");
        sb.append("    rankings: ");
        sb.append(toIndentedString(this.rankings));
        sb.append("\n");
        sb.append("    paging: ");
        sb.append(toIndentedString(this.paging));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
