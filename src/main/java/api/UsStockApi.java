/*
 * Declares the US stock endpoints, mirroring the domestic ones: each call puts usStockCode into a
 * v1/us-stock path and returns an i_2 of the matching US response model. Query values that are
 * null are dropped from the URL, and list values repeat once per element. The calls share no state
 * and need no particular order.
 */
package api;

import java.util.List;

import jp.co.weltalin.android.finance.model.UsStockChartResponse;
import jp.co.weltalin.android.finance.model.UsStockHistoryPriceResponse;
import jp.co.weltalin.android.finance.model.UsStockMinutelyChartResponse;
import jp.co.weltalin.android.finance.model.UsStockOverviewResponse;
import jp.co.weltalin.android.finance.model.UsStockPriceBoardResponse;
import jp.co.weltalin.android.finance.model.UsStockProfileResponse;
import jp.co.weltalin.android.finance.model.UsStockSettlementResponse;

import k.b.a.b.i_2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UsStockApi {

  /**
   * term is sent only when it is non-null.
   */
  @GET("v1/us-stock/{usStockCode}/chart/minutely")
  i_2<UsStockMinutelyChartResponse> getUsStockMinutelyChart(@Path("usStockCode") String usStockCode,
                                                               @Query("term") String term);

  @GET("v1/us-stock/{usStockCode}/settlement")
  i_2<UsStockSettlementResponse> getUsStockSettlement(@Path("usStockCode") String usStockCode);

  @GET("v1/us-stock/{usStockCode}/price-board")
  i_2<UsStockPriceBoardResponse> getUsStockPriceBoard(@Path("usStockCode") String usStockCode);

  @GET("v1/us-stock/{usStockCode}/overview")
  i_2<UsStockOverviewResponse> getUsStockOverview(@Path("usStockCode") String usStockCode);

  /**
   * fromDate, toDate and size narrow the price history, and each is optional.
   */
  @GET("v1/us-stock/{usStockCode}/history/price")
  i_2<UsStockHistoryPriceResponse> getUsStockHistoryPrice(@Path("usStockCode") String usStockCode,
                                                             @Query("fromDate") String fromDate,
                                                             @Query("toDate") String toDate,
                                                             @Query("size") Integer size);

  /**
   * Takes the same parameters as the domestic chart call; for example bollingerband [20] with
   * sigma ["2"] sends bollingerband=20&sigma=2, and null lists are left out.
   */
  @GET("v1/us-stock/{usStockCode}/chart/{timeFrame}")
  i_2<UsStockChartResponse> getUsStockChart(@Path("usStockCode") String usStockCode,
                                               @Path("timeFrame") String timeframe,
                                               @Query("fromDate") String fromDate,
                                               @Query("toDate") String toDate,
                                               @Query("sma") List<Integer> sma,
                                               @Query("macd") Boolean macd,
                                               @Query("rsi") Boolean rsi,
                                               @Query("bollingerband") List<Integer> bollingerband,
                                               @Query("sigma") List<String> sigma);

  @GET("v1/us-stock/{usStockCode}/profile")
  i_2<UsStockProfileResponse> getUsStockProfile(@Path("usStockCode") String usStockCode);
}
