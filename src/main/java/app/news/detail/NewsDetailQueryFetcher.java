/*
 * Ignores its Unit trigger and starts a remote news detail request for the content id held in the
 * captured query. The data store's news detail infrastructure must be a
 * RemoteNewsDetailInfrastructure, whose newsApi performs the fetch. The returned source is passed
 * on unchanged to the caller.
 */
package app.news.detail;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.datasource.news.detail.NewsDetailDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.news.detail.RemoteNewsDetailInfrastructure;
import jp.co.weltalin.android.finance.domain.entity.news.detail.NewsDetailQuery;
import jp.co.weltalin.android.finance.model.NewsDetailResponse;

import k.b.a.b.i_2;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailQueryFetcher implements Function<Object, i_2<?>> {
    public final NewsDetailDataStore dataStore;
    public final NewsDetailQuery query;

    public NewsDetailQueryFetcher(NewsDetailQuery query, NewsDetailDataStore dataStore) {
        this.query = query;
        this.dataStore = dataStore;
    }

    @Override // Function
    public final i_2<?> apply(Object obj) {
        NewsDetailQuery query = this.query;
        NewsDetailDataStore dataStore = this.dataStore;
        Unit it = (Unit) obj;
        Intrinsics.checkNotNullParameter(query, "$query");
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        String contentId = query.getContentId();
        Intrinsics.checkNotNullParameter(contentId, "value");
        // A different implementation fails at this cast with ClassCastException, and
        // requireNonNull rejects a null one before newsApi is read.
        RemoteNewsDetailInfrastructure infrastructure = (RemoteNewsDetailInfrastructure) dataStore.getNewsDetailInfrastructure();
        Objects.requireNonNull(infrastructure);
        // The device argument is a constant, so every request carries android whatever the query
        // holds.
        i_2<NewsDetailResponse> single = infrastructure.newsApi.fetchNewsDetail(contentId, "android");
        Intrinsics.checkNotNullExpressionValue(single, "newsApi.getNewsDetail(re\u2026.contentId.value, DEVICE)");
        return single;
    }
}
