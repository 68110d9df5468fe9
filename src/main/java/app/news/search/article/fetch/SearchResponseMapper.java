/*
 * Combines a search response with a list of already-read content IDs to build the domain Response.
 * Each API article is copied field by field into a domain NewsArticle, and its last flag records
 * whether its content ID is in that list. The page's hasNext is taken from the response paging.
 * Both arguments arrive as Object and are cast, so the first must be a NewsArticleResponse and the
 * second a List of strings.
 */
package app.news.search.article.fetch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.rxjava3.functions.BiFunction;
import jp.co.weltalin.android.finance.data.datasource.news.search.article.NewsSearchArticleDataStore;
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticle;
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticles;
import jp.co.weltalin.android.finance.domain.repository.news.search.Response;
import jp.co.weltalin.android.finance.model.NewsArticleResponse;

public final class SearchResponseMapper implements BiFunction<Object, Object, jp.co.weltalin.android.finance.domain.repository.news.search.Response> {
    public final NewsSearchArticleDataStore dataStore;

    public SearchResponseMapper(NewsSearchArticleDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final jp.co.weltalin.android.finance.domain.repository.news.search.Response apply(Object Oresponse, Object OalreadyReadContentIds) {
        final NewsArticleResponse responseFromApi = (NewsArticleResponse) Oresponse;
        final List<String> alreadyReadContentIds = (List<String>) OalreadyReadContentIds;
        Iterable<jp.co.weltalin.android.finance.model.NewsArticle> articles = responseFromApi.getItems().getArticles();
        List<NewsArticle> articleList;
        // presized to the source size when it is known
        articleList = new ArrayList<>(articles instanceof Collection ? ((Collection<?>) articles).size() : 10);
        for (jp.co.weltalin.android.finance.model.NewsArticle newsArticle : articles) {
            // Arguments are positional and must follow the domain NewsArticle constructor's order.
            // Read state uses List.contains, an equals match that scans the list once per article.
            // With read IDs ["a"] and articles "a" then "b", the flags come out true, then false.
            articleList.add(new NewsArticle(
                    newsArticle.getMediaName(),
                    newsArticle.getHeadline(),
                    newsArticle.getCreateTime(),
                    newsArticle.getIsPaidArticle(),
                    newsArticle.getThumbnailUrl(),
                    newsArticle.getContentId(),
                    newsArticle.getCategoryId(),
                    alreadyReadContentIds.contains(newsArticle.getContentId())));
        }

        NewsArticles news = new NewsArticles(articleList);
        // An empty article list still yields a Response, holding an empty NewsArticles and the
        // paging's hasNext.
        return new Response(news, responseFromApi.getPaging().getHasNext());
    }
}
