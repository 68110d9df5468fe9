/*
 * Declares one Retrofit GET endpoint that fetches a page of announcements filtered by category,
 * OS, level list and start date.
 */
package api;

import java.util.List;

import jp.co.weltalin.android.finance.model.AnnounceCategory;
import jp.co.weltalin.android.finance.model.AnnounceResponse;

import k.b.a.b.i_2;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface AnnounceApi {
    /**
     * Retrofit sends each level as its own repeated query pair, and any null argument is left out
     * of the URL.
     */
    @GET("v1/announce")
    i_2<AnnounceResponse> fetchAnnounce(@Query("category") AnnounceCategory category, @Query("os") String os, @Query("level") List<Integer> level, @Query("fromDate") String fromDate, @Query("page") Integer page, @Query("size") Integer size);
}
