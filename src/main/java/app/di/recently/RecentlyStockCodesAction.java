/*
 * Loads the recently browsed stock items from SettingsStore using the infrastructure's Context,
 * keeps only each item's code in the original order, and passes that list to the emitter's e
 * method before calling c.
 */
package app.di.recently;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.data.infrastructure.recently.LegacyRecentlyStocksInfrastructureImpl;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

import app.analytics.pagelog.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyStockCodesAction implements k_2<java.util.List<String>> {
    public final LegacyRecentlyStocksInfrastructureImpl infrastructure;

    public RecentlyStockCodesAction(LegacyRecentlyStocksInfrastructureImpl legacyRecentlyStocksInfrastructureImpl) {
        this.infrastructure = legacyRecentlyStocksInfrastructureImpl;
    }

    @Override // k.b.a.b.k_2
    public final void a(j_2 emitter) {
        LegacyRecentlyStocksInfrastructureImpl legacyRecentlyStocksInfrastructureImpl = this.infrastructure;
        Intrinsics.checkNotNullParameter(legacyRecentlyStocksInfrastructureImpl, "this$0");
        // The result is handled as a raw Iterable, and each element is cast to
        // YFinStockPriceItemData as it is read, so an element of another type throws
        // ClassCastException inside the loop.
        Iterable yFinStockPriceItems = SettingsStore.loadStockPriceItems(legacyRecentlyStocksInfrastructureImpl.getContext());
        // A null result fails fast here rather than at the iterator call.
        Intrinsics.checkNotNullExpressionValue(yFinStockPriceItems, "getRecentlyBrowsedStocks(context)");
        // Emits only the codes of the recently browsed stocks, then completes
        ArrayList arrayList = new ArrayList(m.a.a.d.f.a.y(yFinStockPriceItems, 10));
        // For example, items A then B yield the list [A.getCode(), B.getCode()], and an empty
        // store yields an empty list that is still passed to e.
        Iterator it = yFinStockPriceItems.iterator();
        while (it.hasNext()) {
            arrayList.add(((YFinStockPriceItemData) it.next()).getCode());
        }
        k.b.a.e.e.c.b.a createEmitter = (k.b.a.e.e.c.b.a) emitter;
        createEmitter.e(arrayList);
        createEmitter.c();
    }
}
