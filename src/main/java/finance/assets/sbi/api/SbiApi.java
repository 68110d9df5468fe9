/*
 * Declares Retrofit endpoints for linking and unlinking a user by secId, checking link status and
 * auth, and reading or writing portfolio, balance, home, history, history comment, history image
 * and target return data. Three of the four POSTs send a fixed JSON Content-Type header with a
 * body serialized by Retrofit's converter, and every POST returns an EmptyBffResponse. Monthly
 * endpoints take targetYm, which the history comment and image calls narrow further by tradeNo and
 * imageId. Portfolio, balance and home share an updateFlg query that is omitted when null.
 */
package finance.assets.sbi.api;

import jp.co.weltalin.android.finance.assets.sbi.model.BalanceResponseV2;
import jp.co.weltalin.android.finance.assets.sbi.model.EmptyBffResponse;
import jp.co.weltalin.android.finance.assets.sbi.model.GetHistoryCommentResponse;
import jp.co.weltalin.android.finance.assets.sbi.model.GetHistoryImageResponse;
import jp.co.weltalin.android.finance.assets.sbi.model.GetHistoryResponse;
import jp.co.weltalin.android.finance.assets.sbi.model.GetHomeResponse;
import jp.co.weltalin.android.finance.assets.sbi.model.GetLinkStatusResponse;
import jp.co.weltalin.android.finance.assets.sbi.model.GetPortfolioResponse;
import jp.co.weltalin.android.finance.assets.sbi.model.GetTargetReturnResponse;
import jp.co.weltalin.android.finance.assets.sbi.model.PostHistoryCommentRequest;
import jp.co.weltalin.android.finance.assets.sbi.model.PostTargetReturnRequest;
import jp.co.weltalin.android.finance.assets.sbi.model.UserAuthResponse;
import jp.co.weltalin.android.finance.assets.sbi.model.UserLinkRequestBody;

import k.b.a.b.i_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths mix v1 and v2 prefixes, so each method names its own version; Retrofit resolves them
 * against the base URL it was built with.
 */
public interface SbiApi {

  // Link user
  @Headers("Content-Type:application/json")
  @POST("v1/user/link/{secId}")
  i_2<EmptyBffResponse> linkUser(@Body UserLinkRequestBody requestBody, @Path("secId") String secId);

  /**
   * targetYm is sent as given; Retrofit applies no format check, and a null value drops the
   * parameter.
   */
  @GET("v1/sbi/target/return")
  i_2<GetTargetReturnResponse> getTargetReturn(@Query("targetYm") String targetYm);

  // Unlink user
  @POST("v1/user/unlink/{secId}")
  i_2<EmptyBffResponse> unlinkUser(@Path("secId") String secId);

  // Sbi history
  @GET("v1/sbi/history")
  i_2<GetHistoryResponse> getHistory(@Query("targetYm") String targetYm);

  /**
   * Parameterless GET whose result type is the same EmptyBffResponse that the POST calls return.
   */
  @GET("v1/environment")
  i_2<EmptyBffResponse> getEnvironment();

  // Portfolio
  @GET("v2/portfolio")
  i_2<GetPortfolioResponse> getPortfolio(@Query("updateFlg") String updateFlg);

  // History comment
  @Headers("Content-Type:application/json")
  @POST("v1/sbi/history/comment")
  i_2<EmptyBffResponse> postHistoryComment(@Body PostHistoryCommentRequest requestBody);

  // Balance v2
  @GET("v2/sbi/balance")
  i_2<BalanceResponseV2> getBalance(@Query("updateFlg") String updateFlg);

  // Update target return
  @Headers("Content-Type:application/json")
  @POST("v1/sbi/target/return")
  i_2<EmptyBffResponse> postTargetReturn(@Body PostTargetReturnRequest requestBody);

  // Get history comment
  @GET("v1/sbi/history/comment")
  i_2<GetHistoryCommentResponse> getHistoryComment(@Query("targetYm") String targetYm,
                                                      @Query("tradeNo") String tradeNo);

  // Get history image
  @GET("v1/sbi/history/image")
  i_2<GetHistoryImageResponse> getHistoryImage(@Query("targetYm") String targetYm,
                                                  @Query("tradeNo") String tradeNo,
                                                  @Query("imageId") String imageId);

  // Portfolio home
  @GET("v2/home")
  i_2<GetHomeResponse> getHome(@Query("updateFlg") String updateFlg);

  /**
   * secId fills the path and is URL-encoded by Retrofit, as it is in linkUser and unlinkUser.
   */
  @GET("v1/user/auth/{secId}")
  i_2<UserAuthResponse> getUserAuth(@Path("secId") String secId);

  // Get link status
  @GET("v1/user/status")
  i_2<GetLinkStatusResponse> getLinkStatus();
}
