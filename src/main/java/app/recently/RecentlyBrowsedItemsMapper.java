/*
 * Takes an emitted value and passes it, together with the color setting from the use case's
 * repository and RecentlyBrowsedItemsCombiner, to i_2.u. The result of that call is returned as
 * the stream of recently browsed items responses. The mapper holds only the use case reference.
 */
package app.recently;

import jp.co.weltalin.android.finance.domain.usecase.recently.GetRecentlyBrowsedItemsImpl;

import k.b.a.b.i_2;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyBrowsedItemsMapper implements Function<Object, i_2<jp.co.weltalin.android.finance.domain.usecase.recently.GetRecentlyBrowsedItems.Response>> {
    public final GetRecentlyBrowsedItemsImpl useCase;

    public RecentlyBrowsedItemsMapper(GetRecentlyBrowsedItemsImpl getRecentlyBrowsedItemsImpl) {
        this.useCase = getRecentlyBrowsedItemsImpl;
    }

    @Override
    public final i_2<jp.co.weltalin.android.finance.domain.usecase.recently.GetRecentlyBrowsedItems.Response> apply(Object obj) {
        GetRecentlyBrowsedItemsImpl getRecentlyBrowsedItemsImpl = this.useCase;
        i_2 stocksPrices = (i_2) obj;
        Intrinsics.checkNotNullParameter(getRecentlyBrowsedItemsImpl, "this$0");
        // getSettingColor() is invoked on every apply and is not cached in this mapper.
        return i_2.u(stocksPrices, getRecentlyBrowsedItemsImpl.getSettingColorRepository().getSettingColor(), RecentlyBrowsedItemsCombiner.instance);
    }
}
