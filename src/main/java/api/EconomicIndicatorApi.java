/*
 * Declares one Retrofit GET endpoint that pages economic indicators, filtered by date range and by
 * lists of importance values and countries.
 */
package api;

import java.util.List;

import jp.co.weltalin.android.finance.model.EconomicIndicatorResponse;

import k.b.a.b.i_2;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface EconomicIndicatorApi {
    /**
     * The important and countries lists go out as repeated query pairs, and null arguments are
     * dropped.
     */
    @GET("v1/economic/list")
    i_2<EconomicIndicatorResponse> fetchEconomicIndicators(@Query("page") Integer page, @Query("size") Integer size, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("important") List<String> important, @Query("countries") List<String> countries);
}
