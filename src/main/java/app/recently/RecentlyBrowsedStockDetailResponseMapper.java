/*
 * Wraps the merged list of recently browsed stocks in GetRecentlyBrowsedStockDetail.Response
 * without changing it.
 */
package app.recently;

import java.util.List;

import jp.co.weltalin.android.finance.domain.usecase.recently.GetRecentlyBrowsedStockDetail;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyBrowsedStockDetailResponseMapper implements Function {
    public static final RecentlyBrowsedStockDetailResponseMapper instance = new RecentlyBrowsedStockDetailResponseMapper();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        // A null list fails this check before any response is built.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return new GetRecentlyBrowsedStockDetail.Response(it);
    }
}
