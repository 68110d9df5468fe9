/*
 * Holds one page of a daily US market ranking: the UsRankingDaily rows plus a PagingWithTotal
 * block. The constructor starts rankings empty, so a new response can append at once, while paging
 * stays null until it is set. The setters and fluent methods replace fields by reference.
 * Equality, hashing and the text dump use both fields.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UsRankingMarketDailyResponse {
    @SerializedName(SERIALIZED_NAME_RANKINGS)
    private List<UsRankingDaily> rankings;
    @SerializedName(SERIALIZED_NAME_PAGING)
    private PagingWithTotal paging;

    public UsRankingMarketDailyResponse() {
        rankings = new ArrayList<>();
    }

    /**
     * There is no null check, so after setRankings(null) this throws NullPointerException. Rows
     * keep the order of the add calls.
     */
    public UsRankingMarketDailyResponse addRankingsItem(UsRankingDaily rankingItem) {
        this.rankings.add(rankingItem);
        return this;
    }

    /**
     * 米国株ランキングデータ リスト
     *
     * @return rankings
     **/
    public List<UsRankingDaily> getRankings() {
        // Returns the live list, not a copy, so callers that sort or filter it change this
        // response.
        return rankings;
    }

    public void setRankings(List<UsRankingDaily> rankings) {
        this.rankings = rankings;
    }

    public UsRankingMarketDailyResponse rankings(List<UsRankingDaily> rankings) {
        this.rankings = rankings;
        return this;
    }

    /**
     * ページング情報
     *
     * @return paging
     **/
    public PagingWithTotal getPaging() {
        return paging;
    }

    public void setPaging(PagingWithTotal paging) {
        this.paging = paging;
    }

    public UsRankingMarketDailyResponse paging(PagingWithTotal paging) {
        this.paging = paging;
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
        UsRankingMarketDailyResponse usRankingMarketDailyResponse = (UsRankingMarketDailyResponse) o;
        // List equality is order-sensitive, so the same rows in the order [a, b] and [b, a] make
        // the responses unequal.
        return Objects.equals(this.rankings, usRankingMarketDailyResponse.rankings)
                && Objects.equals(this.paging, usRankingMarketDailyResponse.paging);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, reading the live list, so the hash changes after
        // rows are added.
        return Objects.hash(rankings, paging);
    }

    @Override
    public String toString() {
        // Each row's own multi-line dump is nested inside the rankings list text, and
        // toIndentedString shifts it four spaces.
        StringBuilder builder = new StringBuilder("class UsRankingMarketDailyResponse {\n").append("    rankings: ");
        builder.append(toIndentedString(rankings)).append("\n").append("    paging: ");
        return builder.append(toIndentedString(paging)).append("\n").append("}").toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces. A null paging prints as the word
        // null.
        return o.toString().replace("\n", "\n    ");
    }

    public final static String SERIALIZED_NAME_RANKINGS = "rankings";
    public final static String SERIALIZED_NAME_PAGING = "paging";
}
