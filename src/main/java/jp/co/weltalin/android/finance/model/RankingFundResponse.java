/*
 * Pairs the items value, a RankingFunds, with the paging value, a Paging, under the JSON keys
 * named by the constants. Both values are set fluently or through setters and are null when
 * absent. equals, hashCode and toString each cover exactly these two fields.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RankingFundResponse {
    @SerializedName(SERIALIZED_NAME_ITEMS)
    private RankingFunds items;

    public static final String SERIALIZED_NAME_ITEMS = "items";
    @SerializedName(SERIALIZED_NAME_PAGING)
    private Paging paging;

    public static final String SERIALIZED_NAME_PAGING = "paging";


    public RankingFundResponse items(RankingFunds items) {

        this.items = items;
        return this;
    }

    public RankingFunds getItems() {
        return items;
    }


    public void setItems(RankingFunds items) {
        this.items = items;
    }


    public RankingFundResponse paging(Paging paging) {

        this.paging = paging;
        return this;
    }

    public Paging getPaging() {
        return paging;
    }


    public void setPaging(Paging paging) {
        this.paging = paging;
    }


    /**
     * The getClass test means subclass instances never compare equal. items and paging use their
     * own equals, and two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RankingFundResponse rankingFundResponse = (RankingFundResponse) o;
        return Objects.equals(this.items, rankingFundResponse.items) &&
                Objects.equals(this.paging, rankingFundResponse.paging);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, paging);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RankingFundResponse {\n");
        // The dumps of the nested items and paging values are pushed in four spaces per line, so
        // they nest under their labels.
        sb.append("    items: ").append(toIndentedString(items)).append("\n");
        sb.append("    paging: ").append(toIndentedString(paging)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


}
