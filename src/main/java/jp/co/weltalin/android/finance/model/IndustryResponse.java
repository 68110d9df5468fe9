/*
 * Carries one page of WelnoVanLimit stock entries plus a PagingWithTotal value, which Gson reads
 * from the stocks and paging keys. The stocks list starts as an empty ArrayList, so addStocksItem
 * can append straight away. stocks() and setStocks swap in the caller's list by reference. equals
 * and hashCode compare stocks first, then paging.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IndustryResponse {
    public static final String SERIALIZED_NAME_PAGING = "paging";
    public static final String SERIALIZED_NAME_STOCKS = "stocks";
    /**
     * Uses the literal "paging", which equals SERIALIZED_NAME_PAGING. The two have to be kept in
     * step by hand.
     */
    @SerializedName("paging")
    private PagingWithTotal paging;
    @SerializedName(SERIALIZED_NAME_STOCKS)
    private List<WelnoVanLimit> stocks = new ArrayList<>();

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends in place to whatever list the field currently holds, so that list must be non-null
     * and modifiable.
     */
    public IndustryResponse addStocksItem(WelnoVanLimit welnoVanLimit) {
        this.stocks.add(welnoVanLimit);
        return this;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IndustryResponse industryResponse = (IndustryResponse) obj;
        if (!Objects.equals(this.stocks, industryResponse.stocks) || !Objects.equals(this.paging, industryResponse.paging)) {
            return false;
        }
        return true;
    }

    public PagingWithTotal getPaging() {
        return this.paging;
    }

    /**
     * Returns the backing list itself, so changes made through it affect this response's equals
     * and hashCode.
     */
    public List<WelnoVanLimit> getStocks() {
        return this.stocks;
    }

    public int hashCode() {
        return Objects.hash(this.stocks, this.paging);
    }

    public IndustryResponse paging(PagingWithTotal pagingWithTotal) {
        this.paging = pagingWithTotal;
        return this;
    }

    public void setPaging(PagingWithTotal pagingWithTotal) {
        this.paging = pagingWithTotal;
    }

    public void setStocks(List<WelnoVanLimit> list) {
        this.stocks = list;
    }

    public IndustryResponse stocks(List<WelnoVanLimit> list) {
        this.stocks = list;
        return this;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IndustryResponse {\n");
        sb.append("    stocks: ");
        sb.append(toIndentedString(this.stocks));
        sb.append("\n");
        sb.append("    paging: ");
        sb.append(toIndentedString(this.paging));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
