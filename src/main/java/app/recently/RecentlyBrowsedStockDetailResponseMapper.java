package app.recently;

import java.util.List;

import jp.co.weltalin.android.finance.domain.usecase.recently.GetRecentlyBrowsedStockDetail;

import k.b.a.d.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyBrowsedStockDetailResponseMapper implements g_2 {
    public static final RecentlyBrowsedStockDetailResponseMapper instance = new RecentlyBrowsedStockDetailResponseMapper();

    /**
     * Wraps the list it receives without reordering or filtering it.
     */
    @Override
    public final Object a(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return new GetRecentlyBrowsedStockDetail.Response(it);
    }
}
