/*
 * Declares Retrofit GET endpoints for an index identified by a code path segment: price board,
 * overview, a minutely chart, a time-frame chart and price history.
 */
package api;

import java.util.List;

import jp.co.weltalin.android.finance.model.IndexChartResponse;
import jp.co.weltalin.android.finance.model.IndexMinutelyChartResponse;
import jp.co.weltalin.android.finance.model.IndexOverviewResponse;
import jp.co.weltalin.android.finance.model.IndexPriceBoardResponse;
import jp.co.weltalin.android.finance.model.IndexPriceHistoryResponse;

import k.b.a.b.i_2;
import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.GET;

public interface IndexApi {
    /**
     * The minutely chart takes a single term query instead of a date range or indicator options.
     */
    @GET("v1/index/{indexCode}/chart/minutely")
    i_2<IndexMinutelyChartResponse> fetchIndexMinutelyChart(@Path("indexCode") String indexCode, @Query("term") String term);

    @GET("v1/index/{indexCode}/price-board")
    i_2<IndexPriceBoardResponse> fetchIndexPriceBoard(@Path("indexCode") String indexCode);

    @GET("v1/index/{indexCode}/overview")
    i_2<IndexOverviewResponse> fetchIndexOverview(@Path("indexCode") String indexCode);

    /**
     * A timeFrame of minutely resolves to the same path as fetchIndexMinutelyChart, but it sends
     * the date and indicator queries rather than term.
     */
    @GET("v1/index/{indexCode}/chart/{timeFrame}")
    i_2<IndexChartResponse> fetchIndexChart(@Path("indexCode") String indexCode, @Path("timeFrame") String timeFrame, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("sma") List<Integer> sma, @Query("macd") Boolean macd, @Query("rsi") Boolean rsi, @Query("bollingerband") List<Integer> bollingerband, @Query("sigma") List<String> sigma);

    /**
     * This call takes size but no page parameter, so it cannot request later pages of the history
     * between the dates.
     */
    @GET("v1/index/{indexCode}/history/price")
    i_2<IndexPriceHistoryResponse> fetchIndexPriceHistory(@Path("indexCode") String indexCode, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("size") Integer size);
}
