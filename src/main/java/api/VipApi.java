/*
 * Declares a single parameterless GET on v1/vip that returns the VIP check response.
 */
package api;

import jp.co.weltalin.android.finance.model.CheckVipResponse;

import k.b.a.b.i_2;

import retrofit2.http.GET;

public interface VipApi {
  @GET("v1/vip")
  i_2<CheckVipResponse> checkVip();
}
