/*
 * Wraps one page of margin rankings: a list of RankingMargin entries and a Paging object, which
 * Gson binds to the "rankings" and "paging" keys. The getters, setters and fluent methods all work
 * on the same two references. equals, hashCode and toString each combine rankings first, then
 * paging.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 信用ランキングリストDTO
 */
public class RankingMarginResponse {
    @SerializedName(SERIALIZED_NAME_PAGING)
    private Paging paging;
    @SerializedName("rankings")
    private List<RankingMargin> rankings = new ArrayList();
    public static final String SERIALIZED_NAME_RANKINGS = "rankings";
    public static final String SERIALIZED_NAME_PAGING = "paging";

    /**
     * Shifts nested lines four spaces, so the list's and the paging object's own multi-line output
     * stays inside this object's braces; null prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to the held list in place. If rankings was set to null it throws
     * NullPointerException, and if it was replaced with a caller's list, that caller's list is the
     * one modified.
     */
    public RankingMarginResponse addRankingsItem(RankingMargin rankingMargin) {
        this.rankings.add(rankingMargin);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Different runtime classes never match. Otherwise the rankings lists are compared element
        // by element in order, and paging is checked only when they agree.
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                RankingMarginResponse rankingMarginResponse = (RankingMarginResponse) o;
                if (Objects.equals(this.rankings, rankingMarginResponse.rankings)) {
                    return Objects.equals(this.paging, rankingMarginResponse.paging);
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
     * 信用ランキングリスト
     * @return List<RankingMargin>
     */
    public List<RankingMargin> getRankings() {
        return this.rankings;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal responses always hash alike.
        return Objects.hash(this.rankings, this.paging);
    }

    public RankingMarginResponse paging(Paging paging) {
        this.paging = paging;
        return this;
    }

    /**
     * Keeps the given reference instead of copying it, so later changes by the caller show through
     * getRankings.
     */
    public RankingMarginResponse rankings(List<RankingMargin> rankings) {
        this.rankings = rankings;
        return this;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public void setRankings(List<RankingMargin> rankings) {
        this.rankings = rankings;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("class RankingMarginResponse {\n");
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
