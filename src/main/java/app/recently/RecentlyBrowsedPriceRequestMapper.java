/*
 * Turns a list of browsed item codes into a stocks price request. Each Code's value becomes a
 * WelnoVanRepository.RequestCode in list order, and the repository's fetchStocksPrices result is
 * returned. The repository is fetched from the held use case on every call.
 */
package app.recently;

import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository;
import jp.co.weltalin.android.finance.domain.usecase.recently.GetRecentlyBrowsedItemsImpl;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyBrowsedPriceRequestMapper implements Function {
    public final GetRecentlyBrowsedItemsImpl useCase;

    public RecentlyBrowsedPriceRequestMapper(GetRecentlyBrowsedItemsImpl getRecentlyBrowsedItemsImpl) {
        this.useCase = getRecentlyBrowsedItemsImpl;
    }

    @Override
    public final Object apply(Object obj) {
        GetRecentlyBrowsedItemsImpl getRecentlyBrowsedItemsImpl = this.useCase;
        // Elements must be Code objects, or the cast inside the loop fails.
        Iterable<Code> iterable = (List) obj;
        Intrinsics.checkNotNullParameter(getRecentlyBrowsedItemsImpl, "this$0");
        WelnoVanRepository welnoVanRepository = getRecentlyBrowsedItemsImpl.getWelnoVanRepository();
        Intrinsics.checkNotNullExpressionValue((List) iterable, "it");
        ArrayList<WelnoVanRepository.RequestCode> arrayList = new ArrayList<>(m.a.a.d.f.a.y(iterable, 10));
        // Codes are neither deduplicated nor filtered, so an empty list still calls
        // fetchStocksPrices with an empty request list.
        for (Code code : iterable) {
            arrayList.add(new WelnoVanRepository.RequestCode(code.getValue()));
        }
        return welnoVanRepository.fetchStocksPrices(arrayList);
    }
}
