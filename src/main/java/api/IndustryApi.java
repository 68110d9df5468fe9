/*
 * Declares two Retrofit GET endpoints: an industry summary list, and a paged list of stocks for
 * one industry code.
 */
package api;

import jp.co.weltalin.android.finance.model.IndustryResponse;
import jp.co.weltalin.android.finance.model.IndustrySummaryListResponse;

import k.b.a.b.i_2;
import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.GET;

public interface IndustryApi {
    @GET("v1/industry/summary/list")
    i_2<IndustrySummaryListResponse> fetchIndustrySummaryList();

    /**
     * A null page or size is omitted from the query string.
     */
    @GET("v1/industry/{industryCode}/stocks")
    i_2<IndustryResponse> fetchIndustryStocks(@Path("industryCode") String industryCode, @Query("page") Integer page, @Query("size") Integer size);
}
