/*
 * Fetches one page of news headlines when it receives a Unit trigger. The page number and page
 * size are fixed when the function is constructed, so each instance always requests the same page.
 * NewsHeadlineResponseMapper then converts the infrastructure's raw result into NewsHeadlines
 * domain entities.
 */
package app.news.headline;

import jp.co.weltalin.android.finance.data.datasource.news.headline.NewsHeadlineDataStore;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class NewsHeadlineFetcher implements Function<Object, k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadlines>> {
    public final NewsHeadlineDataStore dataStore;
    public final int page;
    public final int pageSize;

    public NewsHeadlineFetcher(NewsHeadlineDataStore dataStore, int page, int pageSize) {
        this.dataStore = dataStore;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override // Function
    public final k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadlines> apply(Object obj) {
        NewsHeadlineDataStore dataStore = this.dataStore;
        int page = this.page;
        int pageSize = this.pageSize;
        Unit it = (Unit) obj;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        // The infrastructure is read from the data store on each call, not at construction.
        return dataStore.getNewsHeadlineInfrastructure().fetchNewsHeadlines(page, pageSize).k(NewsHeadlineResponseMapper.INSTANCE);
    }
}
