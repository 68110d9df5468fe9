/*
 * Collects the content ID of every article in a search response, in response order, and passes
 * that list to markListAsRead on the data store's already-read infrastructure, returning whatever
 * that call returns. The input arrives as Object and must be a NewsArticleResponse; any other type
 * fails with ClassCastException before any ID is read.
 */
package app.news.search.article.fetch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.news.search.article.NewsSearchArticleDataStore;
import jp.co.weltalin.android.finance.model.NewsArticle;
import jp.co.weltalin.android.finance.model.NewsArticleResponse;

public final class AlreadyReadIdsLoader implements Function<Object, k.b.a.b.i_2<?>> {
    public final NewsSearchArticleDataStore dataStore;

    public AlreadyReadIdsLoader(NewsSearchArticleDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final k.b.a.b.i_2<?> apply(Object Oresponse) {
        final NewsArticleResponse responseFromApi = (NewsArticleResponse) Oresponse;
        Iterable<NewsArticle> articles = responseFromApi.getItems().getArticles();
        // presized to the source size when it is known
        List<String> idList = new ArrayList<>(
                articles instanceof Collection ? ((Collection<?>) articles).size() : 10);
        for (NewsArticle newsArticle : articles) {
            // Duplicate IDs are kept as they appear, and an empty article list passes an empty
            // list on.
            idList.add(newsArticle.getContentId());
        }
        return dataStore.getNewsAlreadyReadInfrastructure().markListAsRead(idList);
    }
}
