/*
 * Declares one Retrofit GET endpoint that fetches the board feel data for a stock code placed in
 * the path.
 */
package api;

import jp.co.weltalin.android.finance.model.BbsFeelResponse;

import k.b.a.b.i_2;
import retrofit2.http.Path;
import retrofit2.http.GET;

public interface BbsFeelApi {
    @GET("v1/bbs/feel/{stockCode}")
    i_2<BbsFeelResponse> fetchBbsFeel(@Path("stockCode") String stockCode);
}
