/*
 * Builds detailed recently browsed stock entries. From the browsed list, it fetches current prices
 * through the use case's WelnoVanRepository and combines that result with the browsed list itself
 * through WelnoVanMerger. This lets each resulting entry carry both the price at browsing time and
 * the current price. The mapper keeps only the use case reference.
 */
package app.recently;

import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.finance.domain.repository.recently.RecentlyBrowsedItemsRepository;
import jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository;
import jp.co.weltalin.android.finance.domain.usecase.recently.GetRecentlyBrowsedStockDetailImpl;

import k.b.a.b.i_2;
import io.reactivex.rxjava3.functions.Function;
import k.b.a.e.e.c.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyBrowsedStockDetailMapper implements Function<Object, i_2<java.util.List<jp.co.weltalin.android.finance.domain.entity.recently.RecentlyBrowsedStock>>> {
    public final GetRecentlyBrowsedStockDetailImpl useCase;

    public RecentlyBrowsedStockDetailMapper(GetRecentlyBrowsedStockDetailImpl getRecentlyBrowsedStockDetailImpl) {
        this.useCase = getRecentlyBrowsedStockDetailImpl;
    }

    /**
     * Requests prices for every browsed entry's code in list order, then hands WelnoVanMerger
     * the price response first and this same browsed list second.
     */
    @Override
    public final i_2<java.util.List<jp.co.weltalin.android.finance.domain.entity.recently.RecentlyBrowsedStock>> apply(Object obj) {
        GetRecentlyBrowsedStockDetailImpl getRecentlyBrowsedStockDetailImpl = this.useCase;
        // Elements must be RecentlyBrowsedItemsRepository.Response, and each one's code value
        // becomes one request code.
        Iterable<RecentlyBrowsedItemsRepository.Response> iterable = (List) obj;
        Intrinsics.checkNotNullParameter(getRecentlyBrowsedStockDetailImpl, "this$0");
        WelnoVanRepository welnoVanRepository = getRecentlyBrowsedStockDetailImpl.getWelnoVanRepository();
        Intrinsics.checkNotNullExpressionValue(iterable, "it");
        // The request list's starting capacity comes from collectionSizeOrDefault, with 10 as its
        // default argument.
        ArrayList<WelnoVanRepository.RequestCode> arrayList = new ArrayList<>(app.presenter.CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (RecentlyBrowsedItemsRepository.Response response : iterable) {
            arrayList.add(new WelnoVanRepository.RequestCode(response.getCode().getValue()));
        }
        // The very iterable that built the request is wrapped with k_2 and passed on, so the
        // merger matches prices against the same entries that were requested.
        return i_2.u(welnoVanRepository.fetchStocksPrices(arrayList), new k_2<>(iterable), WelnoVanMerger.instance);
    }
}
