/*
 * Builds the thread-search request for one query and page. apply ignores its argument and takes
 * the context from the data store's search infrastructure. It then puts the query parameters into
 * a map and wraps a PlainJsonFetcher over them. The returned object is that fetcher wrapper after
 * p is called on it with YFinTopActivity.Companion.getConfigInteger for the same context.
 */
package app.bbs.search;

import android.content.Context;

import java.util.HashMap;
import java.util.Objects;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.datasource.bbs.search.SearchBbsDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.bbs.search.SearchBbsInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.utils.Page;

import k.b.a.b.i_2;
import io.reactivex.rxjava3.functions.Function;

import app.finance.comment.parse.PlainJsonFetcher;
import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

public final
class SearchBbsRequestFunction implements Function<Object, k.b.a.b.i_2<?>> {

    public final SearchBbsDataStore dataStore;
    public final String query;
    public final Page page;

    public SearchBbsRequestFunction(SearchBbsDataStore dataStore, String query, Page page) {
        this.dataStore = dataStore;
        this.query = query;
        this.page = page;
    }

    @Override
    public final k.b.a.b.i_2<?> apply(Object i) {
        Intrinsics.checkNotNullParameter(this.dataStore, "this$0");
        Intrinsics.checkNotNullParameter(this.query, "$query");
        Intrinsics.checkNotNullParameter(this.page, "$page");
        SearchBbsInfrastructureImpl searchBbsInfrastructure = this.dataStore.searchBbsInfrastructure;
        String query = this.query;
        Page page = this.page;
        // A null infrastructure throws here, before any parameter is built.
        Objects.requireNonNull(searchBbsInfrastructure);
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(page, "page");
        Context context = searchBbsInfrastructure.context;
        HashMap query2 = AppHelpers.newHashMapSingle("query", query);
        // Each page holds a fixed 20 results, and start is the 1-based position of the page's
        // first result. Page 1 gives 1, and page 3 gives (3 - 1) * 20 + 1 = 41. A page value of 0
        // gives -19.
        query2.put("results", String.valueOf(20));
        query2.put("start", String.valueOf((page.getValue() - 1) * 20 + 1));
        query2.put("parent_category", "1834773");
        query2.put("category", "1160004546,1061457");
        query2.put("is_ngram", "0");
        PlainJsonFetcher fetcher = new PlainJsonFetcher(query2, context);
        i_2 request = new k.b.a.e.e.c.b<>(fetcher).p(YFinTopActivity.Companion.getConfigInteger(context));
        Intrinsics.checkNotNullExpressionValue(request, "requestBbsThreadSearch(context, query, page)");
        return request;
    }

}
