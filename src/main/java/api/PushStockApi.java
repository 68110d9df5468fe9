/*
 * Declares one Retrofit POST endpoint that registers stock push data, sending PushStockRequestBody
 * as JSON and expecting an EmptyResponse.
 */
package api;

import jp.co.weltalin.android.finance.model.EmptyResponse;
import jp.co.weltalin.android.finance.model.PushStockRequestBody;

import k.b.a.b.i_2;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PushStockApi {
    @POST("v1/push/stock/register")
    @Headers({"Content-Type:application/json"})
    i_2<EmptyResponse> registerPushStock(@Body PushStockRequestBody pushStockRequestBody);
}
