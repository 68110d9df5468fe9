/*
 * Declares one Retrofit GET that fetches price-limit entries for the stock codes, sent as repeated
 * codes query parameters.
 */
package api;

import java.util.List;

import jp.co.weltalin.android.finance.model.WelnoVanLimitListResponse;

import k.b.a.b.i_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PriceLimitApi {
  @GET("v1/stocks/price/limit/list")
  i_2<WelnoVanLimitListResponse> getPriceLimitList(@Query("codes") List<String> codes);
}
