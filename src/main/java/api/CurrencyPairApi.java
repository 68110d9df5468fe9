/*
 * Declares three Retrofit GET endpoints keyed by a currency pair code path segment: price board,
 * overview and chart. The chart call also takes a time frame path segment, plus an optional date
 * range and indicator options as query parameters.
 */
package api;

import java.util.List;

import jp.co.weltalin.android.finance.model.CurrencyPairChartResponse;
import jp.co.weltalin.android.finance.model.CurrencyPairOverviewResponse;
import jp.co.weltalin.android.finance.model.CurrencyPairPriceBoardResponse;

import k.b.a.b.i_2;
import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.GET;

public interface CurrencyPairApi {
    @GET("v1/currency/{currencyPairCode}/price-board")
    i_2<CurrencyPairPriceBoardResponse> fetchCurrencyPairPriceBoard(@Path("currencyPairCode") String currencyPairCode);

    @GET("v1/currency/{currencyPairCode}/overview")
    i_2<CurrencyPairOverviewResponse> fetchCurrencyPairOverview(@Path("currencyPairCode") String currencyPairCode);

    /**
     * Null query arguments are omitted, and each element of sma, bollingerband and sigma becomes
     * its own repeated query pair.
     */
    @GET("v1/currency/{currencyPairCode}/chart/{timeFrame}")
    i_2<CurrencyPairChartResponse> fetchCurrencyPairChart(@Path("currencyPairCode") String currencyPairCode, @Path("timeFrame") String timeFrame, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("sma") List<Integer> sma, @Query("macd") Boolean macd, @Query("rsi") Boolean rsi, @Query("bollingerband") List<Integer> bollingerband, @Query("sigma") List<String> sigma);
}
