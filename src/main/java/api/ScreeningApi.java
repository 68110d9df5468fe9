/*
 * Declares two screening endpoints. Stocks are filtered by a long list of optional query
 * parameters on a GET, while funds are filtered by a JSON body on a POST that returns
 * PelleNorResponse.
 */
package api;

import java.math.BigDecimal;
import java.util.List;

import jp.co.weltalin.android.finance.model.PelleNorRequestBody;
import jp.co.weltalin.android.finance.model.PelleNorResponse;
import jp.co.weltalin.android.finance.model.ScreeningResponse;

import k.b.a.b.i_2;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.GET;

public interface ScreeningApi {
    /**
     * Each Low/High pair bounds one metric, and either side may be null, in which case Retrofit
     * does not send it. BigDecimal bounds are written in their string form, and marketCategories
     * repeats once per element.
     */
    @GET("v1/screening/stock/list")
    i_2<ScreeningResponse> fetchStockScreening(@Query("marketCategories") List<String> marketCategories, @Query("perLow") BigDecimal perLow, @Query("perHigh") BigDecimal perHigh, @Query("pbrLow") BigDecimal pbrLow, @Query("pbrHigh") BigDecimal pbrHigh, @Query("shareDividendYield") BigDecimal shareDividendYield, @Query("minPurchasePriceLow") Integer minPurchasePriceLow, @Query("minPurchasePriceHigh") Integer minPurchasePriceHigh, @Query("changePriceRateLow") Integer changePriceRateLow, @Query("changePriceRateHigh") Integer changePriceRateHigh, @Query("totalLow") Integer totalLow, @Query("totalHigh") Integer totalHigh, @Query("priceLimitType") String priceLimitType, @Query("industry") String industry, @Query("isStockholder") Boolean isStockholder, @Query("settleMonth") Integer settleMonth, @Query("order") String order, @Query("sort") String sort, @Query("page") Integer page, @Query("size") Integer size);

    /**
     * The fund filters go in the request body, not the query, so this is a POST even though it
     * only reads results.
     */
    @POST("v1/screening/fund/list")
    @Headers({"Content-Type:application/json"})
    i_2<PelleNorResponse> fetchFundScreening(@Body PelleNorRequestBody pelleNorRequestBody);
}
