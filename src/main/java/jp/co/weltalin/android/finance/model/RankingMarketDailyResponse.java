/*
 * Wraps one page of daily rankings: RankingDaily entries plus a PagingWithTotal. Of the responses
 * shown, it is the only one whose paging has that type rather than Paging. Gson binds the two
 * fields to the "rankings" and "paging" keys. The fluent methods and setters replace the same
 * references that equals, hashCode and toString read.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * デイリーランキングリストDTO
 */
public class RankingMarketDailyResponse {
    /**
     * Unlike the margin, weekly and monthly responses, this field is a PagingWithTotal, so
     * getPaging, paging and setPaging all take or return that type.
     */
    @SerializedName("paging")
    private PagingWithTotal paging;
    @SerializedName("rankings")
    private List<RankingDaily> rankings = new ArrayList();
    public static final String SERIALIZED_NAME_RANKINGS = "rankings";
    public static final String SERIALIZED_NAME_PAGING = "paging";

    /**
     * Returns "null" for a missing value and otherwise indents every line after the first by four
     * spaces, matching the layout toString builds.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Mutates the held list in place. A null rankings field makes it throw NullPointerException,
     * and an unmodifiable or fixed-size list set through rankings would reject the add.
     */
    public RankingMarketDailyResponse addRankingsItem(RankingDaily rankingDaily) {
        this.rankings.add(rankingDaily);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Only another RankingMarketDailyResponse can match. The lists must hold equal
        // RankingDaily entries in the same order, and only then is paging compared.
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                RankingMarketDailyResponse rankingMarketDailyResponse = (RankingMarketDailyResponse) o;
                if (Objects.equals(this.rankings, rankingMarketDailyResponse.rankings)) {
                    return Objects.equals(this.paging, rankingMarketDailyResponse.paging);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public PagingWithTotal getPaging() {
        return this.paging;
    }

    /**
     * デイリーランキングリスト
     * @return List<RankingDaily>
     */
    public List<RankingDaily> getRankings() {
        return this.rankings;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so the two stay consistent for hash-based
        // collections.
        return Objects.hash(this.rankings, this.paging);
    }

    public RankingMarketDailyResponse paging(PagingWithTotal pagingWithTotal) {
        this.paging = pagingWithTotal;
        return this;
    }

    /**
     * Replaces the list reference without copying it. Passing null here makes a later
     * addRankingsItem fail.
     */
    public RankingMarketDailyResponse rankings(List<RankingDaily> list) {
        this.rankings = list;
        return this;
    }

    public void setPaging(PagingWithTotal pagingWithTotal) {
        this.paging = pagingWithTotal;
    }

    public void setRankings(List<RankingDaily> list) {
        this.rankings = list;
    }

    @Override
    public String toString() {
        // Each nested value goes through toIndentedString, so a list's multi-line output is
        // shifted four spaces and stays inside the braces.
        StringBuilder sb = new StringBuilder("class RankingMarketDailyResponse {\n");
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
