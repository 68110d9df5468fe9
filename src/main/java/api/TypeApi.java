/*
 * Declares one Retrofit GET that fetches type details for the given stock codes, sent as repeated
 * codes parameters.
 */
package api;

import java.util.List;

import jp.co.weltalin.android.finance.model.TypeDetailsResponse;

import k.b.a.b.i_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TypeApi {
  @GET("v1/stocks/type")
  i_2<TypeDetailsResponse> getTypeDetails(@Query("codes") List<String> codes);
}
