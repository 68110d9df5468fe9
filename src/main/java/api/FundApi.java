/*
 * Declares Retrofit GET endpoints for fund data. All but one take a fund code as a path segment;
 * the asset management company list takes no arguments at all. The chart, daily chart and price
 * history calls add an optional date range, and the charts add indicator options or paging as
 * query parameters. Nulls are omitted from the query.
 */
package api;

import java.util.List;

import jp.co.weltalin.android.finance.model.FundAssetManagementCompanyResponse;
import jp.co.weltalin.android.finance.model.FundChartResponse;
import jp.co.weltalin.android.finance.model.FundDailyChartResponse;
import jp.co.weltalin.android.finance.model.FundIncorporatedItemsResponse;
import jp.co.weltalin.android.finance.model.FundOperationPolicyResponse;
import jp.co.weltalin.android.finance.model.FundOverviewResponse;
import jp.co.weltalin.android.finance.model.FundPriceBoardResponse;
import jp.co.weltalin.android.finance.model.FundPriceHistoryResponse;
import jp.co.weltalin.android.finance.model.FundSalesCompanyResponse;

import k.b.a.b.i_2;
import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.GET;

public interface FundApi {
    @GET("v1/fund/{fundCode}/incorporated-items")
    i_2<FundIncorporatedItemsResponse> fetchFundIncorporatedItems(@Path("fundCode") String fundCode);

    /**
     * The time frame fills the last path segment, so a timeFrame of daily yields
     * v1/fund/{fundCode}/chart/daily, the same path that fetchFundDailyChart uses with the same
     * query options.
     */
    @GET("v1/fund/{fundCode}/chart/{timeFrame}")
    i_2<FundChartResponse> fetchFundChart(@Path("fundCode") String fundCode, @Path("timeFrame") String timeFrame, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("sma") List<Integer> sma, @Query("macd") Boolean macd, @Query("rsi") Boolean rsi, @Query("bollingerband") List<Integer> bollingerband, @Query("sigma") List<String> sigma);

    @GET("v1/fund/{fundCode}/price-board")
    i_2<FundPriceBoardResponse> fetchFundPriceBoard(@Path("fundCode") String fundCode);

    /**
     * This is the only fund call with no fund code; it lists asset management companies.
     */
    @GET("v1/fund/asset-management-company/list")
    i_2<FundAssetManagementCompanyResponse> fetchFundAssetManagementCompanies();

    @GET("v1/fund/{fundCode}/overview")
    i_2<FundOverviewResponse> fetchFundOverview(@Path("fundCode") String fundCode);

    /**
     * This call takes the same query options as fetchFundChart, with the time frame fixed to daily
     * in the path instead of passed in.
     */
    @GET("v1/fund/{fundCode}/chart/daily")
    i_2<FundDailyChartResponse> fetchFundDailyChart(@Path("fundCode") String fundCode, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("sma") List<Integer> sma, @Query("macd") Boolean macd, @Query("rsi") Boolean rsi, @Query("bollingerband") List<Integer> bollingerband, @Query("sigma") List<String> sigma);

    /**
     * Price history is paged between the optional dates; a null page or size is simply not sent.
     */
    @GET("v1/fund/{fundCode}/history/price")
    i_2<FundPriceHistoryResponse> fetchFundPriceHistory(@Path("fundCode") String fundCode, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("page") Integer page, @Query("size") Integer size);

    @GET("v1/fund/{fundCode}/sales-company")
    i_2<FundSalesCompanyResponse> fetchFundSalesCompany(@Path("fundCode") String fundCode);

    @GET("v1/fund/{fundCode}/operation-policy")
    i_2<FundOperationPolicyResponse> fetchFundOperationPolicy(@Path("fundCode") String fundCode);
}
