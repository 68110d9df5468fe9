/*
 * Completes a news detail by attaching stock prices for related codes. It receives the Pair built
 * by NewsDetailMapper, with the response first and a list of codes second. When codes are present,
 * the WelnoVanDataStore runs its system task, WelnoVanBatchFetcher fetches prices for those codes,
 * WelnoVanLimitResponseMapperAlt maps the result, and NewsDetailCombiner merges the prices with
 * the response. When the list is empty, no system task or price fetch runs, and the response is
 * converted at once with empty StocksPrices.
 */
package app.news.detail;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import jp.co.weltalin.android.finance.data.datasource.news.detail.NewsDetailDataStore;
import jp.co.weltalin.android.finance.data.datasource.welnovan.WelnoVanDataStore;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksPrices;
import jp.co.weltalin.android.finance.domain.repository.news.detail.Response;
import jp.co.weltalin.android.finance.model.NewsDetailResponse;

import k.b.a.b.i_2;
import io.reactivex.rxjava3.functions.Function;
import k.b.a.e.e.c.k_2;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import app.stocks.price.WelnoVanBatchFetcher;
import app.stocks.price.WelnoVanLimitResponseMapperAlt;

public final class NewsDetailStocksMapper implements Function<Object, i_2<Response>> {
    public final NewsDetailDataStore dataStore;

    public NewsDetailStocksMapper(NewsDetailDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override // Function
    public final i_2<Response> apply(Object obj) {
        NewsDetailDataStore dataStore = this.dataStore;
        Pair it = (Pair) obj;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Object second = it.getSecond();
        Intrinsics.checkNotNullExpressionValue(second, "it.second");
        // A non-empty code list is the only case that runs the system task and the price fetch; an
        // empty one takes the branch below.
        if (!((Collection) second).isEmpty()) {
            // The response is wrapped as its own source so it can be combined with the price
            // source.
            i_2 responseSingle = i_2.j(it.getFirst());
            WelnoVanDataStore welnoVanDataStore = dataStore.getWelnoVanDataStore();
            Object codesObject = it.getSecond();
            Intrinsics.checkNotNullExpressionValue(codesObject, "it.second");
            List codes = (List) codesObject;
            Objects.requireNonNull(welnoVanDataStore);
            Intrinsics.checkNotNullParameter(codes, "codes");
            // Fetch prices for the related codes once the system check has passed
            i_2 stocksPricesSingle = welnoVanDataStore.getSystemInfrastructure().runSystemTask()
                    .g(new WelnoVanBatchFetcher(welnoVanDataStore, codes))
                    .k(WelnoVanLimitResponseMapperAlt.instance);
            Intrinsics.checkNotNullExpressionValue(stocksPricesSingle, "systemInfrastructure.saf\u2026)\n            )\n        }");
            // The response must come first, because NewsDetailCombiner casts its first argument to
            // NewsDetailResponse and its second to WelnoVanRepository.Response.
            return i_2.u(responseSingle, stocksPricesSingle, new NewsDetailCombiner(dataStore));
        }
        Object first = it.getFirst();
        Intrinsics.checkNotNullExpressionValue(first, "it.first");
        // Empty codes still yield a full Response with an empty price list, so subscribers get the
        // same type from both branches.
        Response response = dataStore.toResponse((NewsDetailResponse) first, new StocksPrices(EmptyList.INSTANCE));
        return new k_2(response);
    }
}
