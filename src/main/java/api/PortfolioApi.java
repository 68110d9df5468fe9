/*
 * Declares Retrofit endpoints to list, read, register and update portfolios. Write calls send a
 * JSON body with an explicit Content-Type header, and both updates get an EmptyResponse back. A
 * single portfolio's detail is read with GET and replaced with PUT on the same path, keyed by
 * portfolioId.
 */
package api;

import jp.co.weltalin.android.finance.model.EmptyResponse;
import jp.co.weltalin.android.finance.model.PortfolioDetailListResponse;
import jp.co.weltalin.android.finance.model.PortfolioDetailResponse;
import jp.co.weltalin.android.finance.model.PortfolioDetailUpdateRequestBody;
import jp.co.weltalin.android.finance.model.PortfolioListResponse;
import jp.co.weltalin.android.finance.model.PortfolioListUpdateRequestBody;
import jp.co.weltalin.android.finance.model.PortfolioRegisterRequestBody;
import jp.co.weltalin.android.finance.model.PortfolioRegisterResponse;

import k.b.a.b.i_2;
import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.GET;

public interface PortfolioApi {
    /**
     * This shares its path with fetchPortfolioDetail, and only the HTTP method tells the two
     * apart; the body is serialized as JSON.
     */
    @PUT("v1/portfolios/detail/{portfolioId}")
    @Headers({"Content-Type:application/json"})
    i_2<EmptyResponse> updatePortfolioDetail(@Path("portfolioId") String portfolioId, @Body PortfolioDetailUpdateRequestBody portfolioDetailUpdateRequestBody);

    @GET("v1/portfolios")
    i_2<PortfolioListResponse> fetchPortfolioList();

    @GET("v1/portfolios/detail")
    i_2<PortfolioDetailListResponse> fetchPortfolioDetailList(@Query("page") Integer page, @Query("size") Integer size);

    @GET("v1/portfolios/detail/{portfolioId}")
    i_2<PortfolioDetailResponse> fetchPortfolioDetail(@Path("portfolioId") String portfolioId);

    /**
     * POST and PUT both target v1/portfolios, the same path as the GET list. POST registers a new
     * portfolio and returns PortfolioRegisterResponse, while PUT sends a list update body.
     */
    @POST("v1/portfolios")
    @Headers({"Content-Type:application/json"})
    i_2<PortfolioRegisterResponse> registerPortfolio(@Body PortfolioRegisterRequestBody portfolioRegisterRequestBody);

    @PUT("v1/portfolios")
    @Headers({"Content-Type:application/json"})
    i_2<EmptyResponse> updatePortfolioList(@Body PortfolioListUpdateRequestBody portfolioListUpdateRequestBody);
}
