/*
 * Builds an article-search request from a NewsSearchArticleQueries instance and sends it through
 * searchArticles on the data store's search-article infrastructure, returning that call's result.
 * The function's input is ignored, and every value comes from the queries captured at
 * construction. Categories are reduced to their ID strings. The page, size and OR-query values are
 * each rewrapped in the types the infrastructure's RequestQuery takes.
 */
package app.news.search.article.fetch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.news.search.article.NewsSearchArticleDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.news.search.article.CategoryIds;
import jp.co.weltalin.android.finance.data.infrastructure.news.search.article.OrQuery;
import jp.co.weltalin.android.finance.data.infrastructure.news.search.article.RequestQuery;
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory;
import jp.co.weltalin.android.finance.domain.entity.news.search.article.NewsSearchArticleQueries;
import jp.co.weltalin.android.finance.domain.entity.utils.Page;
import jp.co.weltalin.android.finance.domain.entity.utils.Size;

import kotlin.collections.EmptyList;

public final class SearchArticlesRequest implements Function<Object, k.b.a.b.i_2<?>> {
    public final NewsSearchArticleDataStore dataStore;
    public final NewsSearchArticleQueries articleQueries;

    public SearchArticlesRequest(NewsSearchArticleDataStore dataStore,
            NewsSearchArticleQueries articleQueries) {
        this.dataStore = dataStore;
        this.articleQueries = articleQueries;
    }

    @Override
    public final k.b.a.b.i_2<?> apply(Object Ovoid) {
        Iterable<NewsCategory> categories = articleQueries.getCategoryIds().getValues();
        List<String> categoryIdList;
        // A null category collection is not an error. It yields no IDs and falls through to the
        // empty-list default below.
        if (categories == null) {
            categoryIdList = null;
        } else {
            // presized to the source size when it is known
            categoryIdList = new ArrayList<>(
                    categories instanceof Collection ? ((Collection<?>) categories).size() : 10);
            // Categories with IDs "1" and "2" give ["1", "2"], in iteration order.
            for (NewsCategory category : categories) {
                categoryIdList.add(category.getCategoryId());
            }
        }
        if (categoryIdList == null) {
            // Kotlin's shared immutable empty list, so CategoryIds never receives null. Nothing
            // may add to this list later.
            categoryIdList = EmptyList.INSTANCE;
        }
        return dataStore.getNewsSearchArticleInfrastructure().searchArticles(
                new RequestQuery(new Page(articleQueries.getPage().getValue()),
                        new Size(articleQueries.getSize().getValue()), new OrQuery(articleQueries.getOrQuery().getValue()),
                        new CategoryIds(categoryIdList)));
    }
}
