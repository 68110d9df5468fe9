/*
 * An RxJava BiFunction that merges a fetched news detail response with stock prices into the data
 * store's repository response. NewsDetailStocksMapper uses it as the combiner and passes the
 * response first and the price result second.
 */
package app.news.detail;

import io.reactivex.rxjava3.functions.BiFunction;
import jp.co.weltalin.android.finance.data.datasource.news.detail.NewsDetailDataStore;
import jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository;
import jp.co.weltalin.android.finance.model.NewsDetailResponse;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailCombiner implements BiFunction {
    public final NewsDetailDataStore dataStore;

    public NewsDetailCombiner(NewsDetailDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override // BiFunction
    public final Object apply(Object obj, Object obj2) {
        NewsDetailDataStore dataStore = this.dataStore;
        NewsDetailResponse t1 = (NewsDetailResponse) obj;
        WelnoVanRepository.Response t2 = (WelnoVanRepository.Response) obj2;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullExpressionValue(t1, "t1");
        // Only the stock prices are taken from the second result; any other data that the
        // repository response carries is not passed to toResponse.
        return dataStore.toResponse(t1, t2.getStocksPrices());
    }
}
