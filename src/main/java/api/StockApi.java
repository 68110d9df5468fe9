/*
 * Declares the Retrofit endpoints for one stock, each putting the stock code into the path and
 * returning an i_2 of the matching response model. Retrofit builds each request from the
 * annotations. @Path values fill the braces, and @Query values are appended or dropped when null,
 * so callers can leave optional dates, sizes or indicator options unset. No call depends on
 * another, so they can be made in any order.
 */
package api;

import java.util.List;

import jp.co.weltalin.android.finance.model.StockBoardResponse;
import jp.co.weltalin.android.finance.model.StockChartResponse;
import jp.co.weltalin.android.finance.model.StockDisclosureResponse;
import jp.co.weltalin.android.finance.model.StockEtfOverviewResponse;
import jp.co.weltalin.android.finance.model.StockIncentiveResponse;
import jp.co.weltalin.android.finance.model.StockMarginHistoryResponse;
import jp.co.weltalin.android.finance.model.StockMinutelyChartResponse;
import jp.co.weltalin.android.finance.model.StockOverviewResponse;
import jp.co.weltalin.android.finance.model.StockPriceBoardResponse;
import jp.co.weltalin.android.finance.model.StockPriceHistoryResponse;
import jp.co.weltalin.android.finance.model.StockProfileResponse;
import jp.co.weltalin.android.finance.model.StockSettlementResponse;

import k.b.a.b.i_2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StockApi {

  /**
   * timeFrame fills the last path segment, and each list parameter repeats once per element, so
   * sma [5, 25] becomes sma=5&sma=25. bollingerband and sigma expand the same way, while macd and
   * rsi are sent as true or false, or left out when null.
   */
  @GET("v1/stock/{stockCode}/chart/{timeFrame}")
  i_2<StockChartResponse> getStockChart(@Path("stockCode") String stockCode,
                                           @Path("timeFrame") String timeframe,
                                             @Query("fromDate") String fromDate,
                                             @Query("toDate") String toDate,
                                             @Query("sma") List<Integer> sma,
                                             @Query("macd") Boolean macd,
                                             @Query("rsi") Boolean rsi,
                                             @Query("bollingerband") List<Integer> bollingerband,
                                             @Query("sigma") List<String> sigma);

  /**
   * Retrofit URL-encodes path values, so a code containing a slash or space stays within its own
   * segment.
   */
  @GET("v1/stock/{stockCode}/overview")
  i_2<StockOverviewResponse> getStockOverview(@Path("stockCode") String stockCode);
  /**
   * term is the only filter here and is left out of the URL when null.
   */
  @GET("v1/stock/{stockCode}/chart/minutely")
  i_2<StockMinutelyChartResponse> getStockMinutelyChart(@Path("stockCode") String stockCode,
                                                           @Query("term") String term);
  @GET("v1/stock/{stockCode}/settlement")
  i_2<StockSettlementResponse> getStockSettlement(@Path("stockCode") String stockCode);

  @GET("v1/stock/{stockCode}/board")
  i_2<StockBoardResponse> getStockBoard(@Path("stockCode") String stockCode);

  @GET("v1/stock/{stockCode}/profile")
  i_2<StockProfileResponse> getStockProfile(@Path("stockCode") String stockCode);

  @GET("v1/stock/{stockCode}/incentive")
  i_2<StockIncentiveResponse> getStockIncentive(@Path("stockCode") String stockCode);

  /**
   * fromDate, toDate and size are each optional; with all three null the request carries only the
   * path.
   */
  @GET("v1/stock/{stockCode}/history/price")
  i_2<StockPriceHistoryResponse> getStockPriceHistory(@Path("stockCode") String stockCode,
                                                         @Query("fromDate") String fromDate,
                                                         @Query("toDate") String toDate,
                                                         @Query("size") Integer size);

  /**
   * Takes the same optional date and size filters as the price history call, but on the margin
   * history path.
   */
  @GET("v1/stock/{stockCode}/history/margin")
  i_2<StockMarginHistoryResponse> getStockMarginHistory(@Path("stockCode") String stockCode,
                                                           @Query("fromDate") String fromDate,
                                                           @Query("toDate") String toDate,
                                                           @Query("size") Integer size);

  /**
   * Here the etf segment comes before the code, unlike the other paths, where the code follows
   * stock directly.
   */
  @GET("v1/stock/etf/{stockCode}/overview")
  i_2<StockEtfOverviewResponse> getEtfOverview(@Path("stockCode") String stockCode);

  @GET("v1/stock/{stockCode}/price-board")
  i_2<StockPriceBoardResponse> getStockPriceBoard(@Path("stockCode") String stockCode);

  /**
   * One page of the stock's timely disclosures, counting only those out by viewDateTime
   * (yyyyMMddHHmm).
   */
  @GET("v1/stock/{stockCode}/disclosure")
  i_2<StockDisclosureResponse> getStockDisclosure(@Path("stockCode") String stockCode, @Query("page") Integer page, @Query("viewDateTime") String viewDateTime);

}
