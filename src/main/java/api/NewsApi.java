/*
 * Declares Retrofit GET endpoints for news: paged article and headline lists, articles related to
 * a list of codes, and one article's detail.
 */
package api;

import java.util.List;

import jp.co.weltalin.android.finance.model.NewsArticleResponse;
import jp.co.weltalin.android.finance.model.NewsArticleWithTotalSizeResponse;
import jp.co.weltalin.android.finance.model.NewsDetailResponse;
import jp.co.weltalin.android.finance.model.NewsHeadlineResponse;

import k.b.a.b.i_2;
import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.Header;
import retrofit2.http.GET;

public interface NewsApi {
    /**
     * categoryIds goes out as repeated query pairs and orQuery as a single string; null values are
     * left out.
     */
    @GET("v1/news/article/list")
    i_2<NewsArticleResponse> fetchNewsArticles(@Query("page") Integer page, @Query("size") Integer size, @Query("orQuery") String orQuery, @Query("categoryIds") List<String> categoryIds);

    @GET("v1/news/item-related-article/list")
    i_2<NewsArticleWithTotalSizeResponse> fetchRelatedNewsArticles(@Query("codes") List<String> codes, @Query("page") Integer page, @Query("size") Integer size);

    @GET("v1/news/headline/list")
    i_2<NewsHeadlineResponse> fetchNewsHeadlines(@Query("page") Integer page, @Query("size") Integer size);

    /**
     * The device value travels in a request header rather than the query, and a null value drops
     * the header.
     */
    @GET("v1/news/{contentId}/detail")
    i_2<NewsDetailResponse> fetchNewsDetail(@Path("contentId") String contentId, @Header("device") String device);
}
