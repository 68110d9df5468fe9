/*
 * Builds a request for articles related to a set of codes and passes it to searchRelatedArticles
 * on the data store's related-article infrastructure, returning that call's result. The function's
 * input is ignored. Page, size and codes all come from the queries captured at construction, so
 * repeated calls with the same queries send the same request.
 */
package app.news.search.item.fetch;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.news.search.item.NewsSearchItemRelatedArticleDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.news.search.item.RequestQuery;
import jp.co.weltalin.android.finance.domain.entity.news.search.item.Codes;
import jp.co.weltalin.android.finance.domain.entity.news.search.item.NewsSearchItemRelatedArticleQueries;
import jp.co.weltalin.android.finance.domain.entity.utils.Page;
import jp.co.weltalin.android.finance.domain.entity.utils.Size;

public final class RelatedArticlesRequest implements Function<Object, k.b.a.b.i_2<?>> {
    public final NewsSearchItemRelatedArticleQueries itemRelatedQueries;
    public final NewsSearchItemRelatedArticleDataStore dataStore;

    public RelatedArticlesRequest(NewsSearchItemRelatedArticleQueries itemRelatedQueries,
                                  NewsSearchItemRelatedArticleDataStore dataStore) {
        this.itemRelatedQueries = itemRelatedQueries;
        this.dataStore = dataStore;
    }

    @Override
    public final k.b.a.b.i_2<?> apply(Object Ovoid) {
        // The code values go to Codes exactly as the queries return them, with no copying or null
        // handling here. Page and size are rewrapped in the shared Page and Size types.
        return dataStore.getNewsSearchItemRelatedArticleInfrastructure().searchRelatedArticles(
                new RequestQuery(
                        new Page(itemRelatedQueries.getPage().getValue()),
                        new Size(itemRelatedQueries.getSize().getValue()),
                        new Codes(itemRelatedQueries.getCodes().getValues())));
    }
}
