/*
 * Wraps one page of weekly rankings: RankingWeekly entries plus a Paging, which Gson maps to the
 * "rankings" and "paging" keys. Every accessor and fluent method works on the same two references.
 * equals, hashCode and toString all combine rankings first and paging second.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 週間ランキングリストDTO
 */
public class RankingMarketWeeklyResponse {
    @SerializedName("paging")
    private Paging paging;
    @SerializedName("rankings")
    private List<RankingWeekly> rankings = new ArrayList();
    public static final String SERIALIZED_NAME_RANKINGS = "rankings";
    public static final String SERIALIZED_NAME_PAGING = "paging";

    /**
     * Indents continuation lines of a nested value by four spaces so it nests under its label in
     * toString; null becomes the text "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Adds in place to the held list. This fails with NullPointerException if rankings is null and
     * alters the caller's list if one was passed in earlier.
     */
    public RankingMarketWeeklyResponse addRankingsItem(RankingWeekly rankingWeekly) {
        this.rankings.add(rankingWeekly);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // A subclass instance or any other class never matches. Lists match only with equal
        // entries in the same order, and paging is compared only after they do.
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                RankingMarketWeeklyResponse rankingMarketWeeklyResponse = (RankingMarketWeeklyResponse) o;
                if (Objects.equals(this.rankings, rankingMarketWeeklyResponse.rankings)) {
                    return Objects.equals(this.paging, rankingMarketWeeklyResponse.paging);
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
     * 週間ランキングリスト
     * @return List<RankingWeekly>
     */
    public List<RankingWeekly> getRankings() {
        return this.rankings;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, in the same order, keeping the two consistent.
        return Objects.hash(this.rankings, this.paging);
    }

    public RankingMarketWeeklyResponse paging(Paging paging) {
        this.paging = paging;
        return this;
    }

    /**
     * Keeps the passed reference as is, so null or an unmodifiable list here affects later
     * addRankingsItem calls.
     */
    public RankingMarketWeeklyResponse rankings(List<RankingWeekly> list) {
        this.rankings = list;
        return this;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public void setRankings(List<RankingWeekly> list) {
        this.rankings = list;
    }

    @Override
    public String toString() {
        // Prints rankings then paging, each through toIndentedString so their own line breaks stay
        // indented.
        StringBuilder sb = new StringBuilder("class RankingMarketWeeklyResponse {\n");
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
