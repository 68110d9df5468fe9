/*
 * Declares three Retrofit GET search endpoints: a paged free-text stock search, a related lookup
 * by one code returning SelvoZoResponse, and a lookup by a list of codes.
 */
package api;

import java.util.List;

import jp.co.weltalin.android.finance.model.SelvoZoResponse;
import jp.co.weltalin.android.finance.model.SearchStocksResponse;
import jp.co.weltalin.android.finance.model.WelnoVanLimitListResponse;

import k.b.a.b.i_2;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface SearchApi {
    @GET("v1/search/stocks")
    i_2<SearchStocksResponse> searchStocks(@Query("query") String query, @Query("page") Integer page, @Query("size") Integer size);

    @GET("v1/search/related")
    i_2<SelvoZoResponse> fetchSelvoZo(@Query("code") String code);

    /**
     * Each code is sent as a separate codes query pair, so an empty list sends no codes parameter
     * at all.
     */
    @GET("v1/search/no-market-code")
    i_2<WelnoVanLimitListResponse> fetchStocksByCodes(@Query("codes") List<String> codes);
}
