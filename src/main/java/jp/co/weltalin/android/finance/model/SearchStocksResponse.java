package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: one page of stocks found by a search.
 */
public class SearchStocksResponse {
    @SerializedName("stocks")
    private List<WelnoVanLimit> stocks;

    @SerializedName("paging")
    private PagingWithTotal paging;

    public List<WelnoVanLimit> getStocks() {
        return stocks;
    }

    public PagingWithTotal getPaging() {
        return paging;
    }
}
