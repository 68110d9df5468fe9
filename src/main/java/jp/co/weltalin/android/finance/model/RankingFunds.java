/*
 * Holds one fund ranking list in a single funds property, which Gson maps to and from the JSON key
 * held in SERIALIZED_NAME_FUNDS. The fluent method, the setter and the getter all share that one
 * list reference, and equals, hashCode and toString read only it.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ランキング(投信)リスト情報
 */
public class RankingFunds {
    @SerializedName(SERIALIZED_NAME_FUNDS)
    private List<RankingFund> funds = new ArrayList();
    public static final String SERIALIZED_NAME_FUNDS = "funds";

    /**
     * Returns "null" for null. Otherwise it adds four spaces after each embedded newline, so a
     * nested object's multi-line toString sits one level deeper; for example "a\nb" becomes "a\n
     * b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Adds to whatever list is currently held. After funds(null) or setFunds(null) it throws
     * NullPointerException, and a list handed in by a caller is changed in place.
     */
    public RankingFunds addFundsItem(RankingFund rankingFund) {
        this.funds.add(rankingFund);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Objects of a different runtime class, subclasses included, are never equal. Two null
        // lists count as equal, and non-null lists are compared element by element in order.
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                RankingFunds rankingFunds = (RankingFunds) o;
                if (Objects.equals(this.funds, rankingFunds.funds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public RankingFunds funds(List<RankingFund> list) {
        this.funds = list;
        return this;
    }

    /**
     * ランキング(投信)リスト
     * @return List<RankingFund>
     */
    public List<RankingFund> getFunds() {
        return this.funds;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.funds);
    }

    public void setFunds(List<RankingFund> list) {
        this.funds = list;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("class RankingFunds {\n");
        sb.append("    funds: ");
        sb.append(toIndentedString(this.funds));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
