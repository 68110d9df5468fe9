/*
 * Combines a related-article response with a list of already-read content IDs to build a
 * ResponseWithTotalSize. Each API article is copied into a domain NewsArticle, and its last flag
 * records whether its content ID is in that list. The paging's hasNext and total size are carried
 * over. Both arguments arrive as Object and are cast, so the first must be a
 * NewsArticleWithTotalSizeResponse and the second a List of strings.
 */
package app.news.search.item.fetch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.rxjava3.functions.BiFunction;
import jp.co.weltalin.android.finance.data.datasource.news.search.item.NewsSearchItemRelatedArticleDataStore;
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticle;
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticles;
import jp.co.weltalin.android.finance.domain.repository.news.search.ResponseWithTotalSize;
import jp.co.weltalin.android.finance.model.NewsArticleWithTotalSizeResponse;

public final class RelatedResponseMapper implements BiFunction<Object, Object, jp.co.weltalin.android.finance.domain.repository.news.search.ResponseWithTotalSize> {
    public final NewsSearchItemRelatedArticleDataStore dataStore;

    public RelatedResponseMapper(NewsSearchItemRelatedArticleDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final jp.co.weltalin.android.finance.domain.repository.news.search.ResponseWithTotalSize apply(Object Oresponse, Object OalreadyReadContentIds) {
        final NewsArticleWithTotalSizeResponse responseFromApi = (NewsArticleWithTotalSizeResponse)
                Oresponse;
        final List<String> alreadyReadContentIds = (List<String>) OalreadyReadContentIds;
        Iterable<jp.co.weltalin.android.finance.model.NewsArticle> articles = responseFromApi.getItems().getArticles();
        List<NewsArticle> articleList;
        // presized to the source size when it is known
        articleList = new ArrayList<>(articles instanceof Collection ? ((Collection<?>) articles).size() : 10);
        for (jp.co.weltalin.android.finance.model.NewsArticle newsArticle : articles) {
            // Arguments are positional and must follow the domain NewsArticle constructor's order.
            // The flag comes from an equals-based List.contains scan. With read IDs ["x"] and
            // articles "x" and "y", the flags are true, then false.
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
        // getTotalSize() is unboxed with longValue(), so a null total throws NullPointerException
        // instead of giving zero. An empty article list still yields a result carrying the
        // paging's hasNext and total.
        return new ResponseWithTotalSize(news, responseFromApi.getPaging().getHasNext(),
                responseFromApi.getPaging().getTotalSize().longValue());
    }
}
