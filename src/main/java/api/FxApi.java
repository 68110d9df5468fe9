/*
 * Declares three Retrofit GET endpoints keyed by an FX currency pair code path segment: chart,
 * price board and overview.
 */
package api;

import java.util.List;

import jp.co.weltalin.android.finance.model.FxChartResponse;
import jp.co.weltalin.android.finance.model.FxOverviewResponse;
import jp.co.weltalin.android.finance.model.FxPriceBoardResponse;

import k.b.a.b.i_2;
import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.GET;

public interface FxApi {
    /**
     * Unlike the other chart endpoints, this one takes no fromDate or toDate. Only the time frame
     * and the indicator options shape the request, and any null option is left out.
     */
    @GET("v1/fx/{fxCurrencyPairCode}/chart/{timeFrame}")
    i_2<FxChartResponse> fetchFxChart(@Path("fxCurrencyPairCode") String fxCurrencyPairCode, @Path("timeFrame") String timeFrame, @Query("sma") List<Integer> sma, @Query("macd") Boolean macd, @Query("rsi") Boolean rsi, @Query("bollingerband") List<Integer> bollingerband, @Query("sigma") List<String> sigma);

    @GET("v1/fx/{fxCurrencyPairCode}/price-board")
    i_2<FxPriceBoardResponse> fetchFxPriceBoard(@Path("fxCurrencyPairCode") String fxCurrencyPairCode);

    @GET("v1/fx/{fxCurrencyPairCode}/overview")
    i_2<FxOverviewResponse> fetchFxOverview(@Path("fxCurrencyPairCode") String fxCurrencyPairCode);
}
