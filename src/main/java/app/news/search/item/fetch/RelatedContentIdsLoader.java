/*
 * Collects the content ID of every article in a related-article response, in response order, and
 * passes that list to markListAsRead on the data store's already-read infrastructure, returning
 * that call's result. The input must be a NewsArticleWithTotalSizeResponse, or the cast throws
 * ClassCastException.
 */
package app.news.search.item.fetch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.news.search.item.NewsSearchItemRelatedArticleDataStore;
import jp.co.weltalin.android.finance.model.NewsArticle;
import jp.co.weltalin.android.finance.model.NewsArticleWithTotalSizeResponse;

public final class RelatedContentIdsLoader implements Function<Object, k.b.a.b.i_2<?>> {
    public final NewsSearchItemRelatedArticleDataStore dataStore;

    public RelatedContentIdsLoader(NewsSearchItemRelatedArticleDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final k.b.a.b.i_2<?> apply(Object Oresponse) {
        final NewsArticleWithTotalSizeResponse responseFromApi = (NewsArticleWithTotalSizeResponse)
                Oresponse;
        Iterable<NewsArticle> articles = responseFromApi.getItems().getArticles();
        // presized to the source size when it is known
        List<String> idList = new ArrayList<>(
                articles instanceof Collection ? ((Collection<?>) articles).size() : 10);
        for (NewsArticle newsArticle : articles) {
            // Duplicate IDs are kept, and an empty article list passes an empty list on.
            idList.add(newsArticle.getContentId());
        }
        return dataStore.getNewsAlreadyReadInfrastructure().markListAsRead(idList);
    }
}
